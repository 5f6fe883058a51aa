/*
 * Turns per-period game statistics and head-to-head team comparison data into GameStatsSummary
 * values, each holding home and away display text, a leading team id, a total and the two values a
 * two-sided bar is drawn from. Each game summary takes the same path: filter the team's period
 * rows with getStatsOfPeriods, sum one statistic with nulls as zero, normalise the pair with
 * calculateTotals or calculateTotalsWithGraphicOptimizations, then pick the leader from the
 * normalised pair with defineLeadingTeamId. Player and goalie functions instead group period rows
 * by player id and add up each player's numbers. Comparison functions read ready-made values and
 * share the same totals and leader helpers.
 */
package com.caltetra.liiga.core.features.stats.extensions

import com.caltetra.liiga.models.GameStats
import com.caltetra.liiga.models.GameStatsGoalie
import com.caltetra.liiga.models.GameStatsPlayer
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.GameStatsSummary
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.PuckStats
import com.caltetra.liiga.models.TeamComparisonItem
import com.caltetra.liiga.models.TeamComparisonResponse
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * An empty period list gives null rather than a zero summary; every other game summary below
 * follows the same rule.
 */
fun GameStatsResponse.getSavesSummaryForPeriods(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) {
        return null
    }

    // A team can use several goalies per period, so the per-period goalie lists are flattened and
    // every goalie's saves are added into one team figure.
    val homeTeamSaves = homeTeamStats.getStatsOfPeriods(periods)
        .mapNotNull { it.goaliePeriodStats }
        .flatten()
        .sumOf { it.periodStats?.saves ?: 0 }
    val awayTeamSaves = awayTeamStats.getStatsOfPeriods(periods)
        .mapNotNull { it.goaliePeriodStats }
        .flatten()
        .sumOf { it.periodStats?.saves ?: 0 }

    // When both teams have zero saves the bar values become 1 and 1 with total 2, while the texts
    // still show the real "0".
    val (homeTeamSummary, awayTeamSummary, totalSaves) = calculateTotals(homeTeamSaves, awayTeamSaves)

    return GameStatsSummary(
        homeTeamSaves.toString(),
        awayTeamSaves.toString(),
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            false
        ),
        totalSaves,
        homeTeamSummary,
        awayTeamSummary
    )
}

/**
 * Sums shots over the selected periods, with overtime rows folded in when period 4 is requested;
 * for example 12 and 9 shots give a total of 21 and the home team as leader.
 */
fun GameStatsResponse.getShotSummaryForPeriods(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) {
        return null
    }

    // A null shot count in any period row counts as zero, so missing rows lower the total instead
    // of failing.
    val homeTeamShots = homeTeamStats.getStatsOfPeriods(periods).sumOf { it.shots ?: 0 }
    val awayTeamShots = awayTeamStats.getStatsOfPeriods(periods).sumOf { it.shots ?: 0 }

    val (homeTeamSummary, awayTeamSummary, totalShots) = calculateTotals(homeTeamShots, awayTeamShots)

    return GameStatsSummary(
        homeTeamShots.toString(),
        awayTeamShots.toString(),
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            false
        ),
        totalShots,
        homeTeamSummary,
        awayTeamSummary
    )
}

/**
 * Returns shot percentage summary for given periods.
 * @param textFormatter
 * A function for formatting shot percentage values.
 * The only input parameter is the original shot percentage string, e.g. "12,3%".
 * NOTE! Percentage sign is already added when calling the function.
 * @param scaleForGraphics
 * If true, then the graphic values are adjusted with calculateTotalsWithGraphicOptimizations.
 * NOTE! Those values are no longer realistic percentages, so use them only for visualisation purposes.
 */
