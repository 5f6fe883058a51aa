/*
 * Goalie stats header row keyed by its serie string; identity and content both hold only when the
 * other item is this class with an equal serie.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayerStatRowHeaderGoalieVm(
    val serie: String
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_player_details_row_header_goalie

    override fun hasSameContent(other: ListItemViewModel) = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return (other as? PlayerStatRowHeaderGoalieVm)?.serie == serie
    }
}
