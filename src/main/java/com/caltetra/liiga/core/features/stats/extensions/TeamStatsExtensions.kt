/*
 * Formats and orders TeamStats rows for the team stats table. getDataForColumn maps a column
 * header string resource ID to a display string. It derives per-game values, tie games and goal
 * difference on the fly, and it falls back to NO_VALUE for missing data or unknown columns.
 * teamStatsSortedByColumn uses the same header IDs as keys into
 * StatsTableDefinitions.teamColumnComparators, so a column with no comparator stays unsorted.
 */
package com.caltetra.liiga.core.features.stats.extensions

import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.features.stats.StatsTableDefinitions
import com.caltetra.liiga.models.TeamStats
import timber.log.Timber

/**
 * Returns the formatted value of this row for the given column header string resource.
 *
 * @return If there is no valid value a [NO_VALUE] is returned.
 */
fun TeamStats.getDataForColumn(column: Int): String {
    // Each branch returns directly; any header ID not listed here falls through to NO_VALUE at the
    // end.
    when (column) {
        R.string.team_stat_header_games -> return games?.toString() ?: NO_VALUE
        R.string.team_stat_header_wins -> return wins?.toString() ?: NO_VALUE
        // Tie games are derived as overtime wins plus overtime losses, so 3 and 2 show "5", and a
        // missing part shows NO_VALUE.
        R.string.team_stat_header_tie_games -> return calculateTieGames()?.toString() ?: NO_VALUE
        R.string.team_stat_header_losses -> return losses?.toString() ?: NO_VALUE
        R.string.team_stat_header_points -> return points?.toString() ?: NO_VALUE
        // The extra points column reads overtimeWins, the same field the overtime wins column
        // shows.
        R.string.team_stat_header_extra_points -> return overtimeWins?.toString() ?: NO_VALUE
        R.string.team_stat_header_goals_made -> return goals?.toString() ?: NO_VALUE
        R.string.team_stat_header_goals_against -> return goalsAgainst?.toString() ?: NO_VALUE
        R.string.team_stat_header_points_per_game -> return getRoundedPointsPerGame() ?: NO_VALUE
        // Goals are divided by games and shown with two decimals, so 50 goals in 20 games gives
        // "2,50"; zero games gives NO_VALUE.
        R.string.team_stat_header_goals_made_per_game -> return calculateValueRelativeToGames(
            goals?.toFloat(),
            games?.toFloat()
        )?.toRoundedString() ?: NO_VALUE
        R.string.team_stat_header_goals_against_per_game -> return calculateValueRelativeToGames(
            goalsAgainst?.toFloat(),
            games?.toFloat()
        )?.toRoundedString() ?: NO_VALUE
        R.string.team_stat_header_overtime_wins -> return overtimeWins?.toString() ?: NO_VALUE
        R.string.team_stat_header_overtime_losses -> return overtimeLosses?.toString() ?: NO_VALUE
        // Percentage fields go through toPercentages, which multiplies by 100, so 0.5 shows
        // "50,00".
        R.string.team_stat_header_winning_percentage -> return winPercentage?.toPercentages()
            ?: NO_VALUE
        R.string.team_stat_header_goal_difference -> return calculateGoalDifference()?.toString()
            ?: NO_VALUE
        R.string.team_stat_header_power_play_percentage -> return powerPlayPercentage?.toPercentages()
            ?: NO_VALUE
        R.string.team_stat_header_power_play_changes -> return powerPlayInstances?.toString()
            ?: NO_VALUE
        // The value is treated as seconds and shown as m:ss, so 125 gives "2:05".
        R.string.team_stat_header_power_play_time -> return powerPlayTime?.let { secondsToMinutesAndSeconds(it) }
            ?: NO_VALUE
        R.string.team_stat_header_power_play_goals -> return powerPlayGoals?.toString() ?: NO_VALUE
        R.string.team_stat_header_shorthanded_percentage -> return shortHandedPercentage?.toPercentages()
            ?: NO_VALUE
        R.string.team_stat_header_shorthanded_changes -> return shortHandedInstances?.toString()
            ?: NO_VALUE
        R.string.team_stat_header_shorthanded_time -> return shortHandedTime?.let { secondsToMinutesAndSeconds(it) }
            ?: NO_VALUE
        R.string.team_stat_header_goals_made_against_when_shorthanded -> return shortHandedGoalsAgainst?.toString()
            ?: NO_VALUE
        R.string.team_stat_header_penalty_minutes_total -> return penaltyMinutes?.toString()
            ?: NO_VALUE
        // The per-game average is rendered as clock time, so 30 penalty minutes over 4 games is
        // 7.5 and shows "7:30".
        R.string.team_stat_header_penalty_minutes_per_game -> return calculateValueRelativeToGames(
            penaltyMinutes?.toFloat(),
            games?.toFloat()
        )?.let { minutesToMinutesAndSeconds(it) } ?: NO_VALUE
        // Distances are treated as metres; the total uses one decimal and the average two.
        R.string.team_stat_header_total_skating_distance -> return distance?.toKilometers(1)
            ?: NO_VALUE
        R.string.team_stat_header_average_skating_distance -> return distancePerGame?.toKilometers(
            2
        ) ?: NO_VALUE
        R.string.team_stat_header_2_min_penalties -> return twoMinutePenalties?.toString()
            ?: NO_VALUE
        R.string.team_stat_header_5_min_penalties -> return fiveMinutePenalties?.toString()
            ?: NO_VALUE
        R.string.team_stat_header_10_min_penalties -> return tenMinutePenalties?.toString()
            ?: NO_VALUE
        R.string.team_stat_header_20_min_penalties -> return twentyMinutePenalties?.toString()
            ?: NO_VALUE
    }
    return NO_VALUE
}