fun GameStatsResponse.getShotPercentageSummaryForPeriods(
    periods: List<Int>,
    textFormatter: ((String) -> String)? = null,
    scaleForGraphics: Boolean = false
): GameStatsSummary? {
    // Goals and shots are summed over all selected periods before dividing, so the result is a
    // weighted rate and not an average of per-period rates.
    if (periods.isEmpty()) {
        return null
    }

    val homeTeamPeriods = homeTeamStats.getStatsOfPeriods(periods)
    val awayTeamPeriods = awayTeamStats.getStatsOfPeriods(periods)
    // For example 3 goals on 24 shots gives 0.125; zero shots gives 0 instead of a division error.
    val homeTeamShotPercentage = zeroSafeDivide(
        homeTeamPeriods.sumOf { it.goals ?: 0 },
        homeTeamPeriods.sumOf { it.shots ?: 0 }
    )
    val awayTeamShotPercentage = zeroSafeDivide(
        awayTeamPeriods.sumOf { it.goals ?: 0 },
        awayTeamPeriods.sumOf { it.shots ?: 0 }
    )

    val homeTeamPercentageString = homeTeamShotPercentage.toPercentages(1, true) ?: ""
    val awayTeamPercentageString = awayTeamShotPercentage.toPercentages(1, true) ?: ""

    // Bar values are in thousandths: 0.125 becomes 125, so one decimal of the percentage survives
    // as an integer.
    val homeTeamSummaryForGraphics = homeTeamShotPercentage.toPromilles()
    val awayTeamSummaryForGraphics = awayTeamShotPercentage.toPromilles()

    // With scaling, the bar split is centred on 500 of 1000 and moved by the difference in
    // thousandths; without it, the raw thousandths are used directly.
    val (homeTeamSummary, awayTeamSummary, totalSummary) = if (scaleForGraphics) {
        calculateTotalsWithGraphicOptimizations(
            homeTeamSummaryForGraphics,
            awayTeamSummaryForGraphics,
            1000
        )
    } else {
        calculateTotals(
            homeTeamSummaryForGraphics,
            awayTeamSummaryForGraphics
        )
    }

    // The formatter gets the already formatted percentage text; when no formatter is given, that
    // text is used as it is.
    return GameStatsSummary(
        textFormatter?.invoke(homeTeamPercentageString) ?: homeTeamPercentageString,
        textFormatter?.invoke(awayTeamPercentageString) ?: awayTeamPercentageString,
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            false
        ),
        totalSummary,
        homeTeamSummary,
        awayTeamSummary
    )
}

/**
 * Unlike the other summaries, the text formatter is required here and receives three strings:
 * formatted percentage, power-play goal count and number of distinct power-play instances.
 */
fun GameStatsResponse.getPowerPlaySummaryForPeriods(
    periods: List<Int>,
    textFormatter: (percentage: String, powerPlayGoals: String, powerPlayLength: String) -> String,
    scaleForGraphics: Boolean = false
): GameStatsSummary? {
    if (periods.isEmpty()) {
        return null
    }

    val homeTeamPeriods = homeTeamStats.getStatsOfPeriods(periods)
    val awayTeamPeriods = awayTeamStats.getStatsOfPeriods(periods)

    // Instances are counted by distinct id across periods, so a power play that spans a period
    // break is counted once.
    val homeTeamPowerPlays = numberOfPowerPlayInstances(homeTeamPeriods)
    val homeTeamPowerPlayGoals = homeTeamPeriods.sumOf { it.powerPlayGoals ?: 0 }
    // Capped at 1 so more goals than recorded instances never shows above 100 %; for example 2
    // goals in 3 instances gives 0.667, and no instances gives 0.
    val homeTeamPowerPlayPercentage = min(1f, zeroSafeDivide(homeTeamPowerPlayGoals, homeTeamPowerPlays))

    val awayTeamPowerPlays = numberOfPowerPlayInstances(awayTeamPeriods)
    val awayTeamPowerPlayGoals = awayTeamPeriods.sumOf { it.powerPlayGoals ?: 0 }
    val awayTeamPowerPlayPercentage = min(1f, zeroSafeDivide(awayTeamPowerPlayGoals, awayTeamPowerPlays))

    // Because the rate is capped at 1, these values stay within 0..1000, so on the 2000 scale
    // below the centred split never needs clamping.
    val homeTeamPercentageForGraphics = homeTeamPowerPlayPercentage.toPromilles()
    val awayTeamPercentageForGraphics = awayTeamPowerPlayPercentage.toPromilles()

    // Example on the 2000 scale: home 250 and away 500 thousandths give home 1000 - 250 = 750,
    // away 1250, total 2000.
    val (homeTeamSummary, awayTeamSummary, totalSummary) = if (scaleForGraphics) {
        calculateTotalsWithGraphicOptimizations(
            homeTeamPercentageForGraphics,
            awayTeamPercentageForGraphics,
            2000
        )
    } else {
        calculateTotals(
            homeTeamPercentageForGraphics,
            awayTeamPercentageForGraphics
        )
    }

    // Goal and instance counts are passed as plain numbers, so the formatter decides the final
    // layout of all three parts.
    return GameStatsSummary(
        textFormatter(
            homeTeamPowerPlayPercentage.toPercentages(1, true) ?: "",
            homeTeamPowerPlayGoals.toString(),
            homeTeamPowerPlays.toString()
        ),
        textFormatter(
            awayTeamPowerPlayPercentage.toPercentages(1, true) ?: "",
            awayTeamPowerPlayGoals.toString(),
            awayTeamPowerPlays.toString()
        ),
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            false
        ),
        totalSummary,
        homeTeamSummary,
        awayTeamSummary
    )
}

