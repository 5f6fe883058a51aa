package com.caltetra.liiga.presentation.ui.gamedetails

import com.caltetra.liiga.R
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.ShotMapResponse
import com.caltetra.liiga.models.TeamComparisonItem
import com.caltetra.liiga.models.TeamComparisonResponse
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupState
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TeamComparisonRowVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G4–G8: what the tabs of game details show for the stand-in server's games. */
@RunWith(RobolectricTestRunner::class)
class GameDetailsTabsTest {

    private val ended = StandInGames.game("2")
    private val players: Map<String?, Player> =
        (ended.homeTeamPlayers.orEmpty() + ended.awayTeamPlayers.orEmpty()).associateBy { it.id }

    @Test
    fun timelineListsTheGoalsWithTheirScorersInTimeOrder() {
        val game = StandInGames.game("6")
        val roster = (game.homeTeamPlayers.orEmpty() + game.awayTeamPlayers.orEmpty()).associateBy { it.id }
        val goals = detailsViewModel(game).timeLineStream.blockingFirst().filterIsInstance<GoalEventVm>()
        val events = (game.game.homeTeam.goalEvents.orEmpty() + game.game.awayTeam.goalEvents.orEmpty()).sortedBy { it.gameTime }
        assertEquals(events.map { roster.getValue(it.scorerPlayerId).lastName }, goals.map { it.scorerPlayer.substringAfterLast(' ') })
        assertEquals("${game.game.homeTeamGoals}-${game.game.awayTeamGoals}", goals.last().scoreText.substringBefore(' '))
    }

    @Test
    fun lineupShowsBothTeamsOnTheChosenLineAndWaitsForRosters() {
        val vm = detailsViewModel(ended)
        vm.lineUpInitCompletable.subscribe()
        idleUntil { vm.lineupState.isPlayerInitDone() }
        vm.lineupState.changeLine(2)
        listOf(vm.lineupState.homeTeamCenter, vm.lineupState.awayTeamCenter).forEach { center ->
            assertEquals(2, center.get()!!.player!!.line)
        }
        assertTrue(vm.lineupState.homeTeamCenter.get()!!.player!!.teamId != vm.lineupState.awayTeamCenter.get()!!.player!!.teamId)

        val upcoming = detailsViewModel(StandInGames.game("9"))
        upcoming.lineUpInitCompletable.subscribe()
        idleUntil { upcoming.lineupState.state.get() == LineupState.LINEUP_STATE_NOT_AVAILABLE_YET }
        assertTrue(upcoming.lineupState.stateText.get()!!.isNotEmpty())
    }

    @Test
    fun skaterStatsSortByTheChosenColumn() {
        val stats = StandInGames.get<GameStatsResponse>("games/2025/2/stats", GameStatsResponse::class.java)
        val vm = detailsViewModel(ended, "getGameStatistics" to stats)
        vm.statsState.changeStatsType(StatsSelectorVm.STATS_HOME_TEAM)
        vm.statsState.changeSkaterHeaderSortingColumn(true, 1)
        val goals = vm.statisticsStream.blockingFirst().filterIsInstance<GameStatsPlayerVm>().map { it.goals.toInt() }
        assertTrue(goals.sum() > 0)
        assertEquals(goals.sortedDescending(), goals)
    }

    @Test
    fun comparisonBeforeTheGameLeadsWithTheTeamRows() {
        val upcoming = StandInGames.game("9")
        val home = upcoming.game.homeTeam.liigaTeamId!!
        val away = upcoming.game.awayTeam.liigaTeamId!!
        val items: Map<String, TeamComparisonItem> = StandInGames.get("teams/comparison?team1=$home&team2=$away",
            object : TypeToken<Map<String, TeamComparisonItem>>() {}.type)
        val comparison = TeamComparisonResponse(home, away, items.getValue(home), items.getValue(away))
        val vm = detailsViewModel(upcoming, "getBeforeGameTeamComparison" to comparison,
            "getPointStatsForPlayers" to emptyList<Any>(), "getBeforeGameTopScorers" to Pair(null, null))
        val rows = vm.teamComparisionStream.blockingFirst().take(5).map { it as TeamComparisonRowVm }
        assertEquals(R.string.points_in_regular_season_label, rows.first().labelText)
        assertTrue(rows.first().homeTeamValueText.startsWith("${items.getValue(home).regularSeasonPoints} "))
    }

    @Test
    fun shotMapShowsOnlyTheChosenPlayersShots() {
        val shots = StandInGames.get<ShotMapResponse>("games/2025/2/shotmap", ShotMapResponse::class.java)
        val vm = detailsViewModel(ended, shots = shots)
        val shooter = shots.gameShootingMap!!.first().shooterId.toString()
        vm.selectPlayer(shooter)
        val shown = vm.shotMapStream.blockingFirst().filterIsInstance<ShotVm>()
        assertEquals(shots.gameShootingMap!!.count { it.shooterId.toString() == shooter }, shown.size)
        assertTrue(shown.all { (it.homeShootingPlayerName ?: it.awayShootingPlayerName)!!.endsWith(players.getValue(shooter).lastName!!) })
        vm.selectPlayer("")
        assertEquals(shots.gameShootingMap!!.size, vm.shotMapStream.blockingFirst().filterIsInstance<ShotVm>().size)
    }
}
