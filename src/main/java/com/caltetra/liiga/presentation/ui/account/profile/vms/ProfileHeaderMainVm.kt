/*
 * Represents the profile header row that shows the account name and email, drawn with the main
 * header holder layout.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileHeaderMainVm(
    val accountName: String,
    val email: String
) : ListItemViewModel() {
    /**
     * Identity uses both fields, so any change to name or email makes this a different item, not
     * changed content, and both comparisons always agree.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is ProfileHeaderMainVm && accountName == other.accountName && email == other.email
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is ProfileHeaderMainVm && accountName == other.accountName && email == other.email
    }

    override val layoutId: Int = R.layout.holder_profile_header_main
}