/**
 * Returns accumulated penalty minutes summary for given periods.
 */
fun GameStatsResponse.getPenaltyMinutesSummaryForPeriods(periods: List<Int>): GameStatsSummary? {
    // Minutes are summed over the selected periods; with pickLowerValue true, the team with fewer
    // penalty minutes is the leader.
    if (periods.isEmpty()) {
        return null
    }

    val homeTeamPenaltyMinutes = homeTeamStats.getStatsOfPeriods(periods).sumOf { it.penaltyMinutes ?: 0 }
    val awayTeamPenaltyMinutes = awayTeamStats.getStatsOfPeriods(periods).sumOf { it.penaltyMinutes ?: 0 }

    val (homeTeamSummary, awayTeamSummary, totalMinutes) = calculateTotals(
        homeTeamPenaltyMinutes,
        awayTeamPenaltyMinutes
    )

    // The graphic values are passed in away, home order here, the reverse of the other summaries,
    // while the two texts keep home, away order.
    return GameStatsSummary(
        homeTeamPenaltyMinutes.toString(),
        awayTeamPenaltyMinutes.toString(),
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            true
        ),
        totalMinutes,
        awayTeamSummary,
        homeTeamSummary
    )
}

/**
 * Returns accumulated faceoffs won summary for given periods.
 */
fun GameStatsResponse.getFaceOffsSummaryForPeriods(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) {
        return null
    }

    // Only each team's own won faceoffs are summed; the total is the number of faceoffs decided in
    // the selected periods.
    val homeTeamFaceoffsWon = homeTeamStats.getStatsOfPeriods(periods).sumOf { it.faceOffWins ?: 0 }
    val awayTeamFaceoffsWon = awayTeamStats.getStatsOfPeriods(periods).sumOf { it.faceOffWins ?: 0 }

    val (homeTeamSummary, awayTeamSummary, totalFaceoffs) = calculateTotals(
        homeTeamFaceoffsWon,
        awayTeamFaceoffsWon
    )

    return GameStatsSummary(
        homeTeamFaceoffsWon.toString(),
        awayTeamFaceoffsWon.toString(),
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            false
        ),
        totalFaceoffs,
        homeTeamSummary,
        awayTeamSummary
    )
}

/**
 * Summary of puck control durations at the given periods.
 * @param periods
 * In what periods the summary is requested for.
 * @param textFormatter
 * A custom percent string function. The only input parameter is rounded percentage value as int.
 * E.g. "50 %" or "50.0%".
 */
