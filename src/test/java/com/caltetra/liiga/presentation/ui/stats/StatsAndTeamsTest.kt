/*
 * Robolectric tests that launch MainActivity, StatsTablesActivity or a bare AppCompatActivity and
 * check the view-model rows, pager items and views that the stats, teams, player and
 * favourite-team screens show. A StubServer, started once per class on a fixed clock, supplies the
 * data. get reads that data over HTTP to build both the expected values and the inputs of the view
 * models the tests build themselves. provide and hold put such a view model into each matching
 * fragment's ViewModelStore, so they must be registered before setup. rows and tap then read list
 * contents and click items by adapter position.
 */
package com.caltetra.liiga.presentation.ui.stats

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.*
import androidx.lifecycle.*
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.stats.*
import com.caltetra.liiga.core.features.teams.*
import com.caltetra.liiga.core.serialization.buildGson
import com.caltetra.liiga.models.*
import com.caltetra.liiga.presentation.*
import com.caltetra.liiga.presentation.base.BindingItemPagerAdapter
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsFragment
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TopPlayerVm
import com.caltetra.liiga.presentation.ui.onboarding.*
import com.caltetra.liiga.presentation.ui.player.*
import com.caltetra.liiga.presentation.ui.player.list.*
import com.caltetra.liiga.presentation.ui.stats.highlights.*
import com.caltetra.liiga.presentation.ui.stats.standings.*
import com.caltetra.liiga.presentation.ui.stats.table.*
import com.caltetra.liiga.presentation.ui.team.*
import com.caltetra.liiga.presentation.ui.team.list.*
import com.caltetra.liiga.presentation.ui.teams.*
import com.caltetra.liiga.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.processors.BehaviorProcessor
import org.joda.time.DateTime
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.*

/** Stats and teams opened as the app opens them, their view models on the stand-in's data at 17:30 (game 7 live). */
@RunWith(RobolectricTestRunner::class)
class StatsAndTeamsTest {
    // Shared by all tests of the class: the server is started before the first test and stopped
    // after the last, so any state it keeps carries over from test to test.
    companion object {
        private lateinit var server: StubServer

        /** Before Robolectric creates the app, which builds its API clients at once. */
        @JvmStatic @org.junit.BeforeClass fun startBackend() { server = startStandInBackend(
            Clock.fixed(ZonedDateTime.of(2025, 1, 15, 17, 30, 0, 0, ZoneId.of("Europe/Helsinki")).toInstant(), ZoneOffset.UTC)) }

        @JvmStatic @org.junit.AfterClass fun stopBackend() = server.stopStandInBackend()

        /**
         * Team ids in the form the rows carry them as teamId and rowId, compared as plain strings.
         */
        const val TAPPARA = "362185137:tappara"
        const val TPS = "651304385:tps"
    }

    // Parses the body of a GET under the mobile API path into T with the app's Gson. Reified T
    // supplies T::class.java at runtime, but any type arguments of T are not passed to Gson.
    // URL.readText throws on an error status, which fails the test, or the test instance's
    // construction when called from a property.
    private inline fun <reified T> get(path: String): T =
        buildGson().fromJson(URL(server.baseUrl() + "/mobile-backend/api/v1/" + path).readText(), T::class.java)
    // One role mapping shared by the expected values and every view model built here, so both
    // sides group players the same way.
    private val roles = PlayerRoleMappings(app)
    // HPK's players in the server's order; teamVm lists them, and the team tests expect this order
    // within each role group.
    private val roster = get<PlayersResponse>("teams/$HPK/players").players
    // The RUNKOSARJA point table, with each row's roleGroup set from the first of the pair that
    // roleToRoleGroup gives for the same player's role in the full player list. A player missing
    // from that list passes a null role. Like roster, this is fetched again for every test,
    // because JUnit makes a new instance per test.
    private val table = get<PlayersResponse>("players").players.associate { it.id to it.role }.let { role ->
        get<PlayerPointTableResponse>("stats/players?serie=RUNKOSARJA").playerPointTable.onEach { it.roleGroup = roles.roleToRoleGroup(role[it.playerId]).first }
    }

