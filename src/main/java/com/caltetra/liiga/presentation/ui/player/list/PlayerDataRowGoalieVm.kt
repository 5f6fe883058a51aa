/*
 * Represents one goalie statistics row for a single series, season and team, with every value
 * already formatted as a string. A list diff takes the row's identity from those three keys, and
 * the remaining figures decide whether a matched row must be redrawn.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayerDataRowGoalieVm(
        val serie: String = "",
        val season: String = "",
        val team: String = "",
        val games: String = "",
        val savePercentage: String = "",
        val goalsAgainstPerGame: String = "",
        val saves: String = "",
        val goalAgainst: String = "",
        val zeroGames: String = "",
        val wins: String = "",
        val winningPercentage: String = "") : ListItemViewModel() {
    /**
     * Two rows are the same item only when series, season and team all match. For example, the
     * same season with a different team is a new row.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PlayerDataRowGoalieVm
                && other.serie == this.serie
                && other.season == this.season
                && other.team == this.team
    }

    /**
     * Checks only the statistics, not the keys, so the result is only meaningful after isSameItem
     * has matched the rows.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is PlayerDataRowGoalieVm
                && other.games == this.games
                && other.savePercentage == this.savePercentage
                && other.goalsAgainstPerGame == this.goalsAgainstPerGame
                && other.saves == this.saves
                && other.goalAgainst == this.goalAgainst
                && other.zeroGames == this.zeroGames
                && other.wins == this.wins
                && other.winningPercentage == this.winningPercentage
    }

    override val layoutId: Int = R.layout.holder_player_details_data_row_goalie
}
