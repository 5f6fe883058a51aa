/*
 * Represents one profile list row that asks the user to add a missing detail, keyed by identifier,
 * titled by a string resource and drawn with the add-info holder layout.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileHeaderAddInfoVm(
    val identifier: String,
    @StringRes val titleStringId: Int
) : ListItemViewModel() {
    /**
     * Identity rests on identifier alone, so a row whose title changes is still the same item and
     * only hasSameContent reports it.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is ProfileHeaderAddInfoVm && identifier == other.identifier
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is ProfileHeaderAddInfoVm && identifier == other.identifier && titleStringId == other.titleStringId
    }

    override val layoutId: Int = R.layout.holder_profile_header_add_info
}
