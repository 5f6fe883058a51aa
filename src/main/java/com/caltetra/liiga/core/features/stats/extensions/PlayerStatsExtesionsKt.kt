/*
 * Filters, sorts and formats lists of PlayerStats for a stats table, and aggregates one player's
 * stats from a map of season keys to stat lists. Lists are narrowed by applyDefaultFilters and
 * filteredBy, and ordered by playerStatsSortedByColumn, which takes its comparator from
 * StatsTableDefinitions. getDataForColumn turns one row into the cell text for a column header
 * string resource. The latest-season functions all start from getLatestSeasonStats, then sum its
 * entries or derive rates from the sums. getLatestSeasonStatsForColumn formats the chosen figure,
 * or falls back to a placeholder text.
 */
package com.caltetra.liiga.core.features.stats.extensions

import androidx.annotation.StringRes
import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.features.stats.FilterDefinition
import com.caltetra.liiga.core.features.stats.StatsTableDefinitions
import com.caltetra.liiga.models.PlayerStats
import timber.log.Timber

/**
 * 2400 seconds, compared against timeOnIcePerGame, which is in seconds since it is shown through
 * secondsToMinutesAndSeconds.
 */
private const val MAX_TIME_ON_ICE_PER_GAME_VALUE_TO_SHOW = 40 * 60f

/**
 * activeFilter is the value to match, and filterDef.property decides which PlayerStats field it is
 * matched against.
 */
internal fun List<PlayerStats>.filteredBy(
    activeFilter: String,
    filterDef: FilterDefinition,
): List<PlayerStats> {
    // The "no_filter" sentinel returns the receiver list itself, so no copy is made.
    if (activeFilter == "no_filter") {
        return this
    }
    // An unknown property also returns the whole list unfiltered rather than an empty one.
    return when (filterDef.property) {
        "filter_by_team" -> this.filter { it.teamId == activeFilter }
        "filter_by_role" -> this.filter { it.roleGroup == activeFilter }
        else -> this
    }
}

internal fun List<PlayerStats>.applyDefaultFilters(selectedFilterDefintion: Int): List<PlayerStats> {
    return when (selectedFilterDefintion) {
        // These three ids pick the goalie-only view; every other id, including unknown ones, goes
        // to the skater view.
        R.string.player_stats_goal_keeper_safe_percentage,
        R.string.player_stats_goals_against_average,
        R.string.player_stats_zero_games,
        -> {
            // show only goal keepers
            this.filter { it.roleGroup == "role_group_goalies" }
        }
        else -> {
            // don't show goal keepers, and only players whose time on ice per game is under 40 minutes
            this.filter {
                // A missing time on ice counts as 0, so those players stay in the list.
                val timeOnIcePerGame = it.timeOnIcePerGame ?: 0f
                // The bound is strict, so 2399 seconds per game is kept and exactly 2400 is
                // dropped.
                it.roleGroup != "role_group_goalies" && timeOnIcePerGame < MAX_TIME_ON_ICE_PER_GAME_VALUE_TO_SHOW
            }
        }
    }
}

internal fun List<PlayerStats>.playerStatsSortedByColumn(
    @StringRes columnHeader: Int,
): List<PlayerStats> {
    // The comparator map is keyed by the same header string resource id as getDataForColumn.
    val comparator = StatsTableDefinitions.playerColumnComparators[columnHeader]
    if (comparator != null) {
        return this.sortedWith(comparator)
    }
    // A header with no comparator is logged, and the list comes back in its incoming order instead
    // of failing.
    Timber.e("Missing comparator for column header: %s", columnHeader)
    return this
}

