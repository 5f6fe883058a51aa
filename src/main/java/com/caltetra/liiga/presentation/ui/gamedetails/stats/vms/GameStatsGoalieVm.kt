/*
 * Carries the preformatted values of one goalie row, together with its background color and the
 * sort column index. Rows match by the playerId and teamId of the wrapped GameStatsGoalie. Content
 * matches when every displayed string, bgColor and sortColumnIdx agree.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.models.GameStatsGoalie
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameStatsGoalieVm(
    val data: GameStatsGoalie,
    val playerName: String,
    val saves: String,
    val goalsAllowed: String,
    val savePercentage: String,
    val penaltyMinutes: String,
    val timeOnIce: String,
    val bgColor: Int,
    val sortColumnIdx: Int,
) : ListItemViewModel() {

    override val layoutId = R.layout.holder_game_stats_goalie
    /**
     * This is a color resource id, fixed for every instance and not compared in hasSameContent.
     */
    val selectedColumnBgColor: Int = R.color.stats_sorting_column_bg_color

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is GameStatsGoalieVm
            && other.data.playerId == data.playerId
            && other.data.teamId == data.teamId
    }

    /**
     * The wrapped data object is not compared, so a change that leaves every formatted string, the
     * color and the sort index the same counts as no change.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is GameStatsGoalieVm
            && other.playerName == this.playerName
            && other.saves == this.saves
            && other.goalsAllowed == this.goalsAllowed
            && other.savePercentage == this.savePercentage
            && other.penaltyMinutes == this.penaltyMinutes
            && other.timeOnIce == this.timeOnIce
            && other.bgColor == this.bgColor
            && other.sortColumnIdx == this.sortColumnIdx
    }

    fun isSortColumn(index: Int): Boolean {
        return sortColumnIdx == index
    }
}
