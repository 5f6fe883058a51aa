/*
 * Checks the stats-table helpers: sorting by column, default and user filters, cell texts, table
 * definitions, number formats and a game's distance summary. Players and teams are built from JSON
 * with Gson, so any field left out of a string stays unset, which supplies the missing-value
 * cases. Robolectric provides the R.string ids that name the columns and categories.
 */
package com.caltetra.liiga.core.features.stats

import android.app.Application
import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.features.stats.extensions.applyDefaultFilters
import com.caltetra.liiga.core.features.stats.extensions.filteredBy
import com.caltetra.liiga.core.features.stats.extensions.getTotalDistanceTravelledForPeriods
import com.caltetra.liiga.core.features.stats.extensions.getDataForColumn
import com.caltetra.liiga.core.features.stats.extensions.playerStatsSortedByColumn
import com.caltetra.liiga.core.features.stats.extensions.teamStatsSortedByColumn
import com.caltetra.liiga.core.features.stats.extensions.toKilometers
import com.caltetra.liiga.core.features.stats.extensions.toPercentages
import com.caltetra.liiga.core.features.stats.extensions.secondsToMinutesAndSeconds
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.TeamStats
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsTablesTest {

    private val gson = Gson()

    private fun player(json: String): PlayerStats = gson.fromJson(json, PlayerStats::class.java)
    private fun team(json: String): TeamStats = gson.fromJson(json, TeamStats::class.java)

    /**
     * Five players over two teams: two attackers and a defender with points or ice time, and two
     * goalies with save percentage and goals against per game. Player c has no points and 3000
     * seconds of ice time per game.
     */
    private val skaters = listOf(
        player("""{"playerId":"a","teamId":"t1","roleGroup":"role_group_attackers","points":10,"timeOnIcePerGame":900}"""),
        player("""{"playerId":"b","teamId":"t2","roleGroup":"role_group_defenders","points":25,"timeOnIcePerGame":1200}"""),
        player("""{"playerId":"c","teamId":"t1","roleGroup":"role_group_attackers","timeOnIcePerGame":3000}"""),
        player("""{"playerId":"d","teamId":"t2","roleGroup":"role_group_goalies","savePercentage":0.92,"goalsAgainstPerGame":2.1}"""),
        player("""{"playerId":"e","teamId":"t1","roleGroup":"role_group_goalies","savePercentage":0.90,"goalsAgainstPerGame":1.9}"""),
    )

    @Test
    fun sortingPutsTheBestFirstAndMissingValuesLast() {
        val sorted = skaters.playerStatsSortedByColumn(R.string.player_stat_header_points).map { it.playerId }
        // Higher points come first, so b with 25 leads a with 10, and players without points
        // follow.
        assertEquals(listOf("b", "a"), sorted.take(2))
        // Save percentage sorts highest first, 0.92 before 0.90, and the skaters, who have none,
        // come after the goalies.
        assertEquals(listOf("d", "e"), skaters.playerStatsSortedByColumn(R.string.player_stat_header_save_percentage).map { it.playerId }.take(2))
        // Goals against per game sorts lowest first, so e with 1.9 leads, ahead of d with 2.1 and
        // the skaters, who have no value.
        assertEquals("e", skaters.playerStatsSortedByColumn(R.string.player_stat_header_goals_against_per_game).first().playerId)
    }

    @Test
    fun defaultFiltersSplitGoaliesFromSkatersAndDropImplausibleIceTime() {
        // The points category keeps only a and b: the goalies go, and so does c, with its 3000
        // seconds of ice time per game.
        assertEquals(listOf("a", "b"), skaters.applyDefaultFilters(R.string.player_stats_points).map { it.playerId })
        // The goals against average category keeps only the goalies.
        assertEquals(listOf("d", "e"), skaters.applyDefaultFilters(R.string.player_stats_goals_against_average).map { it.playerId })
    }

    @Test
    fun userFiltersMatchTeamOrRole() {
        val teamFilter = FilterDefinition(FilterDefinition.FILTER_BY_PROPERTY_TEAM, emptyList())
        val roleFilter = FilterDefinition(FilterDefinition.FILTER_BY_PROPERTY_ROLE_GROUP, emptyList())
        // Matching rows keep their original order.
        assertEquals(listOf("a", "c", "e"), skaters.filteredBy("t1", teamFilter).map { it.playerId })
        assertEquals(listOf("b"), skaters.filteredBy("role_group_defenders", roleFilter).map { it.playerId })
        // The no-filter value returns the list unchanged.
        assertEquals(skaters, skaters.filteredBy(FilterDefinition.VALUE_NO_FILTER, teamFilter))
    }

    @Test
    fun teamGoalsAgainstSortLowestFirstAndTieGamesAreOvertimeResults() {
        // Team x allows 3.0 goals per game (30 in 10) and y allows 2.0. Team x has 2 overtime wins
        // and 1 overtime loss.
        val teams = listOf(
            team("""{"teamId":"x","games":10,"goalsAgainst":30,"overtimeWins":2,"overtimeLosses":1}"""),
            team("""{"teamId":"y","games":10,"goalsAgainst":20,"overtimeWins":0,"overtimeLosses":0}"""),
        )
        // The lowest goals against per game comes first, so y leads.
        assertEquals("y", teams.teamStatsSortedByColumn(R.string.team_stat_header_goals_against_per_game).first().teamId)
        // The tie-games column adds overtime wins and losses, giving 2 + 1 = 3 for x against 0 for
        // y, and sorts highest first.
        assertEquals("x", teams.teamStatsSortedByColumn(R.string.team_stat_header_tie_games).first().teamId)
        assertEquals("3", teams[0].getDataForColumn(R.string.team_stat_header_tie_games))
        // A stat the team JSON doesn't set is shown as "-".
        assertEquals("-", teams[0].getDataForColumn(R.string.team_stat_header_power_play_time))
    }

    @Test
    fun everyTableColumnHasAComparatorAndEveryCategoryADefinition() {
        // Every player table column must have a comparator, and every definition must come back
        // from getTableDefinition by its category.
        StatsTableDefinitions.playerTableDefinitions.values.forEach { def ->
            assertTrue(def.columnHeaders.all { it in StatsTableDefinitions.playerColumnComparators })
            assertEquals(def, StatsTableDefinitions.getTableDefinition("player_stats", def.category))
        }
        StatsTableDefinitions.teamTableDefinitions.values.forEach { def ->
            assertTrue(def.columnHeaders.all { it in StatsTableDefinitions.teamColumnComparators })
        }
        // The team categories are listed in the same order as the keys of the team definition map.
        assertEquals(StatsTableDefinitions.teamTableDefinitions.keys.toList(), StatsTableDefinitions.getStatTableCategories("team_stats"))
    }

    @Test
    fun valueFormats() {
        assertEquals("2:05", 125.secondsToMinutesAndSeconds())
        // Float seconds round to the nearest second: 1139.6 becomes 1140, shown as 19:00, and 9.6
        // becomes 10, shown as 0:10.
        assertEquals("19:00", 1139.6f.secondsToMinutesAndSeconds())
        assertEquals("0:10", 9.6f.secondsToMinutesAndSeconds())
        // Percentages use a decimal comma with two decimals, so 0.5 gives 50,00, but a whole 100
        // drops the decimals.
        assertEquals("50,00", 0.5f.toPercentages())
        assertEquals("100", 1f.toPercentages())
        // Metres become kilometres with a decimal comma: 12345 gives 12,3 with one decimal, while
        // 123456, which is 123.456 km, is shown as 123 with no decimal.
        assertEquals("12,3", 12345f.toKilometers(1))
        assertEquals("123", 123456f.toKilometers(1))
    }

    @Test
    fun distanceBarsFollowTheirTeams() {
        // Period 1 only, with 6000 m for the home team and 4000 m for the away team.
        val stats = gson.fromJson("""{"homeTeam":[{"teamId":"h","period":1,"totalDistanceTravelled":6000.0}],
            "awayTeam":[{"teamId":"a","period":1,"totalDistanceTravelled":4000.0}]}""", GameStatsResponse::class.java)
        val summary = stats.getTotalDistanceTravelledForPeriods(listOf(1))!!
        // Each side's kilometres take one decimal and the team with the longer distance leads. The
        // totals are the shares of the 10000 m sum, 60 and 40.
        assertEquals(listOf("6,0", "4,0", "h", 60, 40),
            listOf(summary.homeTeamValueText, summary.awayTeamValueText, summary.leadingTeamId, summary.homeTotal, summary.awayTotal))
    }
}
