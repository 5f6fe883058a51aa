/*
 * A header row with a name and phone number. Both checks compare only name, so a phone number
 * change alone does not redraw it.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseProfileHeaderVM(val name: String, val phoneNumber: String) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_mobile_purchase_profile_header

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseProfileHeaderVM && this.name == other.name
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseProfileHeaderVM && this.name == other.name
    }
}