/**
 * @return A marker showing how the live ranking compares to the ranking, or null if either
 * of them is missing.
 */
fun TeamStats.getLiveRankingString(): String? = ranking?.run {
    // Inside run, this is ranking; a larger live ranking number means a lower position, so ranking
    // 3 with live ranking 5 gives the down arrow.
    liveRanking?.let {
        when {
            it > this -> "▼" // Ranking is worse
            it < this -> "▲" // Ranking is better
            else -> "●"
        }
    }
}

fun TeamStats.getRoundedPointsPerGame(): String? {
    return pointsPerGame?.toRoundedString(3)
}

/**
 * Calculates value per game using the given value and amount of games.
 */
fun TeamStats.calculateValueRelativeToGames(value: Float?): Float? {
    // Same rule as the two-argument form, with this row's games as the divisor.
    return calculateValueRelativeToGames(value, this.games?.toFloat())
}

/**
 * Calculates tie games for a statistics row.
 */
fun TeamStats.calculateTieGames(): Int? {
    val overtimeWins = overtimeWins
    val overtimeLosses = overtimeLosses
    return if (overtimeWins != null && overtimeLosses != null) {
        overtimeWins + overtimeLosses
    } else {
        null
    }
}


/**
 * Calculates the goal difference for a statistics row.
 */
fun TeamStats.getGoalDifference(): Int? {
    // Gives the same result as calculateGoalDifference(); 40 goals with 35 against gives 5, and
    // either value missing gives null.
    return calculateGoalDifference(this.goals, this.goalsAgainst)
}

fun TeamStats.calculateGoalDifference(): Int? {
    return calculateGoalDifference(this.goals, this.goalsAgainst)
}

fun calculateGoalDifference(goals: Int?, goalsAgainst: Int?): Int? {
    return if (goals != null && goalsAgainst != null) goals - goalsAgainst else null
}

/**
 * Sorts the given list by the given column, which is the ID of the column header string
 * resource. If no comparator is found for the column, the list is returned unsorted.
 */
fun List<TeamStats>.teamStatsSortedByColumn(column: Int): List<TeamStats> {
    // sortedWith returns a new, stably sorted list, so rows that compare equal keep their order;
    // with no comparator the same list instance comes back and the miss is logged.
    StatsTableDefinitions.teamColumnComparators[column]?.let {
        return this.sortedWith(it)
    } ?: run {
        Timber.e("No comparator found for column header: %s", column)
        return this
    }
}
