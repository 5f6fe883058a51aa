/*
 * Drives MainActivity under Robolectric against a server that is started once for the class and
 * whose clock the tests can move, then checks the game screens: the schedule, the game details
 * tabs, the team home card, playoff pair lists and per-game notification toggles. Most tests open
 * a screen through a navigation link or the navigation manager. They then wait with idleUntil
 * until fragments and list data arrive, and only then assert. The server's clock reads the
 * companion's serverNow, and the @After hook puts serverNow, the Rx hooks and Joda's clock back so
 * that no test leaks its time into the next. The helpers details, tab, list and rowView find
 * resumed fragments, wait for rows and lay the lists out so that rows have views.
 */
package com.caltetra.liiga.presentation.ui.gamedetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.models.GameTeam
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.presentation.HIFK
import com.caltetra.liiga.presentation.HPK
import com.caltetra.liiga.presentation.JYP
import com.caltetra.liiga.presentation.LiigaMainNavigationManager
import com.caltetra.liiga.presentation.LiigaMainNavigationManager.NavUris
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.fake
import com.caltetra.liiga.presentation.game
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.rxOnCallingThread
import com.caltetra.liiga.presentation.rxReset
import com.caltetra.liiga.presentation.show
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.dialogs.SingleGameNotificationsDialog
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupFragment
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupState
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PlayerListArrayAdapter
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapFragment
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapView
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.BeforeGameStatsFragment
import com.caltetra.liiga.presentation.ui.gamedetails.stats.GameStatsFragment
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TeamComparisonRowVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.TimelineFragment
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalKeeperChangesVm
import com.caltetra.liiga.presentation.ui.games.GamesViewModel
import com.caltetra.liiga.presentation.ui.games.PlayoffGamesFragment
import com.caltetra.liiga.presentation.ui.games.SeasonGamesFragment
import com.caltetra.liiga.presentation.ui.games.list.DateItemViewModel
import com.caltetra.liiga.presentation.ui.games.list.GameItemViewModel
import com.caltetra.liiga.presentation.ui.games.list.GameListAdapter
import com.caltetra.liiga.presentation.ui.games.list.GameListFilter
import com.caltetra.liiga.presentation.ui.games.list.GameListFragment
import com.caltetra.liiga.presentation.ui.game.GameState
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeFragment
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel
import com.caltetra.liiga.presentation.startStandInBackend
import com.caltetra.liiga.presentation.stopStandInBackend
import com.caltetra.liiga.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.liiga.room.LiigaDb
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.net.URL
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The schedule, game details and a playoff pair's games on the stand-in server at
 * 16:00 Helsinki time: game 2 (Ilves-Tappara, with a goalie change) has ended, HPK's game 7
 * starts at 17:00 (one test moves the clock into it to watch it live), game 9 a week later, and
 * HPK and Tappara play playoff pair 1 (games 13, 14).
 */
@RunWith(RobolectricTestRunner::class)
class GamesAreaTest {

