/*
 * Holds one period's home and away shot counts as a list row and wraps each shot category in a
 * SummaryVm with its own label. A fifth summary adds up all categories per side. List diffing
 * treats rows with equal period titles as the same item, and treats them as unchanged when all
 * eight counts match.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PeriodShotStatsVm(val periodTitle: String,
                        val homeTeamGoals: Int,
                        val awayTeamGoals: Int,
                        val homeTeamSavedByGoalie: Int,
                        val awayTeamSavedByGoalie: Int,
                        val homeTeamMissedShots: Int,
                        val awayTeamMissedShots: Int,
                        val homeTeamBlockedShots: Int,
                        val awayTeamBlockedShots: Int,
                        showPercentages: Boolean?) : ListItemViewModel() {

    val goalSummary = SummaryVm(homeTeamGoals, awayTeamGoals, R.string.label_goal_shots, showPercentages)
    val savedByGoalieSummary = SummaryVm(homeTeamSavedByGoalie, awayTeamSavedByGoalie, R.string.summary_label_saved_by_goalie_shots, showPercentages)
    val missedShotSummary = SummaryVm(homeTeamMissedShots, awayTeamMissedShots, R.string.summary_label_missed_shots, showPercentages)
    val blockedSummary = SummaryVm(homeTeamBlockedShots, awayTeamBlockedShots, R.string.label_blocked_shots, showPercentages)
    /**
     * Each side's total is the sum of its four categories. For example, 2 goals, 10 saves, 5
     * misses and 3 blocks give 20.
     */
    val totalSummary = SummaryVm(homeTeamGoals + homeTeamSavedByGoalie + homeTeamMissedShots + homeTeamBlockedShots,
            awayTeamGoals + awayTeamSavedByGoalie + awayTeamMissedShots + awayTeamBlockedShots, R.string.label_total_shots, showPercentages)

    override val layoutId: Int get() {
        return R.layout.holder_shotmap_period_stats
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        // Only the eight counts are compared. A row whose title or showPercentages flag differs
        // but whose counts match still reports the same content.
        return other is PeriodShotStatsVm && other.homeTeamGoals == homeTeamGoals && other.awayTeamGoals == awayTeamGoals && other.homeTeamSavedByGoalie == homeTeamSavedByGoalie && other.awayTeamSavedByGoalie == awayTeamSavedByGoalie && other.homeTeamMissedShots == homeTeamMissedShots && other.awayTeamMissedShots == awayTeamMissedShots && other.homeTeamBlockedShots == homeTeamBlockedShots && other.awayTeamBlockedShots == awayTeamBlockedShots
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        // The period title alone identifies the row, so at most one stats row per title is
        // expected in a list.
        return other is PeriodShotStatsVm && other.periodTitle == this.periodTitle
    }
}
