/*
 * Shows the restaurant heading of a receipt, its title and location, using the restaurant holder
 * layout.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseReceiptRestaurantVM(
    val title: String,
    val location: String
) : ListItemViewModel() {

    @LayoutRes
    override val layoutId: Int = R.layout.holder_mobile_purchase_restaurant

    override fun hasSameContent(other: ListItemViewModel) =
        other is MobilePurchaseReceiptRestaurantVM && title == other.title && location == other.location

    /**
     * Identity is the title alone, so the same title with a changed location counts as the same
     * item with new content.
     */
    override fun isSameItem(other: ListItemViewModel) =
        other is MobilePurchaseReceiptRestaurantVM && title == other.title
}