fun GameStatsResponse.getPuckControlForPeriods(
    periods: List<Int>,
    textFormatter: (Int) -> String
): GameStatsSummary? {
    if (periods.isEmpty()) {
        return null
    }

    // Puck stats are filtered by exact period number only, so here period 4 does not pull in later
    // overtime periods as getStatsOfPeriods does.
    val homeTeamControlDuration = puckStats.getPuckStatsOfPeriods(periods).sumOf { it.homeTeamControlDuration.toDouble() }
    val awayTeamControlDuration = puckStats.getPuckStatsOfPeriods(periods).sumOf { it.awayTeamControlDuration.toDouble() }
    val totalDuration = homeTeamControlDuration + awayTeamControlDuration
    // Each share is rounded on its own, so the pair may not add up to 100: durations 1 and 7 give
    // 12.5 and 87.5, which round to 13 and 88. No control time at all gives 0 and 0.
    val homeTeamControlPercentage = zeroSafeDivide(100.0 * homeTeamControlDuration, totalDuration).roundToInt()
    val awayTeamControlPercentage = zeroSafeDivide(100.0 * awayTeamControlDuration, totalDuration).roundToInt()

    // The rounded whole percentages serve as both text input and bar values; 0 and 0 become 1 and
    // 1.
    val (homeTeamSummary, awayTeamSummary, totalSummary) = calculateTotals(
        homeTeamControlPercentage,
        awayTeamControlPercentage
    )

    return GameStatsSummary(
        textFormatter(homeTeamControlPercentage),
        textFormatter(awayTeamControlPercentage),
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            false
        ),
        totalSummary,
        homeTeamSummary,
        awayTeamSummary
    )
}

/**
 * Returns total distance (in kilometers) moved by each team at the given periods.
 */
fun GameStatsResponse.getTotalDistanceTravelledForPeriods(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) {
        return null
    }

    // Dividing the summed distance by 1000 gives the kilometre figure described above; a null
    // distance in a row counts as 0.0.
    val homeTeamDistance = homeTeamStats.getStatsOfPeriods(periods).sumOf { it.totalDistanceTravelled ?: 0.0 } / 1000
    val awayTeamDistance = awayTeamStats.getStatsOfPeriods(periods).sumOf { it.totalDistanceTravelled ?: 0.0 } / 1000

    // Bar values are in tenths of a kilometre: 45.678 km becomes 457, keeping the same precision
    // as the one-decimal text.
    val (homeTeamSummary, awayTeamSummary, totalSummary) = calculateTotals(
        (homeTeamDistance * 10).roundToInt(),
        (awayTeamDistance * 10).roundToInt()
    )

    return GameStatsSummary(
        homeTeamDistance.toRoundedString(1),
        awayTeamDistance.toRoundedString(1),
        defineLeadingTeamId(
            homeTeamSummary,
            awayTeamSummary,
            false
        ),
        totalSummary,
        homeTeamSummary,
        awayTeamSummary
    )
}

/**
 * Returns null for a null or empty list or no periods, but an empty list when rows exist and none
 * match the periods or have player stats.
 */
fun List<GameStats>?.getPlayerStatsOfTeam(
    teamId: String,
    playerIdLookupMap: Map<String, List<Player>>,
    periods: List<Int>
): List<GameStatsPlayer>? {
    if (isNullOrEmpty() || periods.isEmpty()) {
        return null
    }

    val teamPlayers = mutableListOf<GameStatsPlayer>()
    // groupBy keeps the order in which each player id first appears, so players come out in that
    // order, each once.
    getStatsOfPeriods(periods)
        .mapNotNull { it.periodPlayerStats }
        .flatten()
        .run { groupBy { it.playerId } }
        .forEach { (playerId, stats) ->
            if (playerId == null) {
                return@forEach
            }

            // Only the first Player entry for the id is used; an unknown id still yields a row,
            // with null first and last names.
            val player = playerIdLookupMap[playerId]?.firstOrNull()
            val goals = stats.sumOf { it.periodStats?.goals ?: 0 }
            val assists = stats.sumOf { it.periodStats?.assists ?: 0 }
            // Points are worked out from summed goals and assists, not read from a points field; a
            // null periodStats adds nothing.
            val points = stats.sumOf { (it.periodStats?.goals ?: 0) + (it.periodStats?.assists ?: 0) }
            val plusMinus = stats.sumOf { it.periodStats?.plusMinus ?: 0 }
            val shots = stats.sumOf { it.periodStats?.shots ?: 0 }
            val penaltyMinutes = stats.sumOf { it.periodStats?.penaltyMinutes ?: 0 }
            val timeOnIce = stats.sumOf { it.periodStats?.timeOnIce ?: 0 }

            teamPlayers.add(
                GameStatsPlayer(
                    playerId,
                    teamId,
                    player?.firstName,
                    player?.lastName,
                    goals,
                    assists,
                    points,
                    plusMinus,
                    shots,
                    penaltyMinutes,
                    timeOnIce
                )
            )
        }

    return teamPlayers
}

