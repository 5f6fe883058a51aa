/*
 * Holds a section header row for the profile details list that carries only a title string
 * resource and the header layout.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsHeaderVm(
    @StringRes val title: Int
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_profile_details_header
    /**
     * Any two headers of this type with the same title id count as both the same item and the same
     * content.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsHeaderVm && this.title == other.title

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsHeaderVm && this.title == other.title
}