internal fun PlayerStats.getDataForColumn(@StringRes columnHeader: Int): String {
    // The when yields null both for a null field and for the else branch, and the trailing elvis
    // turns either into "-", so the result is never null.
    return when (columnHeader) {
        R.string.player_stat_header_games -> games?.toString()
        R.string.player_stat_header_played_games -> playedGames?.toString()
        R.string.player_stat_header_goals -> goals?.toString()
        R.string.player_stat_header_assist -> assists?.toString()
        R.string.player_stat_header_points -> points?.toString()
        R.string.player_stat_header_plus_minus -> plusMinus?.toString()
        R.string.player_stat_header_points_per_game -> pointsPerGame?.toString()

        R.string.player_stat_header_shots -> shots?.toString()
        R.string.player_stat_header_shot_percentage -> shotPercentage?.toPercentages()
        R.string.player_stat_header_power_play_goals -> powerPlayGoals?.toString()
        R.string.player_stat_header_short_handed_goals -> shortHandedGoals?.toString()
        R.string.player_stat_header_winning_goals -> winningGoals?.toString()
        R.string.player_stat_header_goals_to_empty_net -> emptyNetGoals?.toString()
        R.string.player_stat_header_goals_per_game -> goalsPerGame?.toString()
        R.string.player_stat_header_assists_per_game -> assistsPerGame?.toString()

        R.string.player_stat_header_positive_points -> plus?.toString()
        R.string.player_stat_header_negative_points -> minus?.toString()

        R.string.player_stat_header_game_time_total -> timeOnIce?.secondsToMinutesAndSeconds()
        R.string.player_stat_header_game_time_per_change -> timeOnIcePerChange?.secondsToMinutesAndSeconds()
        R.string.player_stat_header_play_time_per_game -> timeOnIcePerGame?.secondsToMinutesAndSeconds()
        R.string.player_stat_header_power_play_time -> powerPlayTime?.secondsToMinutesAndSeconds()
        R.string.player_stat_header_shorthanded_play_time -> shortHandedTime?.secondsToMinutesAndSeconds()
        R.string.player_stat_header_faceoffs_total -> faceOffs?.toString()
        R.string.player_stat_header_faceoff_wins -> faceOffsWon?.toString()
        R.string.player_stat_header_faceoff_loses -> faceOffsLost?.toString()
        R.string.player_stat_header_faceoff_win_percentage -> faceOffPercentage?.toPercentages()

        R.string.player_stat_header_penalty_minutes_total -> penaltyMinutes?.toString()
        R.string.player_stat_header_2_min_penalties -> twoMinutePenalties?.toString()
        R.string.player_stat_header_5_min_penalties -> fiveMinutePenalties?.toString()
        R.string.player_stat_header_10_min_penalties -> tenMinutePenalties?.toString()
        R.string.player_stat_header_20_min_penalties -> twentyMinutePenalties?.toString()

        R.string.player_stat_header_save_percentage -> savePercentage?.toPercentages()
        // Goals against per game is rounded to two decimals, while the other counting stats print
        // raw.
        R.string.player_stat_header_goals_against_per_game -> goalsAgainstPerGame?.toRoundedString(2)
        R.string.player_stat_header_zero_games -> shutouts?.toString()
        R.string.player_stat_header_saves -> saves?.toString()
        R.string.player_stat_header_goals_against_total -> goalsAgainst?.toString()
        R.string.player_stat_header_wins -> goalkeeperWins?.toString()

        R.string.player_stat_header_winning_percentage -> goalkeeperWinPercentage?.toPercentages()
        // The total distance uses one decimal and the per-game average uses two.
        R.string.player_stat_header_total_skating_distance -> distance?.toKilometers(1)
        R.string.player_stat_header_average_skating_distance -> distancePerGame?.toKilometers(2)
        else -> "-"
    } ?: "-"
}

// The latest season is the highest positive numeric key of the map
private fun Map<String, List<PlayerStats>>?.getLatestSeasonStats(): List<PlayerStats>? {
    // The receiver is nullable so that callers can chain directly on an absent map.
    if (this == null) return null
    var latestSeason: Int? = null
    for (key in this.keys) {
        // toInt throws NumberFormatException for any key that is not an integer string.
        val season = key.toInt()
        // Starting from 0 means keys of zero or below are never chosen; with only such keys the
        // result is null. For keys "2022" and "2023", "2023" wins.
        if (season > (latestSeason ?: 0)) {
            latestSeason = season
        }
    }
    // The list is looked up again with the int turned back into text.
    return latestSeason?.let { this[it.toString()] }
}

internal fun Map<String, List<PlayerStats>>?.goalsInLatestSeason(): Int? {
    // takeIf turns an empty season list into null instead of a sum of 0, so the column shows the
    // placeholder. Null goals count as 0.
    return this.getLatestSeasonStats()?.takeIf { it.isNotEmpty() }?.sumOf { it.goals ?: 0 }
}

internal fun Map<String, List<PlayerStats>>?.assistsInLatestSeason(): Int? {
    return this.getLatestSeasonStats()?.takeIf { it.isNotEmpty() }?.sumOf { it.assists ?: 0 }
}

internal fun Map<String, List<PlayerStats>>?.penaltiesInLatestSeason(): Int? {
    return this.getLatestSeasonStats()?.takeIf { it.isNotEmpty() }?.sumOf { it.penaltyMinutes ?: 0 }
}

