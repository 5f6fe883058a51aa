/*
 * Carries the preformatted values of one skater row, with its background color and sort column
 * index, for the holder_game_stats_player layout. Rows are identified by the playerId and teamId
 * of the wrapped GameStatsPlayer. Content equality compares all eight display strings, bgColor and
 * sortColumnIdx.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.models.GameStatsPlayer
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameStatsPlayerVm(
    val data: GameStatsPlayer,
    val playerName: String,
    val goals: String,
    val assists: String,
    val points: String,
    val plusMinus: String,
    val penaltyMinutes: String,
    val shots: String,
    val timeOnIce: String,
    val bgColor: Int,
    val sortColumnIdx: Int,
) : ListItemViewModel() {

    override val layoutId = R.layout.holder_game_stats_player
    /**
     * This color resource id is the same in every row and is left out of hasSameContent.
     */
    val selectedColumnBgColor: Int = R.color.stats_sorting_column_bg_color

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is GameStatsPlayerVm
            && other.data.playerId == data.playerId
            && other.data.teamId == data.teamId
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is GameStatsPlayerVm
            && other.playerName == playerName
            && other.goals == goals
            && other.assists == assists
            && other.points == points
            && other.plusMinus == plusMinus
            && other.penaltyMinutes == penaltyMinutes
            && other.shots == shots
            && other.timeOnIce == timeOnIce
            && other.bgColor == bgColor
            && other.sortColumnIdx == sortColumnIdx
    }

    /**
     * Compares a column position with sortColumnIdx; for example, sortColumnIdx 2 gives true for
     * index 2 and false for every other index.
     */
    fun isSortColumn(index: Int): Boolean {
        return sortColumnIdx == index
    }
}
