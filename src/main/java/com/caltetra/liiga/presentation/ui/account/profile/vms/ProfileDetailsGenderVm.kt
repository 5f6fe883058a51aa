/*
 * Holds a profile detail row that pairs a title with an optional gender label, both given as
 * string resource ids.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsGenderVm(
    @StringRes val title: Int,
    @StringRes val value: Int?
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_profile_details_gender
    /**
     * A null value matches only another null value, so a row without a label never matches one
     * that has a label.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsGenderVm && this.title == other.title && this.value == other.value

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsGenderVm && this.title == other.title && this.value == other.value
}
