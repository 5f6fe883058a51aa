/*
 * Holds a profile detail row with a title resource id and a free-text value that may be null,
 * shown with the details item layout.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsItemVm(
    @StringRes val title: Int,
    val value: String?
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_profile_details_item
    /**
     * Values are compared by string equality, so a changed value gives a different item, not just
     * different content.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsItemVm && this.title == other.title && this.value == other.value

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsItemVm && this.title == other.title && this.value == other.value
}
