/*
 * Holds a profile list row for an order entry, shown with the order item layout and defined only
 * by its title string resource.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class OrderButtonItemVm(
    @StringRes val title: Int
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_profile_order_item
    /**
     * Content and identity checks are the same: same type and same title id.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is OrderButtonItemVm && this.title == other.title

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is OrderButtonItemVm && this.title == other.title
}