    /** [vm] for the screens of class [screen]. */
    private fun FragmentActivity.provide(screen: Class<*>, vm: ViewModel) = supportFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered with recursive set to true, so fragments in child fragment managers match
            // too, and isInstance also matches subclasses of screen.
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: android.os.Bundle?) { if (screen.isInstance(f)) f.hold(vm) }
        }, true)

    // Stores vm under the default key of its class. The factory is asked only when the store holds
    // no view model of that class. A fragment that later asks this store for vm.javaClass
    // therefore gets this instance, but an instance already stored stays and vm goes unused.
    private fun ViewModelStoreOwner.hold(vm: ViewModel) = ViewModelProvider(this, object : ViewModelProvider.Factory {
        // The cast holds because get asks this factory only for vm.javaClass.
        @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = vm as T
    })[vm.javaClass]

    // The providers go onto the activity instance before setup(), because its fragments are
    // created during setup. tab, when given, is then selected as a bottom navigation item id.
    private fun main(tab: Int? = null, vararg vms: Pair<Class<*>, ViewModel>) = Robolectric.buildActivity(MainActivity::class.java)
        .also { c -> vms.forEach { c.get().provide(it.first, it.second) } }.setup().get().also { a ->
            tab?.let { a.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = it }
            idleUntil()
        }

    // Returns the view models a list shows, not its views: the dataSource of the ListItemVmAdapter
    // on the RecyclerView with this id under root. The condition is a non-empty list, so an empty
    // list, a missing view or an adapter of another type never meets it. root narrows the search
    // when several pages hold lists with the same id.
    private fun FragmentActivity.rows(id: Int, root: View = window.decorView): List<Any> {
        fun shown() = (root.findViewById<RecyclerView>(id)?.adapter as? ListItemVmAdapter)?.dataSource
        idleUntil { shown()?.isNotEmpty() == true }
        return shown()!!
    }

    // RecyclerView makes view holders only for laid-out positions, so the code scrolls to at and
    // waits for that holder before clicking its item view. at must be a real adapter position; -1
    // from an indexOfFirst with no match is not one.
    private fun FragmentActivity.tap(id: Int, at: Int, root: View = window.decorView) = root.findViewById<RecyclerView>(id).run {
        scrollToPosition(at)
        idleUntil { findViewHolderForAdapterPosition(at) != null }
        findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idleUntil()
    }

    // The activity gets a StatsTablesViewModel built on table and held before setup, so its table
    // pages read those rows. The extra vms go to fragment classes opened from the tables.
    private fun tables(intent: Intent, vararg vms: Pair<Class<*>, ViewModel>) = Robolectric.buildActivity(StatsTablesActivity::class.java, intent).also { c ->
        c.get().hold(StatsTablesViewModel(fake("getPlayerStatistics" to table), PlayerFormatter(app), StatsTableFilterFactory(app, roles), fake()))
        vms.forEach { c.get().provide(it.first, it.second) }
    }.setup().get().also { idleUntil() }

    // The view of the one resumed StatsTableFragment; single throws when none or several are
    // resumed. As root, it keeps rows and tap on the shown page when other pages hold lists with
    // the same id.
    private val StatsTablesActivity.page get() = supportFragmentManager.fragments.filterIsInstance<StatsTableFragment>().single { it.isResumed }.requireView()

    // A player-screen view model on this player and the season stats the server gives for his id.
    private fun playerVm(player: Player) = PlayerViewModel(fake("getPlayer" to player),
        fake("getAllSinglePlayerStats" to get<PlayerStatsResponse>("players/${player.id}/stats")), PlayerFormatter(app), roles, GameTextFormatter(app))

    private fun teamVm() = TeamViewModel(fake("getPlayersOfTeam" to roster), roles, PlayerFormatter(app), fake())

    @Test
    fun standingsGoByPointsWithOwnTeamMarkedAndByLivePointsWhenLiveIsOn() {
        val standings = get<StandingsResponse>("standings?serie=RUNKOSARJA")
        // Ilves leads its live game: live it would be second.
        val teams = standings.standings.map { if (it.teamId == ILVES) it.copy(livePoints = 8, liveRanking = 2) else it }
        // Game 7, HPK at home to ILVES, marked started and timed 30 minutes before Joda's
        // DateTime.now(), not before the server's clock.
        val live = game("7", HPK, ILVES, DateTime.now().minusMinutes(30)).copy(gameStarted = true)
        val a = main(R.id.navigation_stats, StatsMainFragment::class.java to StatsViewModel(
            fake("getTeamStatistics" to (teams to standings.playoffsLines)), PlayerFormatter(app), fake("getAllCurrentSeasonGames" to listOf(live))))
        // Each row after the first becomes a team id for a team row or a type for a qualification
        // line; any other row type throws ClassCastException.
        fun shown() = a.rows(R.id.standingsRecyclerView).drop(1).map { (it as? TeamStandingVm)?.teamId ?: (it as QualificationLineVm).type }
        assertEquals(listOf(TAPPARA, TPS, 1, HPK, 2, ILVES), shown())
        assertEquals(HPK, a.rows(R.id.standingsRecyclerView).filterIsInstance<TeamStandingVm>().single { it.bgColor == R.color.standings_own_team_bg_color }.teamId)

        idleUntil { a.findViewById<View>(R.id.liveStandingsRow).isShown }
        a.findViewById<View>(R.id.liveStandingsSwitch).performClick()
        idleUntil { shown() == listOf(TAPPARA, ILVES, 1, TPS, 2, HPK) }
        idleUntil()
        // Child 0 is the first row, dropped in shown(); with the rows laid out in order, child 1
        // is TAPPARA and child 2 is ILVES.
        val ilves = a.findViewById<RecyclerView>(R.id.standingsRecyclerView).getChildAt(2)
        // ILVES's live-ranking cell shows an up arrow instead of a number, since it rises in the
        // live order, and its points cell shows the live 8.
        assertEquals(listOf("▲", "8"), listOf(R.id.standingLiveRanking, R.id.standingPoints).map { ilves.findViewById<TextView>(it).text.toString() })
        // texts gathers the text of every TextView in the list, so this catches any field rendered
        // from a null value as the word null.
        assertFalse("null" in a.findViewById<View>(R.id.standingsRecyclerView).texts())
    }

    @Test
    fun aPlayerHighlightOpensItsTableOnTheOwnTeamSortedByThatColumn() {
        val goals = R.string.player_stats_goals
        // The column the goals table is sorted by when opened, carried by the highlight item so
        // the table can open on it.
        val column = StatsTableDefinitions.getTableDefinition("player_stats", goals).defaultSortingHeader
        // maxBy throws through goals!! if any HPK row has no goals, and on a tie it keeps the
        // first such row.
        val best = table.filter { it.teamId == HPK }.maxBy { it.goals!! }
        val a = main(R.id.navigation_stats, StatsMainFragment::class.java to StatsViewModel(fake("getPlayerStatisticsHighlights" to
            StatHighlights("RUNKOSARJA", listOf(StatsHighlightItem(goals, column, false, best)))), PlayerFormatter(app), fake()))
        // Page 1 of the stats pager holds the highlights.
        a.findViewById<ViewPager>(R.id.statsViewPager).currentItem = 1
        val highlights = a.findViewById<ViewPager>(R.id.playerStatsViewPager)
        idleUntil { highlights.childCount > 0 }
        highlights.getChildAt(0).performClick()

        // Robolectric records a started activity instead of starting it; its intent is launched
        // here through tables.
        val t = tables(shadowOf(a).nextStartedActivity)
        assertEquals(StatsTableDefinitions.getStatTableCategories("player_stats").indexOf(goals), t.findViewById<ViewPager>(R.id.statsTablesViewPager).currentItem)
        val rows = t.rows(R.id.statsTableRecyclerView, t.page).filterIsInstance<StatsRowVm>()
        assertTrue(rows.all { it.teamId == HPK })
        // The value in each row's sort column; toInt throws if that value is not a whole number.
        val shown = rows.map { it.dataColumns[it.sortColumnIdx].toInt() }
        assertEquals(shown.sortedDescending(), shown)
        assertEquals(best.goals, shown.first())
    }

    @Test
    fun ownTeamHighlightsShowItsLeadersAndPercentagesAsTheDataGivesThem() {
        val a = highlights()
        fun items(id: Int) = (a.findViewById<ViewPager>(id).adapter as BindingItemPagerAdapter<*>).getItems().orEmpty()
        // HPK players' last names formatted as the screen formats them, so they compare equal to
        // PlayerStatItem.lastName.
        val hpk = table.filter { it.teamId == HPK }.map { PlayerFormatter(app).formatLastName(it.lastName) }
        assertTrue(items(R.id.playerStatsViewPager).all { (it as PlayerStatItem).lastName in hpk })
        // Tappara's power play: 2 goals in 12.
        assertTrue(items(R.id.teamStatsViewPager).any { (it as TeamStatItem).statText + it.statUnitText == "16,67%" })
    }

    /** The stats tab's highlights page, once both pagers show their items. */
    private fun highlights() = main(R.id.navigation_stats).also { a ->
        a.findViewById<ViewPager>(R.id.statsViewPager).currentItem = 1
        // Both the player and the team highlight pagers must have items before a test reads or
        // clicks them.
        idleUntil { listOf(R.id.playerStatsViewPager, R.id.teamStatsViewPager).all { (a.findViewById<ViewPager>(it).adapter as BindingItemPagerAdapter<*>).count > 0 } }
    }

    @Test
    fun theYlivoimaHighlightOpensATeamTableThatShowsThePowerPlayPercentage() {
        val pager = highlights().findViewById<ViewPager>(R.id.teamStatsViewPager)
        val items = (pager.adapter as BindingItemPagerAdapter<*>).getItems()!!
        pager.currentItem = items.indexOfFirst { (it as TeamStatItem).statCategoryStringResId == R.string.team_stats_power_play }
        idleUntil()
        // ViewPager's children are not kept in adapter order, so the clicked page is found by its
        // title text, not by index.
        val title = app.getString(R.string.team_stats_power_play)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { title in it.texts() }.performClick()

        // Unlike tables(), this activity gets no view model from the test.
        val t = Robolectric.buildActivity(StatsTablesActivity::class.java, shadowOf(pager.context as MainActivity).nextStartedActivity).setup().get()
        idleUntil()
        // 2 / 12 = 0.1666…, which the table shows as a percentage with two decimals and a decimal
        // comma.
        val tappara = t.rows(R.id.statsTableRecyclerView, t.page).filterIsInstance<StatsRowVm>().single { it.rowId == TAPPARA }
        // Tappara's power play: 2 goals in 12.
        assertEquals("16,67", tappara.dataColumns.getOrNull(tappara.sortColumnIdx))
    }

    @Test
    fun aPreGameComparisonOpenedAfterTheStatsTabListsBothTeamsTopScorers() {
        // Called only to open and load the stats tab first; the activity it returns is not used
        // again.
        highlights()
        val game = Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app,
            LiigaMainNavigationManager.NavUris.buildMatchDetailsUri("2025", "9", R.string.tab_title_stats))).setup().get()
        val details = game.supportFragmentManager.fragments.filterIsInstance<GameDetailsFragment>().single()
        // The comparison list sits in a child fragment of GameDetailsFragment, so the condition
        // searches each child's view for it.
        idleUntil { details.childFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.beforeGameComparisonRecyclerView) != null } }
        // The id of the top goal scorer in the point table, first for ILVES, then for HPK.
        val scorers = listOf(ILVES, HPK).map { team -> table.filter { it.teamId == team }.maxBy { it.goals!! }.playerId }
        // containsAll lets the list hold more top players than these two.
        idleUntil { game.rows(R.id.beforeGameComparisonRecyclerView).filterIsInstance<TopPlayerVm>().map { it.playerId }.containsAll(scorers) }
    }

    @Test
    fun filteringAPlayerTableByRoleAndTeamLeavesThatTeamsPlayersOfThatRole() {
        val t = tables(StatsTablesActivity.newPlayerStatsLauncherIntent(app, null, null, null))
        t.findViewById<View>(R.id.filterButton).performClick()
        idleUntil()
        // The filter sheet is the fragment added under this tag; requireView throws if its view
        // does not exist yet.
        val sheet = t.supportFragmentManager.findFragmentByTag("STATS_FILTER_DIALOG_TAG")!!.requireView()
        // Clicks the first option in the group's filterContainer whose texts include name.
        fun pick(group: Int, name: String) = sheet.findViewById<View>(group).findViewById<ViewGroup>(R.id.filterContainer).run {
            (0 until childCount).map { getChildAt(it) }.first { name in it.texts() }.performClick()
        }
        // The second of the role-group pair is the text that the option shows.
        pick(R.id.filterGroup1, roles.getGroupDefenders().second)
        pick(R.id.filterGroup3, TeamResourceMappings.getTeamName(ILVES))

        val defenders = table.filter { it.teamId == ILVES && it.roleGroup == "role_group_defenders" }.map { it.playerId }.toSet()
        // Compared as sets, so row order and duplicate rows do not matter.
        idleUntil { t.rows(R.id.statsTableRecyclerView, t.page).filterIsInstance<StatsRowVm>().map { it.playerId }.toSet() == defenders }
    }

    @Test
    fun aTableRowOpensThePlayerCardWithHisNumberAndSeasonStats() {
        // An HPK roster player who has a point-table row that is not in the goalie group.
        val player = roster.first { p -> table.any { it.playerId == p.id && it.roleGroup != "role_group_goalies" } }
        // The HPK argument limits the table to that team; the player view model goes to the
        // details fragment that the row opens.
        val t = tables(StatsTablesActivity.newPlayerStatsLauncherIntent(app, null, null, HPK), PlayerStatsDetailsFragment::class.java to playerVm(player))
        t.tap(R.id.statsTableRecyclerView, t.rows(R.id.statsTableRecyclerView, t.page).indexOfFirst { (it as? StatsRowVm)?.playerId == player.id }, t.page)

        assertEquals("#${player.jersey}", t.rows(R.id.playerDetailsRecyclerView).filterIsInstance<PlayerInfoVm>().single().jersey)
    }

    @Test
    fun teamTabListsTheRosterUnderGoaliesDefendersAndForwards() {
        val rows = main(R.id.navigation_team, TeamFragment::class.java to teamVm()).rows(R.id.playersRecyclerView)
        // For goalies, defenders and attackers in turn: the group's header text, then the ids of
        // roster players whose role maps to that group, in roster order. A player whose role maps
        // to none of the three is expected nowhere.
        val expected = listOf(roles.getGroupGoalies(), roles.getGroupDefenders(), roles.getGroupAttackers())
            .flatMap { g -> listOf(g.second) + roster.filter { roles.roleToRoleGroup(it.role).first == g.first }.map { it.id } }
        assertEquals(expected, rows.map { (it as? RoleGroupItemVm)?.roleText ?: (it as PlayerItemVm).playerId })
    }

    @Test
    fun tappingAGoalieShowsHisNumberAndGoalieSeasonStats() {
        val goalie = roster.first { it.role == "GOALIE" }
        val a = main(R.id.navigation_team, TeamFragment::class.java to teamVm(), PlayerFragment::class.java to playerVm(goalie))
        a.tap(R.id.playersRecyclerView, a.rows(R.id.playersRecyclerView).indexOfFirst { (it as? PlayerItemVm)?.playerId == goalie.id })

        val details = a.rows(R.id.playerDetailsRecyclerView)
        assertEquals("#${goalie.jersey}", details.filterIsInstance<PlayerInfoVm>().single().jersey)
        assertNotEquals("", details.filterIsInstance<PlayerStatsGoalieVm>().single().safePercentage)
        assertTrue(details.any { it is PlayerDataRowGoalieVm })
    }

    @Test
    fun teamsGridListsTheLiigaTeamsAndATapOpensThatTeamsRoster() {
        // TeamsViewModel gets an empty favourite-team set, and the details screen gets the HPK
        // roster view model.
        val a = main(null, TeamsFragment::class.java to TeamsViewModel(fake("favoriteTeams" to emptySet<String>())), TeamDetailsFragment::class.java to teamVm())
        // No tab was selected by main, so showMainView puts this main view in place directly.
        a.showMainView(5)
        val teams = a.rows(R.id.teamsRecyclerView).map { (it as TeamVm).teamId }
        assertEquals(Team.TeamIds.getAllTeamIDs(), teams)
        a.tap(R.id.teamsRecyclerView, teams.indexOf(HPK))
        // The tap opens a TeamDetailsFragment for HPK, whose list shows one player row per HPK
        // roster entry.
        assertEquals(HPK, a.supportFragmentManager.fragments.filterIsInstance<TeamDetailsFragment>().single().liigaTeamId)
        assertEquals(roster.size, a.rows(R.id.playersRecyclerView).count { it is PlayerItemVm })
    }

    @Test
    fun externalTeamPageLoadsTheTeamsAddress() {
        val web = main().showMainView(11).requireView().findViewById<WebView>(R.id.webView)
        // Robolectric's WebView shadow records the last URL passed to loadUrl instead of loading
        // it.
        assertEquals(app.getString(R.string.external_team_url), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun pickingAFavouriteTeamSavesAndMarksIt() {
        // The favourite set as the proxy holds it, starting empty.
        val chosen = BehaviorProcessor.createDefault(setOf<String>())
        // Every call on the proxy returns chosen; selectFavoriteTeam first emits the current set
        // plus its first argument. as binds tighter than +, so that argument is cast to String
        // before it is added. A method whose return type chosen does not fit would throw
        // ClassCastException on its result.
        val favorites = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FavoriteTeamService::class.java)) { _, m, a ->
            if (m.name == "selectFavoriteTeam") chosen.onNext(chosen.value!! + a[0] as String)
            chosen
        } as FavoriteTeamService
        // A bare host activity, with the provider registered before setup as in main.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().provide(FavoriteTeamsSelectionFragment::class.java, FavoriteTeamsSelectionViewModel(favorites))
        }.setup().get()
        // Content of the favourite-team selection type; its text resources are not checked here.
        val page = OnBoardingScreenContent(OnBoardingScreenContent.SCREEN_TYPE_FAVORITE_TEAM_SELECTION_FRAGMENT, R.string.app_name, R.string.app_name, 0)
        // commitNow adds the screen synchronously, so its fragment and list exist when rows runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OnBoardingScreenFactory.newOnBoardingScreen(page)).commitNow()
        val at = host.rows(R.id.favoriteTeamRecyclerView).indexOfFirst { (it as? FavoriteTeamsSelectionViewModel.FavoriteTeamVm)?.teamId == HPK }
        host.tap(R.id.favoriteTeamRecyclerView, at)

        // The tap saved HPK, and only HPK, through selectFavoriteTeam.
        assertEquals(setOf(HPK), chosen.value)
        idleUntil { host.findViewById<RecyclerView>(R.id.favoriteTeamRecyclerView).findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(R.id.favoriteTeamMark)?.isShown == true }
    }

    /** Main view [id] put in place as the navigation puts a tab's view. */
    private fun MainActivity.showMainView(id: Int): Fragment = app.getDiComponent().mainViewFactory().createMainViewForId(id).also {
        // Replaces what mainViewFragmentContainer holds, inside the child manager of the fragment
        // in hostFragmentContainer. commitNow makes the new fragment's view ready before this
        // returns, which requireView relies on.
        supportFragmentManager.findFragmentById(R.id.hostFragmentContainer)!!.childFragmentManager.beginTransaction()
            .replace(R.id.mainViewFragmentContainer, it).commitNow()
        idleUntil()
    }

    // Texts of all TextViews in this view and below, depth first in child order; other leaf views
    // add nothing. Buttons and EditTexts are TextViews, so their texts count too.
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