/**
 * Same grouping and null rules as getPlayerStatsOfTeam, but over goalie rows, so a goalie who
 * played in several periods gets one merged row.
 */
fun List<GameStats>?.getGoalieStatsOfTeam(
    teamId: String,
    playerIdLookupMap: Map<String, List<Player>>,
    periods: List<Int>
): List<GameStatsGoalie>? {
    if (isNullOrEmpty() || periods.isEmpty()) {
        return null
    }

    val teamGoalies = mutableListOf<GameStatsGoalie>()
    getStatsOfPeriods(periods)
        .mapNotNull { it.goaliePeriodStats }
        .flatten()
        .run { groupBy { it.playerId } }
        .forEach { (playerId, stats) ->
            if (playerId == null) {
                return@forEach
            }

            val player = playerIdLookupMap[playerId]?.firstOrNull()
            val saves = stats.sumOf { it.periodStats?.saves ?: 0 }
            val goalsAllowed = stats.sumOf { it.periodStats?.goalsAllowed ?: 0 }
            val penaltyMinutes = stats.sumOf { it.periodStats?.penaltyMinutes ?: 0 }
            val timeOnIce = stats.sumOf { it.periodStats?.timeOnIce ?: 0 }
            // Save percentage is 1 minus the share of shots let in: 28 saves and 2 goals allowed
            // give 1 - 2/30 ≈ 0.933. With no shots faced, the division returns 1, so the result is
            // 0.
            val savePercentage = 1f - zeroSafeDivide(goalsAllowed, saves + goalsAllowed, 1f)

            teamGoalies.add(
                GameStatsGoalie(
                    playerId,
                    teamId,
                    player?.firstName,
                    player?.lastName,
                    saves,
                    goalsAllowed,
                    savePercentage,
                    penaltyMinutes,
                    timeOnIce
                )
            )
        }

    return teamGoalies
}

/**
 * Win percentages are fractions; 0.625 becomes 625 for the bar. A missing value becomes 0 for the
 * bar and "-" as text, which is still passed through the formatter.
 */
fun TeamComparisonResponse.getWinningPercentageComparison(
    textFormatter: (String) -> String
): GameStatsSummary {
    // The leader is chosen from these thousandths, so two values that differ only beyond the third
    // decimal count as a tie.
    val homeTeamWinPercentageForGraphics = homeTeamComparison.winPercentage?.toPromilles() ?: 0
    val awayTeamWinPercentageForGraphics = awayTeamComparison.winPercentage?.toPromilles() ?: 0
    val (homeTeamStat, awayTeamStat, total) = calculateTotals(
        homeTeamWinPercentageForGraphics,
        awayTeamWinPercentageForGraphics
    )

    // Team ids come straight from the comparison response here, not from the first stats row as in
    // the game summaries.
    return GameStatsSummary(
        textFormatter(homeTeamComparison.winPercentage?.toPercentages() ?: "-"),
        textFormatter(awayTeamComparison.winPercentage?.toPercentages() ?: "-"),
        defineLeadingTeamId(
            homeTeamId,
            awayTeamId,
            homeTeamStat,
            awayTeamStat,
            false
        ),
        total,
        homeTeamStat,
        awayTeamStat
    )
}

