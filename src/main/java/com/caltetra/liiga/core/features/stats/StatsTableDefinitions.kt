/*
 * Builds sort comparators for every player and team stat column, ordered column lists for skater,
 * goalie and team tables, and from these the table definitions, keyed by category in display
 * order. Each column list is either a base list or a base list reordered by columnsLedBy so the
 * table's key figures come first. table() turns each row of settings into a category-to-definition
 * pair, and linkedMapOf keeps those pairs in insertion order. The public lookups pick the player
 * or team map from the statsType string: getStatTableCategories lists the categories in that
 * order, and getTableDefinition returns one definition or throws.
 */
package com.caltetra.liiga.core.features.stats

import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.features.stats.extensions.calculateGoalDifference
import com.caltetra.liiga.core.features.stats.extensions.calculateTieGames
import com.caltetra.liiga.core.features.stats.extensions.calculateValueRelativeToGames
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.TeamStats

/**
 * The stats tables: for "player_stats" and "team_stats", each table keyed by its category (the
 * string resource of its title), and the comparator of each column header. A comparator puts the
 * best value first and rows without a value last.
 */
object StatsTableDefinitions {

    /**
     * This is the only string compared against: any other statsType, "team_stats" or a misspelling
     * alike, selects the team tables.
     */
    private const val PLAYER_STATS = "player_stats"

    /**
     * compareBy sorts by the selected value using the given comparator, and nullsLast wraps
     * reverseOrder so nulls stay at the end even though values run downward; for values 5, null
     * and 12 the order is 12, 5, null.
     */
    private fun <T, V : Comparable<V>> highFirst(value: (T) -> V?): Comparator<T> =
        compareBy(nullsLast(reverseOrder()), value)

    /**
     * Used for stats where less is better, such as minus points, losses and goals against; for
     * values 7, null and 2 the order is 2, 7, null.
     */
    private fun <T, V : Comparable<V>> lowFirst(value: (T) -> V?): Comparator<T> =
        compareBy(nullsLast(naturalOrder()), value)

    /**
     * Keyed by column header string resource; every header in the player column lists and every
     * player table's sortedBy header has an entry here, so a new column needs a comparator added
     * as well, or a lookup by its header returns null.
     */
    val playerColumnComparators: Map<Int, Comparator<PlayerStats>> = mapOf(
        R.string.player_stat_header_games to highFirst { it.games },
        R.string.player_stat_header_played_games to highFirst { it.playedGames },
        R.string.player_stat_header_goals to highFirst { it.goals },
        R.string.player_stat_header_assist to highFirst { it.assists },
        R.string.player_stat_header_points to highFirst { it.points },
        R.string.player_stat_header_plus_minus to highFirst { it.plusMinus },
        R.string.player_stat_header_points_per_game to highFirst { it.pointsPerGame },
        R.string.player_stat_header_shots to highFirst { it.shots },
        R.string.player_stat_header_shot_percentage to highFirst { it.shotPercentage },
        R.string.player_stat_header_power_play_goals to highFirst { it.powerPlayGoals },
        R.string.player_stat_header_short_handed_goals to highFirst { it.shortHandedGoals },
        R.string.player_stat_header_winning_goals to highFirst { it.winningGoals },
        R.string.player_stat_header_goals_to_empty_net to highFirst { it.emptyNetGoals },
        R.string.player_stat_header_goals_per_game to highFirst { it.goalsPerGame },
        R.string.player_stat_header_assists_per_game to highFirst { it.assistsPerGame },
        R.string.player_stat_header_positive_points to highFirst { it.plus },
        R.string.player_stat_header_negative_points to lowFirst { it.minus },
        R.string.player_stat_header_game_time_total to highFirst { it.timeOnIce },
        R.string.player_stat_header_game_time_per_change to highFirst { it.timeOnIcePerChange },
        R.string.player_stat_header_play_time_per_game to highFirst { it.timeOnIcePerGame },
        R.string.player_stat_header_power_play_time to highFirst { it.powerPlayTime },
        R.string.player_stat_header_shorthanded_play_time to highFirst { it.shortHandedTime },
        R.string.player_stat_header_faceoffs_total to highFirst { it.faceOffs },
        R.string.player_stat_header_faceoff_wins to highFirst { it.faceOffsWon },
        R.string.player_stat_header_faceoff_loses to lowFirst { it.faceOffsLost },
        R.string.player_stat_header_faceoff_win_percentage to highFirst { it.faceOffPercentage },
        R.string.player_stat_header_penalty_minutes_total to highFirst { it.penaltyMinutes },
        R.string.player_stat_header_2_min_penalties to highFirst { it.twoMinutePenalties },
        R.string.player_stat_header_5_min_penalties to highFirst { it.fiveMinutePenalties },
        R.string.player_stat_header_10_min_penalties to highFirst { it.tenMinutePenalties },
        R.string.player_stat_header_20_min_penalties to highFirst { it.twentyMinutePenalties },
        R.string.player_stat_header_save_percentage to highFirst { it.savePercentage },
        R.string.player_stat_header_goals_against_per_game to lowFirst { it.goalsAgainstPerGame },
        R.string.player_stat_header_zero_games to highFirst { it.shutouts },
        R.string.player_stat_header_saves to highFirst { it.saves },
        R.string.player_stat_header_goals_against_total to lowFirst { it.goalsAgainst },
        R.string.player_stat_header_wins to highFirst { it.goalkeeperWins },
        R.string.player_stat_header_winning_percentage to highFirst { it.goalkeeperWinPercentage },
        R.string.player_stat_header_total_skating_distance to highFirst { it.distance },
        R.string.player_stat_header_average_skating_distance to highFirst { it.distancePerGame },
    )

