/*
 * Describes the header row of one team's goalie stats table and which column it is sorted by.
 * Column positions 0 to 5 map to header string resources through columnHeaderOrder.
 * isColumnNotSelected lets a caller tell every other header apart from the one at
 * sortingColumnIndex.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameStatsGoalieHeaderVM(
    val isForHomeTeam: Boolean,
    val sortingColumnIndex: Int,
) : ListItemViewModel() {

    companion object {
        @StringRes
        const val HEADER_NAME = R.string.player_table_name_header_text

        @StringRes
        const val HEADER_SAVES = R.string.player_stat_header_saves

        @StringRes
        const val HEADER_GOALS_ALLOWED = R.string.player_stat_header_goals_against_total

        @StringRes
        const val HEADER_SAVE_PERCENTAGE = R.string.player_stat_header_save_percentage

        @StringRes
        const val HEADER_PENALTY_MINUTES = R.string.player_stat_header_penalty_minutes_total

        @StringRes
        const val HEADER_GAME_TIME_TOTAL = R.string.player_stat_header_game_time_total

        /**
         * Keys are column positions, so any index outside 0..5 has no entry and
         * getStringResForColumnIndex returns null for it.
         */
        val columnHeaderOrder = mapOf(
            0 to HEADER_NAME,
            1 to HEADER_SAVES,
            2 to HEADER_GOALS_ALLOWED,
            3 to HEADER_SAVE_PERCENTAGE,
            4 to HEADER_PENALTY_MINUTES,
            5 to HEADER_GAME_TIME_TOTAL,
        )
    }

    override val layoutId = R.layout.holder_game_stats_goalie_header


    /**
     * The home and away headers are told apart only by isForHomeTeam.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is GameStatsGoalieHeaderVM && other.isForHomeTeam == isForHomeTeam
    }

    /**
     * Only the sorting column counts as content, and isForHomeTeam is left to isSameItem, so a new
     * sort keeps the item but marks its content as changed.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is GameStatsGoalieHeaderVM
                && other.sortingColumnIndex == sortingColumnIndex
    }

    @StringRes
    fun getStringResForColumnIndex(index: Int): Int? {
        return columnHeaderOrder[index]
    }

    fun isColumnNotSelected(index: Int): Boolean {
        return sortingColumnIndex != index
    }
}
