/*
 * Builds the ordered entries for the player dropdown. The list starts with an all-players entry,
 * then the home team header and its players, then the away team header and its players. Headers
 * carry a null id, while the all-players entry carries an empty string. PlayerListArrayAdapter
 * relies on that difference to disable headers but keep the all-players entry selectable.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.GameDetails
import com.caltetra.liiga.models.Player

object PlayerDropDownMenuItemFactory {
    fun initDropDownItems(game: GameDetails,
                          homePlayers: List<Player>?,
                          awayPlayers: List<Player>?,
                          playerFormatter: PlayerFormatter): List<PlayerDropDownMenuItem> {
        val dropDownItemList = ArrayList<PlayerDropDownMenuItem>()
        // Uses an empty id rather than null, so this entry stays enabled in the adapter.
        dropDownItemList.add(PlayerDropDownMenuItem(playerFormatter.allPlayers, ""))
        // The team header gets a null id, which marks it as a non-selectable divider.
        dropDownItemList.add(PlayerDropDownMenuItem(TeamResourceMappings.getTeamName(game.homeTeam.liigaTeamId), null))
        // A null roster adds no players, but the team header above is still present.
        homePlayers?.forEach { homePlayer ->
            val playerDropDownMenuItem = PlayerDropDownMenuItem(playerFormatter.formatPlayerNameWithJersey(homePlayer), homePlayer.id)
            dropDownItemList.add(playerDropDownMenuItem)
        }
        dropDownItemList.add(PlayerDropDownMenuItem(TeamResourceMappings.getTeamName(game.awayTeam.liigaTeamId), null))
        awayPlayers?.forEach { awayPlayer ->
            val playerDropDownMenuItem = PlayerDropDownMenuItem(playerFormatter.formatPlayerNameWithJersey(awayPlayer), awayPlayer.id)
            dropDownItemList.add(playerDropDownMenuItem)
        }
        return dropDownItemList
    }
}