    /**
     * The tie-games, goal-difference and per-game columns are computed through the stats extension
     * functions on every comparison rather than read from a field; the per-game ones pass the raw
     * total as Float, or null when the total is null.
     */
    val teamColumnComparators: Map<Int, Comparator<TeamStats>> = mapOf(
        R.string.team_stat_header_games to highFirst { it.games },
        R.string.team_stat_header_wins to highFirst { it.wins },
        R.string.team_stat_header_tie_games to highFirst { it.calculateTieGames() },
        R.string.team_stat_header_losses to lowFirst { it.losses },
        R.string.team_stat_header_points to highFirst { it.points },
        R.string.team_stat_header_extra_points to highFirst { it.overtimeWins },
        R.string.team_stat_header_goals_made to highFirst { it.goals },
        R.string.team_stat_header_goals_against to lowFirst { it.goalsAgainst },
        R.string.team_stat_header_points_per_game to highFirst { it.pointsPerGame },
        R.string.team_stat_header_goals_made_per_game to highFirst { it.calculateValueRelativeToGames(it.goals?.toFloat()) },
        R.string.team_stat_header_goals_against_per_game to lowFirst { it.calculateValueRelativeToGames(it.goalsAgainst?.toFloat()) },
        R.string.team_stat_header_overtime_wins to highFirst { it.overtimeWins },
        R.string.team_stat_header_overtime_losses to lowFirst { it.overtimeLosses },
        R.string.team_stat_header_winning_percentage to highFirst { it.winPercentage },
        R.string.team_stat_header_goal_difference to highFirst { it.calculateGoalDifference() },
        R.string.team_stat_header_power_play_percentage to highFirst { it.powerPlayPercentage },
        R.string.team_stat_header_power_play_changes to highFirst { it.powerPlayInstances },
        R.string.team_stat_header_power_play_time to highFirst { it.powerPlayTime },
        R.string.team_stat_header_power_play_goals to highFirst { it.powerPlayGoals },
        R.string.team_stat_header_shorthanded_percentage to highFirst { it.shortHandedPercentage },
        R.string.team_stat_header_shorthanded_changes to highFirst { it.shortHandedInstances },
        R.string.team_stat_header_shorthanded_time to highFirst { it.shortHandedTime },
        R.string.team_stat_header_goals_made_against_when_shorthanded to lowFirst { it.shortHandedGoalsAgainst },
        R.string.team_stat_header_penalty_minutes_total to highFirst { it.penaltyMinutes },
        R.string.team_stat_header_penalty_minutes_per_game to highFirst { it.calculateValueRelativeToGames(it.penaltyMinutes?.toFloat()) },
        R.string.team_stat_header_total_skating_distance to highFirst { it.distance },
        R.string.team_stat_header_average_skating_distance to highFirst { it.distancePerGame },
        R.string.team_stat_header_2_min_penalties to highFirst { it.twoMinutePenalties },
        R.string.team_stat_header_5_min_penalties to highFirst { it.fiveMinutePenalties },
        R.string.team_stat_header_10_min_penalties to highFirst { it.tenMinutePenalties },
        R.string.team_stat_header_20_min_penalties to highFirst { it.twentyMinutePenalties },
    )

