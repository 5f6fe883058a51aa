/*
 * Bundles one team's lineup: two optional goalkeepers and field players keyed by line number, then
 * role; empty() has neither.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import com.caltetra.liiga.models.Player

data class TeamPlayers(
    val goalie1st: Player?,
    val goalie2nd: Player?,
    // Map<Field, Map<Role, Player>>
    val fieldPlayersAsLines: Map<Int, Map<String, Player>>,
) {
    companion object {
        fun empty() = TeamPlayers(null, null, emptyMap())
    }
}
