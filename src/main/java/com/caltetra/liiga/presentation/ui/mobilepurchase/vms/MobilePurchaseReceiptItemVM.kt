/*
 * Holds one product line of a mobile purchase receipt as display-ready strings, together with the
 * receipt product and its order status, bound to the receipt product layout.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseReceiptItemVM(
    val description: String,
    val product: MobilePurchase.ReceiptProduct,
    val price: String,
    val amount: String,
    val totalPrice: String,
    val status: MobilePurchaseOrderStatus
) : ListItemViewModel() {

    @LayoutRes
    override val layoutId: Int = R.layout.holder_mobile_purchase_receipt_product

    override fun hasSameContent(other: ListItemViewModel) =
        other is MobilePurchaseReceiptItemVM && product.id == other.product.id

    /**
     * Identity rests on the product id, so a list diff treats a row whose product id is unchanged
     * as the same row.
     */
    override fun isSameItem(other: ListItemViewModel) =
        other is MobilePurchaseReceiptItemVM && product.id == other.product.id
}