    /**
     * Display order of the columns for skater tables; five player tables use it unchanged and
     * faceoffColumns reorders it.
     */
    private val skaterColumns = listOf(
        R.string.player_stat_header_games,
        R.string.player_stat_header_goals,
        R.string.player_stat_header_assist,
        R.string.player_stat_header_points,
        R.string.player_stat_header_plus_minus,
        R.string.player_stat_header_penalty_minutes_total,
        R.string.player_stat_header_points_per_game,
        R.string.player_stat_header_goals_per_game,
        R.string.player_stat_header_assists_per_game,
        R.string.player_stat_header_shots,
        R.string.player_stat_header_shot_percentage,
        R.string.player_stat_header_power_play_goals,
        R.string.player_stat_header_short_handed_goals,
        R.string.player_stat_header_winning_goals,
        R.string.player_stat_header_goals_to_empty_net,
        R.string.player_stat_header_positive_points,
        R.string.player_stat_header_negative_points,
        R.string.player_stat_header_game_time_total,
        R.string.player_stat_header_play_time_per_game,
        R.string.player_stat_header_game_time_per_change,
        R.string.player_stat_header_power_play_time,
        R.string.player_stat_header_shorthanded_play_time,
        R.string.player_stat_header_faceoffs_total,
        R.string.player_stat_header_faceoff_wins,
        R.string.player_stat_header_faceoff_loses,
        R.string.player_stat_header_faceoff_win_percentage,
        R.string.player_stat_header_2_min_penalties,
        R.string.player_stat_header_5_min_penalties,
        R.string.player_stat_header_10_min_penalties,
        R.string.player_stat_header_20_min_penalties,
        R.string.player_stat_header_total_skating_distance,
        R.string.player_stat_header_average_skating_distance,
    )

    /**
     * Display order of the goalie columns; the save-percentage table uses it unchanged and the two
     * other goalie tables reorder it.
     */
    private val goalieColumns = listOf(
        R.string.player_stat_header_games,
        R.string.player_stat_header_played_games,
        R.string.player_stat_header_wins,
        R.string.player_stat_header_winning_percentage,
        R.string.player_stat_header_saves,
        R.string.player_stat_header_save_percentage,
        R.string.player_stat_header_goals_against_total,
        R.string.player_stat_header_goals_against_per_game,
        R.string.player_stat_header_zero_games,
        R.string.player_stat_header_game_time_total,
        R.string.player_stat_header_assist,
        R.string.player_stat_header_points,
        R.string.player_stat_header_penalty_minutes_total,
    )

    /**
     * Base order of the team columns; every team table reorders it through columnsLedBy, and none
     * uses it unchanged.
     */
    private val teamColumns = listOf(
        R.string.team_stat_header_games,
        R.string.team_stat_header_wins,
        R.string.team_stat_header_overtime_wins,
        R.string.team_stat_header_overtime_losses,
        R.string.team_stat_header_losses,
        R.string.team_stat_header_extra_points,
        R.string.team_stat_header_points,
        R.string.team_stat_header_points_per_game,
        R.string.team_stat_header_goals_made,
        R.string.team_stat_header_goals_against,
        R.string.team_stat_header_goal_difference,
        R.string.team_stat_header_goals_made_per_game,
        R.string.team_stat_header_goals_against_per_game,
        R.string.team_stat_header_winning_percentage,
        R.string.team_stat_header_tie_games,
        R.string.team_stat_header_power_play_changes,
        R.string.team_stat_header_power_play_goals,
        R.string.team_stat_header_power_play_percentage,
        R.string.team_stat_header_power_play_time,
        R.string.team_stat_header_shorthanded_changes,
        R.string.team_stat_header_goals_made_against_when_shorthanded,
        R.string.team_stat_header_shorthanded_percentage,
        R.string.team_stat_header_shorthanded_time,
        R.string.team_stat_header_penalty_minutes_total,
        R.string.team_stat_header_penalty_minutes_per_game,
        R.string.team_stat_header_2_min_penalties,
        R.string.team_stat_header_5_min_penalties,
        R.string.team_stat_header_10_min_penalties,
        R.string.team_stat_header_20_min_penalties,
        R.string.team_stat_header_total_skating_distance,
        R.string.team_stat_header_average_skating_distance,
    )