internal fun Map<String, List<PlayerStats>>?.timeOnIcePerGameInLatestSeason(): Float? {
    val latestSeasonStats = this.getLatestSeasonStats()
    // A null or empty list gives null, but a list with zero games gives 0f below.
    if (latestSeasonStats.isNullOrEmpty()) return null

    return latestSeasonStats
        .let { list ->
            val timeOnIce = list.sumOf { it.timeOnIce ?: 0 }
            val games = list.sumOf { it.games ?: 0 }
            // Average seconds per game, e.g. 3000 seconds over 2 games gives 1500f.
            if (games > 0) timeOnIce.toFloat() / games else 0f
        }
}

internal fun Map<String, List<PlayerStats>>?.pointsInLatestSeason(): Int? {
    return this.getLatestSeasonStats()?.takeIf { it.isNotEmpty() }?.sumOf { it.points ?: 0 }
}

internal fun Map<String, List<PlayerStats>>?.plusMinusOfLatestSeason(): Int? {
    return this.getLatestSeasonStats()?.takeIf { it.isNotEmpty() }?.sumOf { it.plusMinus ?: 0 }
}

internal fun Map<String, List<PlayerStats>>?.goalsAgainstPerGameInLatestSeason(): Float? {
    val latestSeasonStats = this.getLatestSeasonStats()
    if (latestSeasonStats.isNullOrEmpty()) return null

    return latestSeasonStats
        .let { list ->
            val goalsAgainst = list.sumOf { it.goalsAgainst ?: 0 }.toFloat()
            // Season time on ice, in seconds, is the denominator here rather than games played.
            val timeOnIce = list.sumOf { it.timeOnIce ?: 0 }.toFloat()
            // time on ice is in seconds, scale to a 60 minute game
            if (timeOnIce > 0f) 3600 * goalsAgainst / timeOnIce else null
        }
}

internal fun Map<String, List<PlayerStats>>?.savePercentageInLatestSeason(): Float? {
    return this.getLatestSeasonStats()
        ?.takeIf { it.isNotEmpty() }
        ?.let { list ->
            val saves = list.sumOf { it.saves ?: 0 }
            val goals = list.sumOf { it.goalsAgainst ?: 0 }
            // Shots faced are derived as goals against plus saves, not read from a field.
            val shots = goals + saves
            // The result is a fraction, e.g. 90 saves and 10 goals against give 0.9. No shots give
            // null.
            if (shots > 0) saves.toFloat() / shots else null
        }
}

internal fun Map<String, List<PlayerStats>>?.winningPercentageInLatestSeason(): Float? {
    return this.getLatestSeasonStats()
        ?.takeIf { it.isNotEmpty() }
        ?.let { list ->
            val wins = list.sumOf { it.goalkeeperWins ?: 0 }
            val ties = list.sumOf { it.goalkeeperTies ?: 0 }
            val losses = list.sumOf { it.goalkeeperLosses ?: 0 }
            // Games are derived from the decisions only, as wins plus ties plus losses.
            val games = wins + ties + losses
            // a tie counts as half a win
            if (games > 0) (wins + ties * 0.5f) / games else null
        }
}

/**
 * Unlike the helpers above, the receiver here is non-null. Any header not listed, or any aggregate
 * that is null, yields noValueText.
 */
internal fun Map<String, List<PlayerStats>>.getLatestSeasonStatsForColumn(
    @StringRes columnHeader: Int,
    noValueText: String = "-",
): String {
    return when (columnHeader) {
        R.string.player_stat_header_assist -> this.assistsInLatestSeason()?.toString()
        R.string.player_stat_header_points -> this.pointsInLatestSeason()?.toString()
        R.string.player_stat_header_goals -> this.goalsInLatestSeason()?.toString()
        R.string.player_stat_header_plus_minus -> {
            val plusMinus = this.plusMinusOfLatestSeason()
            // positive values are shown with an explicit plus sign
            if ((plusMinus ?: 0) > 0) "+$plusMinus" else plusMinus?.toString()
        }
        R.string.player_stat_header_penalty_minutes_total -> this.penaltiesInLatestSeason()?.toString()
        R.string.player_stat_header_play_time_per_game -> this.timeOnIcePerGameInLatestSeason()?.secondsToMinutesAndSeconds()
        // The rates are fractions, formatted with the extra arguments 1 and true, unlike the table
        // cells, which pass none.
        R.string.player_stat_header_save_percentage -> this.savePercentageInLatestSeason()?.toPercentages(1, true)
        R.string.player_stat_header_goals_against_per_game -> this.goalsAgainstPerGameInLatestSeason()?.toRoundedString(2)
        R.string.player_stat_header_winning_percentage -> this.winningPercentageInLatestSeason()?.toPercentages(1, true)
        else -> null
    } ?: noValueText
}
