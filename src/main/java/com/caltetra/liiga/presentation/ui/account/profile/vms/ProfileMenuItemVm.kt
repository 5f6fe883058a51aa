/*
 * Represents one menu row keyed by identifier with a string resource title, drawn with the menu
 * item holder layout.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileMenuItemVm(val identifier: String, val titleStringId: Int) : ListItemViewModel() {
    /**
     * Only identifier decides identity; a changed title shows up in hasSameContent alone.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is ProfileMenuItemVm && identifier == other.identifier
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is ProfileMenuItemVm && identifier == other.identifier && titleStringId == other.titleStringId
    }

    override val layoutId: Int = R.layout.holder_profile_menu_item
}