    /** [lead] first, so the table's own figure is among the columns shown, then the rest of [all]. */
    private fun columnsLedBy(all: List<Int>, vararg lead: Int) = lead.toList() + (all - lead.toList())

    /**
     * Returns a Pair so the linkedMapOf calls below key each definition on its own category; two
     * rows with the same category would leave only the later one in the map.
     */
    private fun table(
        debugName: String,
        category: Int,
        nameRow: Int,
        sortedBy: Int,
        columns: List<Int>,
        isPercentage: Boolean = false
    ) = category to TableDefinition(debugName, category, nameRow, sortedBy, columns, isPercentage)

    /**
     * Header of the name cell for every player table; the team tables use teamRow instead.
     */
    private val playerRow = R.string.stats_table_player_name_header
    private val teamRow = R.string.stats_table_team_name_header

    /**
     * The five lead headers come first, then skaterColumns with those five removed, in their
     * original order (goals, assist, points, …), so the list keeps all 32 columns, just reordered.
     */
    private val faceoffColumns = columnsLedBy(
        skaterColumns,
        R.string.player_stat_header_games,
        R.string.player_stat_header_faceoffs_total,
        R.string.player_stat_header_faceoff_wins,
        R.string.player_stat_header_faceoff_loses,
        R.string.player_stat_header_faceoff_win_percentage,
    )
    /**
     * Gives games, played games, goals against total, goals against per game, save percentage,
     * then wins, winning percentage, saves, zero games, game time total, assist, points, penalty
     * minutes: still the 13 goalie columns.
     */
    private val goalsAgainstAverageColumns = columnsLedBy(
        goalieColumns,
        R.string.player_stat_header_games,
        R.string.player_stat_header_played_games,
        R.string.player_stat_header_goals_against_total,
        R.string.player_stat_header_goals_against_per_game,
        R.string.player_stat_header_save_percentage,
    )
    /**
     * Leads with shutouts and wins ahead of goals against per game; the remaining goalie columns
     * follow in goalieColumns order.
     */
    private val zeroGamesColumns = columnsLedBy(
        goalieColumns,
        R.string.player_stat_header_games,
        R.string.player_stat_header_played_games,
        R.string.player_stat_header_zero_games,
        R.string.player_stat_header_wins,
        R.string.player_stat_header_goals_against_per_game,
    )
    /**
     * The lead matches the start of teamColumns except that it skips extra points, so the only
     * change is that extra points moves from before points to just after it.
     */
    private val teamPointsColumns = columnsLedBy(
        teamColumns,
        R.string.team_stat_header_games,
        R.string.team_stat_header_wins,
        R.string.team_stat_header_overtime_wins,
        R.string.team_stat_header_overtime_losses,
        R.string.team_stat_header_losses,
        R.string.team_stat_header_points,
    )
    /**
     * Pulls goals made and goals made per game up beside goals against and goal difference; wins,
     * overtime results and points follow after them.
     */
    private val teamGoalsColumns = columnsLedBy(
        teamColumns,
        R.string.team_stat_header_games,
        R.string.team_stat_header_goals_made,
        R.string.team_stat_header_goals_made_per_game,
        R.string.team_stat_header_goals_against,
        R.string.team_stat_header_goal_difference,
    )
    /**
     * Same five columns as the goals table, but goals against and goals against per game come
     * before goals made.
     */
    private val teamGoalsAgainstColumns = columnsLedBy(
        teamColumns,
        R.string.team_stat_header_games,
        R.string.team_stat_header_goals_against,
        R.string.team_stat_header_goals_against_per_game,
        R.string.team_stat_header_goals_made,
        R.string.team_stat_header_goal_difference,
    )
    /**
     * The power-play block keeps its teamColumns order (changes, goals, percentage, time) and
     * moves up to follow games.
     */
    private val teamPowerPlayColumns = columnsLedBy(
        teamColumns,
        R.string.team_stat_header_games,
        R.string.team_stat_header_power_play_changes,
        R.string.team_stat_header_power_play_goals,
        R.string.team_stat_header_power_play_percentage,
        R.string.team_stat_header_power_play_time,
    )
    /**
     * Moves the shorthanded block, in its teamColumns order, up to follow games.
     */
    private val teamShorthandedColumns = columnsLedBy(
        teamColumns,
        R.string.team_stat_header_games,
        R.string.team_stat_header_shorthanded_changes,
        R.string.team_stat_header_goals_made_against_when_shorthanded,
        R.string.team_stat_header_shorthanded_percentage,
        R.string.team_stat_header_shorthanded_time,
    )
    /**
     * Only the 2- and 5-minute penalty columns lead; the 10- and 20-minute ones stay near the end,
     * just before the skating-distance columns.
     */
    private val teamPenaltyMinutesColumns = columnsLedBy(
        teamColumns,
        R.string.team_stat_header_games,
        R.string.team_stat_header_penalty_minutes_total,
        R.string.team_stat_header_penalty_minutes_per_game,
        R.string.team_stat_header_2_min_penalties,
        R.string.team_stat_header_5_min_penalties,
    )

