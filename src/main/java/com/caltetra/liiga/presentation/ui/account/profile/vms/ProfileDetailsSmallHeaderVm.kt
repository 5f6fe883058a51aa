/*
 * Holds a smaller section header row in the profile details list, defined by one title string
 * resource.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsSmallHeaderVm(
    @StringRes val title: Int
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_profile_details_small_header
    /**
     * Same type and same title id satisfy both the content check and the identity check.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsSmallHeaderVm && this.title == other.title

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsSmallHeaderVm && this.title == other.title
}
