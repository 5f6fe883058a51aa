/*
 * Section header row whose only data, roleText, serves as both its identity and its content.
 */
package com.caltetra.liiga.presentation.ui.team.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class RoleGroupItemVm(val roleText: String) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_team_player_role

    override val rowSpan: Int = 2

    /**
     * Delegates because roleText is the only field, so the same item always has the same content.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel): Boolean = when(other) {
        !is RoleGroupItemVm -> false
        else -> other.roleText == roleText
    }
}