/**
 * Compares the home team's win rate in home games with the away team's win rate in away games, not
 * the two overall rates.
 */
fun TeamComparisonResponse.getHomeAwayGamesComparison(
    textFormatter: (String) -> String
): GameStatsSummary {
    // A missing rate counts as 0 for the bar; if both are missing, calculateTotals gives an even 1
    // and 1 split with no leader.
    val homeTeamHomeAwayWinPercentageForGraphics = homeTeamComparison.homeTeamWinPercentage?.toPromilles() ?: 0
    val awayTeamHomeAwayWinPercentageForGraphics = awayTeamComparison.awayTeamWinPercentage?.toPromilles() ?: 0
    val (homeTeamStat, awayTeamStat, total) = calculateTotals(
        homeTeamHomeAwayWinPercentageForGraphics,
        awayTeamHomeAwayWinPercentageForGraphics
    )
    return GameStatsSummary(
        textFormatter(homeTeamComparison.homeTeamWinPercentage?.toPercentages() ?: "-"),
        textFormatter(awayTeamComparison.awayTeamWinPercentage?.toPercentages() ?: "-"),
        defineLeadingTeamId(
            homeTeamId,
            awayTeamId,
            homeTeamStat,
            awayTeamStat,
            false
        ),
        total,
        homeTeamStat,
        awayTeamStat
    )
}

/**
 * Text has the form points followed by rank in parentheses, for example "54 (3.)"; the bar uses
 * the points, with null as 0.
 */
fun TeamComparisonResponse.getPointsInRegularSeasonComparison(): GameStatsSummary {
    val homeTeamPoints = homeTeamComparison.regularSeasonPoints
    val awayTeamPoints = awayTeamComparison.regularSeasonPoints
    // The rank is cut to a whole number and followed by a dot; a missing rank shows "-".
    val homeTeamRank = homeTeamComparison.regularSeasonPointsRank?.let { "${it.toInt()}." } ?: "-"
    val awayTeamRank = awayTeamComparison.regularSeasonPointsRank?.let { "${it.toInt()}." } ?: "-"
    val (homeTeamStat, awayTeamStat, total) = calculateTotals(homeTeamPoints ?: 0, awayTeamPoints ?: 0)

    return GameStatsSummary(
        "$homeTeamPoints ($homeTeamRank)",
        "$awayTeamPoints ($awayTeamRank)",
        defineLeadingTeamId(
            homeTeamId,
            awayTeamId,
            homeTeamStat,
            awayTeamStat,
            false
        ),
        total,
        homeTeamStat,
        awayTeamStat
    )
}

/**
 * Fitness barometer describes the fitness level based on wins and ties of the last seven games.
 */
fun TeamComparisonResponse.getFitnessBarometerComparison(): GameStatsSummary {
    // Each win is worth 3 and each tie 1, so 4 wins and 2 ties give 14 and the higher score leads.
    val homeTeamFitness = homeTeamComparison.lastSevenGameStats.calculateFitnessBarometerValue()
    val awayTeamFitness = awayTeamComparison.lastSevenGameStats.calculateFitnessBarometerValue()
    val (homeTeamStat, awayTeamStat, total) = calculateTotals(homeTeamFitness, awayTeamFitness)
    // Equal scores, including both teams missing their stats, give no leading team.
    val leadingTeamId = defineLeadingTeamId(homeTeamId, awayTeamId, homeTeamStat, awayTeamStat, false)

    return GameStatsSummary(
        homeTeamComparison.lastSevenGameStats.formatFitnessBarometerLabel(),
        awayTeamComparison.lastSevenGameStats.formatFitnessBarometerLabel(),
        leadingTeamId,
        total,
        homeTeamStat,
        awayTeamStat
    )
}