    /**
     * linkedMapOf keeps insertion order, so getStatTableCategories lists the player categories
     * from points to zero games as written here; the faceoffs and save-percentage tables are the
     * only player tables flagged as percentages.
     */
    val playerTableDefinitions: Map<Int, TableDefinition> = linkedMapOf(
        table("points", R.string.player_stats_points, playerRow, R.string.player_stat_header_points, skaterColumns),
        table("goals", R.string.player_stats_goals, playerRow, R.string.player_stat_header_goals, skaterColumns),
        table("assists", R.string.player_stats_assists, playerRow, R.string.player_stat_header_assist, skaterColumns),
        table("plus_minus", R.string.player_stats_plus_minus, playerRow, R.string.player_stat_header_plus_minus, skaterColumns),
        table("penalty_minutes", R.string.player_stats_penalty_minutes, playerRow, R.string.player_stat_header_penalty_minutes_total, skaterColumns),
        table("faceoffs", R.string.player_stats_faceoffs, playerRow, R.string.player_stat_header_faceoff_win_percentage, faceoffColumns, true),
        table("save_percentage", R.string.player_stats_goal_keeper_safe_percentage, playerRow, R.string.player_stat_header_save_percentage, goalieColumns, true),
        table("goals_against_average", R.string.player_stats_goals_against_average, playerRow, R.string.player_stat_header_goals_against_per_game, goalsAgainstAverageColumns),
        table("zero_games", R.string.player_stats_zero_games, playerRow, R.string.player_stat_header_zero_games, zeroGamesColumns),
    )

    /**
     * Insertion order gives the team category order: points, goals, goals against, power play,
     * shorthanded, penalty minutes; only power play and shorthanded are flagged as percentages.
     */
    val teamTableDefinitions: Map<Int, TableDefinition> = linkedMapOf(
        table("points", R.string.team_stats_points, teamRow, R.string.team_stat_header_points, teamPointsColumns),
        table("goals", R.string.team_stats_goals, teamRow, R.string.team_stat_header_goals_made, teamGoalsColumns),
        table("goals_against", R.string.team_stats_goals_against, teamRow, R.string.team_stat_header_goals_against_per_game, teamGoalsAgainstColumns),
        table("power_play", R.string.team_stats_power_play, teamRow, R.string.team_stat_header_power_play_percentage, teamPowerPlayColumns, true),
        table("shorthanded", R.string.team_stats_shorthanded, teamRow, R.string.team_stat_header_shorthanded_percentage, teamShorthandedColumns, true),
        table("penalty_minutes", R.string.team_stats_penalty_minutes, teamRow, R.string.team_stat_header_penalty_minutes_total, teamPenaltyMinutesColumns),
    )

    /**
     * An unknown statsType never fails here; it silently gets the team map, and any error only
     * surfaces later as a missing category in getTableDefinition.
     */
    private fun definitions(statsType: String) =
        if (statsType == PLAYER_STATS) playerTableDefinitions else teamTableDefinitions

    /**
     * Returns the keys as a new list in the map's insertion order; for "team_stats" that is the
     * six team category resources, points first.
     */
    fun getStatTableCategories(statsType: String): List<Int> = definitions(statsType).keys.toList()

    /**
     * The category must be a key of the map picked by statsType: asking for a player category with
     * a non-player statsType looks in the team map, finds nothing and throws
     * IllegalArgumentException, whose message shows both values.
     */
    fun getTableDefinition(statsType: String, category: Int): TableDefinition =
        definitions(statsType)[category] ?: throw IllegalArgumentException("No $statsType table for category $category")
}
