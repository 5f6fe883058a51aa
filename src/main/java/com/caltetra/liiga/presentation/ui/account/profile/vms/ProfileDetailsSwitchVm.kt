/*
 * Holds a profile settings switch identified by a string key. Its checked state is its own, seeded
 * from a plain boolean rather than linked to another holder.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsSwitchVm(
    val key: String,
    @StringRes val title: Int,
    checked: Boolean
) : ListItemViewModel() {
    val isChecked = ObservableBoolean(checked)
    override val layoutId = R.layout.holder_profile_details_switch
    /**
     * Only title is compared, so two rows with different keys or checked states but the same title
     * still match.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsSwitchVm && this.title == other.title

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsSwitchVm && this.title == other.title
}