fun TeamComparisonResponse.getTeamAgainstFitnessBarometerComparison(): GameStatsSummary {
    // Same scoring as the fitness barometer, but over the games these two teams have played
    // against each other.
    val homeTeamFitness = homeTeamComparison.gamesAgainstStats.calculateFitnessBarometerValue()
    val awayTeamFitness = awayTeamComparison.gamesAgainstStats.calculateFitnessBarometerValue()
    val (homeTeamStat, awayTeamStat, total) = calculateTotals(homeTeamFitness, awayTeamFitness)
    val leadingTeamId = defineLeadingTeamId(homeTeamId, awayTeamId, homeTeamStat, awayTeamStat, false)

    return GameStatsSummary(
        homeTeamComparison.gamesAgainstStats.formatFitnessBarometerLabel(),
        awayTeamComparison.gamesAgainstStats.formatFitnessBarometerLabel(),
        leadingTeamId,
        total,
        homeTeamStat,
        awayTeamStat
    )
}

/**
 * Keeps the input order and never returns null; a null list gives an empty list, so callers can
 * chain sums without null checks.
 */
private fun List<GameStats>?.getStatsOfPeriods(fromPeriods: List<Int>, includeOvertime: Boolean = true): List<GameStats> {
    if (this == null) {
        return emptyList()
    }

    val periodStats = mutableListOf<GameStats>()
    forEach {
        // Period 4 stands for all periods from the fourth one onwards when overtime is included
        val isInPeriods = it.period in fromPeriods || (includeOvertime && fromPeriods.contains(4) && (it.period ?: 0) >= 4)
        // Example: periods [1, 4] over rows for periods 1 to 5 keep 1, 4 and 5. A row with a null
        // period is never kept.
        if (isInPeriods) {
            periodStats.add(it)
        }
    }

    return periodStats
}

/**
 * A null list gives an empty list, so the puck-control sums become 0.
 */
private fun List<PuckStats>?.getPuckStatsOfPeriods(periods: List<Int>): List<PuckStats> {
    return this?.filter { it.periodNumber in periods } ?: emptyList()
}

/**
 * Sets of instance ids are joined across periods and counted once each; rows without ids add
 * nothing.
 */
private fun numberOfPowerPlayInstances(periodsData: List<GameStats>) =
    periodsData.fold(emptySet<String>()) { acc, gameStats -> acc.union(gameStats.powerPlayerInstances ?: emptySet()) }.count()

/**
 * The third argument is returned when the denominator is zero; getGoalieStatsOfTeam sets it to 1
 * so the save percentage becomes 0.
 */
private fun zeroSafeDivide(numerator: Int, denominator: Int, zeroDenominatorValue: Float = 0f) =
    if (denominator != 0) {
        numerator.toFloat() / denominator.toFloat()
    } else {
        zeroDenominatorValue
    }

/**
 * Double variant used for puck-control durations; the result is a Double.
 */
private fun zeroSafeDivide(numerator: Double, denominator: Double, zeroDenominatorValue: Double = 0.0) =
    if (denominator == 0.0) {
        zeroDenominatorValue
    } else {
        // The numerator is first narrowed to Float and then divided by the Double denominator, so
        // it loses Double precision before the division.
        numerator.toFloat() / denominator
    }

/**
 * Team ids come from the first stats row of each side; a null or empty list gives a null id, which
 * is returned if that side leads.
 */
private fun GameStatsResponse.defineLeadingTeamId(homeTeamStat: Int, awayTeamStat: Int, pickLowerValue: Boolean): String? {
    val homeTeamId = homeTeamStats?.firstOrNull()?.teamId
    val awayTeamId = awayTeamStats?.firstOrNull()?.teamId

    return defineLeadingTeamId(homeTeamId, awayTeamId, homeTeamStat, awayTeamStat, pickLowerValue)
}

/**
 * Ties always give null. pickLowerValue reverses the comparison, so the team with the smaller
 * value leads.
 */
