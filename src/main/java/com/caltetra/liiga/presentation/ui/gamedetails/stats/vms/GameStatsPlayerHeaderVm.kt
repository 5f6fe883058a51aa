/*
 * Describes the header row of one team's skater stats table and the index of the column it is
 * sorted by. Positions 0 to 7 map to header string resources, running from name through goals,
 * assists, points, plus-minus, penalty minutes, shots and total game time. The home flag is the
 * identity and the sorting column is the content, so changing the sort keeps the same item but
 * marks its content as changed.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameStatsPlayerHeaderVm(
    val isForHomeTeam: Boolean,
    val sortingColumn: Int,
) : ListItemViewModel() {

    companion object {
        @StringRes
        const val HEADER_NAME = R.string.player_table_name_header_text

        @StringRes
        const val HEADER_GOALS = R.string.player_stat_header_goals

        @StringRes
        const val HEADER_ASSISTS = R.string.player_stat_header_assist

        @StringRes
        const val HEADER_POINTS = R.string.player_stat_header_points

        @StringRes
        const val HEADER_PLUS_MINUS = R.string.player_stat_header_plus_minus

        @StringRes
        const val HEADER_PENALTY_MINUTES = R.string.player_stat_header_penalty_minutes_total

        @StringRes
        const val HEADER_SHOTS = R.string.player_stat_header_shots

        @StringRes
        const val HEADER_GAME_TIME_TOTAL = R.string.player_stat_header_game_time_total

        /**
         * An index below 0 or above 7 yields null from getStringResForColumnIndex; for example,
         * index 8 has no entry.
         */
        val columnHeaderOrder = mapOf(
            0 to HEADER_NAME,
            1 to HEADER_GOALS,
            2 to HEADER_ASSISTS,
            3 to HEADER_POINTS,
            4 to HEADER_PLUS_MINUS,
            5 to HEADER_PENALTY_MINUTES,
            6 to HEADER_SHOTS,
            7 to HEADER_GAME_TIME_TOTAL,
        )
    }

    override val layoutId = R.layout.holder_game_stats_player_header


    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is GameStatsPlayerHeaderVm && isForHomeTeam == other.isForHomeTeam
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is GameStatsPlayerHeaderVm && sortingColumn == other.sortingColumn
    }

    @StringRes
    fun getStringResForColumnIndex(index: Int): Int? {
        return columnHeaderOrder[index]
    }

    /**
     * Returns true for every index except sortingColumn; with sortingColumn 3 it is false only for
     * index 3.
     */
    fun isColumnNotSelected(index: Int): Boolean {
        return sortingColumn != index
    }
}
