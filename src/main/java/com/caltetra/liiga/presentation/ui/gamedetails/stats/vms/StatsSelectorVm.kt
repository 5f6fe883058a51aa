/*
 * Carries which of three stats views is chosen (summary, home team or away team), plus both team
 * names for the selector row's labels.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class StatsSelectorVm(
        val selectedStats: String,
        val homeTeamName: String,
        val awayTeamName: String
) : ListItemViewModel() {

    override val layoutId = R.layout.holder_game_stats_selector

    /**
     * Each check compares selectedStats with one companion constant, so a string matching none of
     * them leaves all three checks false.
     */
    fun summaryStatsSelected() = selectedStats == STATS_SUMMARY
    fun homeTeamStatsSelected() = selectedStats == STATS_HOME_TEAM
    fun awayTeamStatsSelected() = selectedStats == STATS_AWAY_TEAM

    /**
     * Every selector matches every other selector, so a new choice or new team names appear only
     * through hasSameContent.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is StatsSelectorVm
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return (other is StatsSelectorVm) &&
            other.selectedStats == selectedStats &&
            other.homeTeamName == homeTeamName &&
            other.awayTeamName == awayTeamName
    }

    companion object {
        const val STATS_SUMMARY = "summary_stats"
        const val STATS_HOME_TEAM = "home_team_stats"
        const val STATS_AWAY_TEAM = "away_team_stats"
    }
}
