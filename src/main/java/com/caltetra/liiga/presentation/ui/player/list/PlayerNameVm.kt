/*
 * Row model for a player's jersey, name and role, bound to a name layout; any two instances count
 * as the same item, and their content matches only when all three strings are equal.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayerNameVm(
    val jersey: String,
    val name: String,
    val role: String
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_player_details_name

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is PlayerNameVm
                && other.jersey == jersey
                && other.name == name
                && other.role == role
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PlayerNameVm
    }
}