private fun defineLeadingTeamId(homeTeamId: String?, awayTeamId: String?, homeTeamStat: Int, awayTeamStat: Int, pickLowerValue: Boolean): String? {
    // Home leads when it is higher in normal mode or lower in reversed mode; home 5 and away 3
    // give the home id unless pickLowerValue is true.
    if (homeTeamStat > awayTeamStat && !pickLowerValue || homeTeamStat < awayTeamStat && pickLowerValue) {
        return homeTeamId
    } else if (awayTeamStat > homeTeamStat && !pickLowerValue || awayTeamStat < homeTeamStat && pickLowerValue) {
        return awayTeamId
    }

    return null
}

/**
 * Only the pair 0 and 0 is changed, to 1 and 1 with total 2, so the two bar values are equal and
 * the total is never zero. Any other pair is returned with its plain sum.
 */
private fun calculateTotals(homeTeamValue: Int, awayTeamValue: Int): Triple<Int, Int, Int> {
    if (homeTeamValue == 0 && awayTeamValue == 0) {
        return Triple(1, 1, 2) // There has been no recordable difference between the two teams
    }

    return Triple(homeTeamValue, awayTeamValue, homeTeamValue + awayTeamValue)
}

/**
 * A variation of calculateTotals function for chart drawing.
 * If equal values are given, both sides are set to ACCURACY / 2.
 */
private fun calculateTotalsWithGraphicOptimizations(
    homeTeamValue: Int,
    awayTeamValue: Int,
    totalAccuracy: Int
): Triple<Int, Int, Int> {
    // These three values hold the home bar, away bar and total, and are assigned in every branch
    // below.
    var homeTeamDividerValue: Int
    var awayTeamDividerValue: Int
    var sum: Int
    val maxAccuracy = totalAccuracy

    when {
        // A pair of zeros also satisfies the equality test, so this branch covers every tie and
        // gives the fixed half-and-half split.
        homeTeamValue == 0 && awayTeamValue == 0 || homeTeamValue == awayTeamValue -> {
            homeTeamDividerValue = ACCURACY / 2
            awayTeamDividerValue = ACCURACY - homeTeamDividerValue
            sum = homeTeamDividerValue + awayTeamDividerValue
        }
        else -> {
            // Moves the centre by the raw difference: home 123 and away 80 on a 1000 scale give
            // home 500 - (80 - 123) = 543, away 457, total 1000.
            homeTeamDividerValue = maxAccuracy / 2 - (awayTeamValue - homeTeamValue)
            awayTeamDividerValue = maxAccuracy - homeTeamDividerValue
            sum = homeTeamDividerValue + awayTeamDividerValue
            // A home value above the scale gives the home side the whole bar; ACCURACY, not
            // totalAccuracy, sets the values in this branch and the next.
            if (homeTeamDividerValue > maxAccuracy) {
                homeTeamDividerValue = ACCURACY
                awayTeamDividerValue = 0
                sum = ACCURACY
            } else if (homeTeamDividerValue < 0) {
                homeTeamDividerValue = 0
                awayTeamDividerValue = ACCURACY
                sum = ACCURACY
            }
        }
    }

    return Triple(homeTeamDividerValue, awayTeamDividerValue, sum)
}

/**
 * Rounds to the nearest thousandth, so 0.1234 becomes 123 and 0.1235 becomes 124.
 */
private fun Float.toPromilles(): Int = (this * 1000).roundToInt()

/**
 * A null stat gives 0; each missing wins or ties count also counts as 0.
 */
private fun TeamComparisonItem.GameStat?.calculateFitnessBarometerValue() =
    (this?.wins ?: 0) * 3 + (this?.ties ?: 0)

/**
 * Gives wins-ties-losses, for example "4-2-1"; each missing part, or a null stat, is replaced by a
 * single space.
 */
private fun TeamComparisonItem.GameStat?.formatFitnessBarometerLabel() =
    "${this?.wins?.toString() ?: " "}-${this?.ties?.toString() ?: " "}-${this?.losses?.toString() ?: " "}"

/**
 * Scale for the equal and clamped branches of calculateTotalsWithGraphicOptimizations, used
 * whatever totalAccuracy is passed.
 */
private const val ACCURACY = 1000
