/*
 * Represents one skater statistics row keyed by series, season and team, with every figure a
 * preformatted string that defaults to empty. A list diff matches rows on the keys and redraws a
 * matched row when any statistic differs.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayerDataRowVm(
        val serie: String = "",
        val season: String = "",
        val team: String = "",
        val games: String = "",
        val goals: String = "",
        val assists: String = "",
        val points: String = "",
        val plusMinus: String = "",
        val penaltyMinutes: String = "",
        val shots: String = "",
        val timePerGame: String = "") : ListItemViewModel() {
    /**
     * Identity uses series, season and team together. A row that differs only in games or points
     * keeps its identity and is updated in place.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PlayerDataRowVm
                && other.serie == this.serie
                && other.season == this.season
                && other.team == this.team
    }

    /**
     * Compares only the eight statistics fields and leaves the keys to isSameItem.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is PlayerDataRowVm
                && other.games == this.games
                && other.goals == this.goals
                && other.assists == this.assists
                && other.points == this.points
                && other.plusMinus == this.plusMinus
                && other.penaltyMinutes == this.penaltyMinutes
                && other.shots == this.shots
                && other.timePerGame == this.timePerGame
    }

    override val layoutId: Int = R.layout.holder_player_details_data_row
}