    /**
     * Shared by every test in the class: the server starts before the first test and stops after
     * the last.
     */
    companion object {
        private lateinit var server: StubServer
        /**
         * Today at 16:00 on the Helsinki wall clock, as an Instant. In summer, at UTC+3, that is
         * 13:00 UTC. serverNow starts here and is put back here after each test.
         */
        private val fourPm = LocalDate.now().atTime(16, 0).atZone(ZoneId.of("Europe/Helsinki")).toInstant()
        /** The server's time: [fourPm] unless a test moves it. */
        private var serverNow = fourPm

        /** Runs before Robolectric creates the app, which builds its API clients at once. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The clock wraps a lambda over serverNow, so assigning serverNow later moves the
            // server's time without restarting the server.
            server = startStandInBackend(MovableClock { serverNow })
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stopStandInBackend()
    }

    /**
     * Runs after each test. It undoes the scheduler handlers set in the polling tests, returns the
     * server to 16:00, and releases the Joda time fixed by game7FollowsThePolls. Without this, a
     * later test would start at a moved time.
     */
    @After
    fun rx() {
        rxReset()
        serverNow = fourPm
        DateTimeUtils.setCurrentMillisSystem()
    }

    /**
     * setup() takes the activity through create, start and resume. A null link gives the plain
     * navigation intent that the schedule and home tests start from.
     */
    private fun start(link: android.net.Uri?) =
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app, link)).setup().get()

    /** Game [id] of the season opened by its link on the tab titled [tab]. */
    private fun details(id: String, tab: Int?) =
        start(NavUris.buildMatchDetailsUri("2025", id, tab)).supportFragmentManager.fragments.filterIsInstance<GameDetailsFragment>().single()

    /**
     * Waits until a child of this details fragment has type T and is resumed, then returns it.
     * single throws if two resumed T children exist at once.
     */
    private inline fun <reified T : Fragment> GameDetailsFragment.tab(): T {
        idleUntil { childFragmentManager.fragments.any { it is T && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed }
    }

    /** The list [id] of [fragment], laid out, once it shows rows. */
    private fun list(fragment: Fragment, id: Int): RecyclerView {
        // The adapter fills asynchronously, so the list is returned only after its dataSource has
        // rows; the cast fails if the adapter is not a ListItemVmAdapter.
        val list = fragment.requireView().findViewById<RecyclerView>(id)
        idleUntil { !(list.adapter as ListItemVmAdapter).dataSource.isNullOrEmpty() }
        return list.laidOut()
    }

    /** Laid out tall enough to hold every row, as after the user has scrolled to each. */
    private fun RecyclerView.laidOut() = apply {
        // EXACTLY specs force a 1080 by 20000 px box whatever the parent is. This makes the
        // RecyclerView bind holders for every row that fits, and rowView depends on that, because
        // findViewHolderForAdapterPosition gives null for positions that are not bound.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /**
     * The !! throws while the adapter has no data, so use this only after list() has waited for
     * rows.
     */
    private val RecyclerView.rows get() = (adapter as ListItemVmAdapter).dataSource!!

    /**
     * Takes the first row that satisfies match and returns its bound view; an unbound position
     * makes the !! throw.
     */
    private fun RecyclerView.rowView(match: (Any) -> Boolean) = findViewHolderForAdapterPosition(rows.indexOfFirst(match))!!.itemView

    @Test
    fun aGameTappedInTheScheduleOpensOnItsLineupBeforeTheStart() {
        val activity = start(null)
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainNavigationFragment>().single()
        // Selecting the bottom navigation item switches to the schedule, as a tap on it would.
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_matches
        var month: GameListFragment? = null
        // Game 7 is today's 17:00 game in the server data.
        val today = { row: Any -> (row as? GameItemViewModel)?.game?.id == "7" }
        // The lambda runs at each check. It picks a resumed GameListFragment under the schedule
        // whose list already holds game 7, because pages and their data appear over several idle
        // passes.
        idleUntil {
            val schedule = main.childFragmentManager.fragments.filterIsInstance<SeasonGamesFragment>().single()
            month = schedule.childFragmentManager.fragments.filterIsInstance<GameListFragment>().firstOrNull { month ->
                month.isResumed && (month.view?.findViewById<RecyclerView>(R.id.gamesRecyclerView)?.adapter as? ListItemVmAdapter)?.dataSource.orEmpty().any(today)
            }
            month != null
        }
        val games = list(month!!, R.id.gamesRecyclerView)
        // The row just before game 7 must be its date header, flagged as the current game day; the
        // cast fails if that row is some other kind.
        assertTrue((games.rows[games.rows.indexOfFirst(today) - 1] as DateItemViewModel).isCurrentGameDay)
        games.rowView(today).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is GameDetailsFragment } }
        // The link names no tab, and a game that has not started opens on its lineup tab.
        val lineup = activity.supportFragmentManager.fragments.filterIsInstance<GameDetailsFragment>().single().tab<LineupFragment>()
        // The rosters come out an hour before the start.
        idleUntil { lineup.viewModel!!.lineupState.state.get() == LineupState.LINEUP_STATE_NOT_AVAILABLE_YET }
        // The lineup also shows a non-empty text that goes with the not-available state.
        assertFalse(lineup.viewModel!!.lineupState.stateText.get().isNullOrEmpty())
    }

    /** Game 7 at 25:00 (1-0), when [open] gives the score it shows; then at 45:00 (2-2) the score follows the next poll. */
    private fun game7FollowsThePolls(ready: () -> Boolean = { true }, open: () -> GameState) {
        // The TestScheduler becomes the computation scheduler, so poll intervals pass only when
        // the test advances it.
        val ticks = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        // Moves the server clock and Joda's clock together to 17:00 plus second seconds. For
        // example, at(1500) is 17:25, which is 25:00 into the game.
        fun at(second: Long) {
            serverNow = fourPm.plusSeconds(3600 + second)
            DateTimeUtils.setCurrentMillisFixed(serverNow.toEpochMilli())
        }
        at(1500)
        val score = open()
        // ready lets a caller also wait on its own state before the 1-0 live score counts.
        idleUntil { ready() && score.homeTeamGoals.get() == 1 && score.awayTeamGoals.get() == 0 && score.isLiveNow.get() }
        // Game 7's next three goals come before 45:00. The poll's timer may start after the first
        // answer has come: time moves at each look.
        at(2700)
        // Each check advances virtual time by 15 s, firing any poll that is due. The loop stops
        // once the score reads 2-2, which only a poll answered at the 45:00 server time can give.
        idleUntil { ticks.advanceTimeBy(15, TimeUnit.SECONDS); score.homeTeamGoals.get() == 2 && score.awayTeamGoals.get() == 2 }
    }

    @Test
    fun aLiveGamesScoreFollowsTheServerAtEachPoll() = game7FollowsThePolls { details("7", null).viewModel!!.gameState }

    @Test
    fun theHomeCardOfALiveGameBesideTheBannerFollowsEachPoll() {
        lateinit var home: TeamHomeViewModel
        // Waits until the home view model has its ad, so the banner sits in the schedule before
        // slot 2 is read.
        game7FollowsThePolls(ready = { home.gameScheduleOfTeamStatesMixed.ad != null }) {
            val main = start(null).supportFragmentManager.fragments.filterIsInstance<MainNavigationFragment>().single()
            idleUntil { main.childFragmentManager.fragments.any { it is TeamHomeFragment } }
            // The lateinit home is assigned here, inside open, which runs before ready is first
            // asked.
            home = main.childFragmentManager.fragments.filterIsInstance<TeamHomeFragment>().single().viewModel
            // With the data's banner on page 1, the next game fills slots 1 and 2, and page 2 shows it.
            home.gameScheduleOfTeamStates[2]
        }
    }

    @Test
    fun aDaysGamesFollowItsDateAndAGameWhoseTeamIsNotKnownYetDoesNotOpen() {
        // Runs Rx work on the calling thread, for the blockingFirst read below.
        rxOnCallingThread()
        // Both games share this date, so the month filter built from it takes in both.
        val day = DateTime.now().plusMonths(1)
        // Game 3's away team has no id, only a name, like a team not decided yet.
        val unknown = game("3", HPK, JYP, day).copy(awayTeam = GameTeam(null, 0, null, "Voittaja 2", null))
        // Only the game list and an empty favourite set carry data; the other dependencies are
        // fakes with none.
        val rows = GamesViewModel(fake("getAllCurrentSeasonGames" to listOf(game("1", HPK, HIFK, day), unknown)), fake(), GameTextFormatter(app),
            fake("favoriteTeams" to emptySet<String>()), fake(), fake(), fake())
            .newGameListStream(GameListFilter.newGameMonthFilter(day.year, day.monthOfYear)).blockingFirst()
        // Games on the same date share one header: D, then G for each game.
        assertEquals("DGG", rows.joinToString("") { if (it is DateItemViewModel) "D" else "G" })
        var tapped: IGame? = null
        // The click handler records which game a row hands over, so the test can tell which rows
        // respond.
        val list = show(GameListAdapter(null).apply { clickHandlerFunc = { tapped = it } }, rows)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Position 2 is game 3, and its unknown team keeps the tap from reaching the handler.
        assertNull(tapped)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("1", tapped?.id)
    }

    @Test
    fun aPlayoffPairShowsTheGamesOfThatPairAndPhaseOnly() {
        val activity = start(null)
        (activity.navigationManager as LiigaMainNavigationManager).openPlayoffsPairGames(1, 1, "PLAYOFFS")
        var games: List<Any>? = null
        // Keeps waiting while any link in the chain is null: the pair fragment, its
        // GameListFragment, the view, or the adapter's data.
        idleUntil {
            val pair = activity.supportFragmentManager.fragments.filterIsInstance<PlayoffGamesFragment>().singleOrNull()
            val list = pair?.childFragmentManager?.fragments?.filterIsInstance<GameListFragment>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.gamesRecyclerView)
            games = (list?.adapter as? ListItemVmAdapter)?.dataSource
            games != null
        }
        // Only games 13 and 14 belong to pair 1 in this serie and phase.
        assertEquals(listOf("13", "14"), games!!.filterIsInstance<GameItemViewModel>().map { it.game.id })
        // A pair without a serie opens too.
        val first = activity.supportFragmentManager.fragments.filterIsInstance<PlayoffGamesFragment>().single()
        (activity.navigationManager as LiigaMainNavigationManager).openPlayoffsPairGames(1, 1, null)
        // The !== first check stops the already resumed instance from meeting the wait; a new
        // fragment must reach resumed.
        idleUntil { activity.supportFragmentManager.fragments.any { it is PlayoffGamesFragment && it !== first && it.isResumed } }
        // Qualification and playout series have one phase, whatever phase the pair is asked with.
        assertTrue(GameListFilter.newPlayoffsPhaseFilter(3, 1, "QUALIFICATIONS").filter(game("1", HPK, JYP, DateTime.now(), serie = "QUALIFICATIONS", phase = 1, pair = 1)))
    }

    @Test
    fun timelineListsTheGoalsWithTheirScorersInOrderAndTheGoalieChange() {
        // A link that names no tab opens the events.
        val events = list(details("2", null).tab<TimelineFragment>(), R.id.eventsRecyclerView).rows
        // Scorers are compared by the text after the last space of their names, in timeline order.
        assertEquals(listOf("Kallio", "Peltonen", "Salminen", "Laine", "Kallio", "Korhonen", "Salminen"),
            events.filterIsInstance<GoalEventVm>().map { it.scorerPlayer.substringAfterLast(' ') })
        // Game 2 has exactly one goalie change.
        assertEquals(1, events.count { it is GoalKeeperChangesVm })
    }

    @Test
    fun lineupShowsBothTeamsOnTheChosenLine() {
        // Opens straight on the lineup tab by passing that tab's title resource in the link.
        val lineup = details("2", R.string.tab_title_lineup).tab<LineupFragment>()
        // Exactly one view must carry the line-2 text, or single() below throws.
        val views = ArrayList<View>().also { lineup.requireView().findViewsWithText(it, app.getString(R.string.lineup_line_2), View.FIND_VIEWS_WITH_TEXT) }
        // The line is tapped only after player data is ready, so the choice applies to a filled
        // lineup.
        idleUntil { lineup.viewModel!!.lineupState.isPlayerInitDone() }
        views.single().performClick()
        idleUntil()
        val shown = ArrayList<LineupPlayerView>()
        // Walks the view tree depth first, collecting every LineupPlayerView at any depth.
        fun collect(view: View) {
            if (view is LineupPlayerView) shown += view else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(lineup.requireView())
        // Views with no player are dropped, and goalies are left out, since line membership is
        // checked for skaters.
        val skaters = shown.mapNotNull { it.player?.player }.filter { it.role != "GOALIE" }
        assertEquals(10, skaters.size)
        assertTrue(skaters.all { it.line == 2 })
        // Both teams must appear among the line-2 skaters.
        assertEquals(setOf("951626834:ilves", "362185137:tappara"), skaters.map { it.teamId }.toSet())
    }

    @Test
    fun skaterStatsSortByTheTappedColumn() {
        val stats = list(details("2", R.string.tab_title_stats).tab<GameStatsFragment>(), R.id.statsRecyclerView)
        // Switches the stats to the away team; its player header row arrives afterwards.
        stats.rowView { it is StatsSelectorVm }.findViewById<View>(R.id.awayTeamStatsBtn).performClick()
        idleUntil { stats.rows.any { it is GameStatsPlayerHeaderVm } }
        // Laid out again because rows came after the first layout, and rowView needs the header
        // bound.
        stats.laidOut()
        val minutes = { stats.rows.filterIsInstance<GameStatsPlayerVm>().map { it.penaltyMinutes.toInt() } }
        // Precondition: the list is not already in descending order, or the sort could pass
        // without doing anything.
        assertTrue(minutes() != minutes().sortedDescending())
        stats.rowView { it is GameStatsPlayerHeaderVm }.findViewById<View>(R.id.penaltyMinutesColTextView).performClick()
        // Tapping the header's penalty-minutes column must reorder the rows by that column,
        // largest first.
        idleUntil { minutes() == minutes().sortedDescending() }
        assertEquals(12, minutes().first()) // Tappara's 30412: 2 + 10 minutes
    }

    @Test
    fun aGameNotStartedComparesTheTeamsRegularSeasonPoints() {
        val comparison = list(details("9", R.string.tab_title_stats).tab<BeforeGameStatsFragment>(), R.id.beforeGameComparisonRecyclerView)
        // Fetches the comparison straight from the server, so the expected values come from the
        // data the app was served.
        val served = JsonParser.parseString(URL(server.baseUrl() + "/mobile-backend/api/v1/teams/comparison?team1=951626834:ilves&team2=55786244:hpk").readText()).asJsonObject
        val points = comparison.rows.first() as TeamComparisonRowVm
        assertEquals(R.string.points_in_regular_season_label, points.labelText)
        // The value text starts with the points and a space; what follows is not checked.
        assertTrue(points.homeTeamValueText.startsWith(served["951626834:ilves"].asJsonObject["regularSeasonPoints"].asString + " "))
        assertTrue(points.awayTeamValueText.startsWith(served["55786244:hpk"].asJsonObject["regularSeasonPoints"].asString + " "))
    }

    @Test
    fun shotMapShowsOnlyTheChosenPlayersShots() {
        val map = details("2", R.string.tab_title_shot_map).tab<ShotMapFragment>()
        val shots = list(map, R.id.shotMapRecyclerView)
        val players = map.requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        idleUntil { players.adapter.count > 0 }
        // Index of player 30406 in the dropdown's adapter; single throws if there is none or more
        // than one.
        val kallio = (0 until players.adapter.count).single { (players.adapter as PlayerListArrayAdapter).getItem(it).playerId == "30406" }
        // Invokes the item listener with that position, as picking the item would.
        players.onItemClickListener.onItemClick(null, null, kallio, 0)
        // Waits until the filtered list holds five shots.
        idleUntil { shots.rows.filterIsInstance<ShotVm>().size == 5 }
        // Every shot left must name Kallio as the shooter.
        assertTrue(shots.rows.filterIsInstance<ShotVm>().all { it.awayShootingPlayerName!!.endsWith("Kallio") })
        // Scrolled to a shot, the map highlights it behind the shot, whose black ring is drawn last.
        val shotMap = map.requireView().findViewById<ShotMapView>(R.id.shotMap)
        // The first ShotVm row, passed to drawShot as both indices.
        val latest = shots.rows.indexOfFirst { it is ShotVm }
        shotMap.drawShot(shots.rows, latest, latest)
        // Draws the view into a 1080 by 600 bitmap so that the shadow canvas records each circle.
        val canvas = Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)).also { shotMap.draw(it) }
        // Checks the radius of the last circle recorded.
        assertEquals(19f, shadowOf(canvas).getDrawnCircle(shadowOf(canvas).circlePaintHistoryCount - 1).radius)
    }

    @Test
    fun theBellOfAGameStoresItsTogglesInLiigaDbAndTheSwitchClearsThem() {
        // Each call reads the stored tags afresh, so the lambda can be polled inside idleUntil.
        val subscription = { LiigaDb.getInstance(app).singleGameSubscriptionDao().observe("2025", "9", 0L).blockingFirst().tags }
        val details = details("9", R.string.tab_title_lineup)
        val bell = details.requireView().findViewById<View>(R.id.notificationsButton)
        // The bell is waited on until it turns visible.
        idleUntil { bell.visibility == View.VISIBLE }
        bell.performClick()
        var sheet: View? = null
        // The sheet is searched for in the details fragment's parent manager, and the loop runs
        // until its view exists.
        idleUntil { sheet = details.parentFragmentManager.fragments.filterIsInstance<SingleGameNotificationsDialog>().firstOrNull()?.view; sheet != null }
        fun withText(res: Int) = ArrayList<View>().also { sheet!!.findViewsWithText(it, app.getString(res), View.FIND_VIEWS_WITH_TEXT) }.single()
        // Advances the main looper by 20 ms, letting delayed main-thread work run.
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        frame()
        // Nothing is stored for game 9 before a toggle.
        assertEquals(emptyList<String>(), subscription())
        // The master switch is the second child of the row that holds the "all" label; the cast
        // fails if that child is not a CompoundButton.
        val masterSwitch = (withText(R.string.single_game_notifications_all).parent as ViewGroup).getChildAt(1) as CompoundButton
        withText(R.string.single_game_notifications_goal_scored).performClick()
        // One event on turns the master switch on, and the switch then clears every event.
        idleUntil { frame(); subscription() == listOf("goal_scored") && masterSwitch.isChecked }
        masterSwitch.performClick()
        // Clearing must empty the stored tags, not only uncheck the views.
        idleUntil { subscription().isEmpty() }
    }
}

/** A clock that reads its time from [now], so that a test can move it. */
private class MovableClock(private val zone: ZoneId = ZoneOffset.UTC, private val now: () -> Instant) : Clock() {
    /**
     * Each read calls the lambda, so a changed serverNow shows at once.
     */
    override fun instant(): Instant = now()
    override fun getZone() = zone
    /**
     * The copy keeps the same lambda, so a clock in another zone still follows serverNow.
     */
    override fun withZone(zone: ZoneId): Clock = MovableClock(zone, now)
}
