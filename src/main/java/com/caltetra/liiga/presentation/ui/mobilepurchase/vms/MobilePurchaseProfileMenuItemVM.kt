package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseProfileMenuItemVM(val name: Int, val value: String, val statusIndicator: Boolean? = false) :
    ListItemViewModel() {

    /** The form the profile menu is built with: a text, the step it opens, and a marker. */
    constructor(textId: Int, route: String, borderVisible: Boolean = false) :
        this(name = textId, value = route, statusIndicator = borderVisible)

    override val layoutId: Int = R.layout.holder_mobile_purchase_profile_menu_item

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        // Only name is compared. A change in value or statusIndicator alone is not new content.
        return other is MobilePurchaseProfileMenuItemVM && this.name == other.name
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseProfileMenuItemVM && this.name == other.name
    }
}
