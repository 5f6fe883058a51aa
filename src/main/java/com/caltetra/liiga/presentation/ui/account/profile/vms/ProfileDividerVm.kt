/*
 * Holds a divider row with no data; any two dividers count as the same item with the same content.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDividerVm : ListItemViewModel() {
    override val layoutId = R.layout.holder_profile_divider
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDividerVm

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDividerVm
}
