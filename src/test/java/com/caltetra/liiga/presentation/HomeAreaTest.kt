/*
 * Exercises the home area of the app under Robolectric against a local StubServer: the team home
 * game pager and its banners, the news and video feeds, an article's rows, the video player and
 * the league home. A second class checks the playoffs bracket view model and adapter on in-memory
 * services. HomeAreaTest starts the server once per class, before the app exists. Each test then
 * opens MainActivity through the launcher and polls with idleUntil until the fragment or list rows
 * it needs are up. Helpers find the newest shown fragment of a type anywhere in the fragment tree
 * and tap list rows by adapter position, and a tap is judged by the fragment it shows or the URL
 * of the activity it starts.
 */
package com.caltetra.liiga.presentation

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltetra.liiga.LauncherActivity
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.databinding.HolderCarboxAdBinding
import com.caltetra.liiga.databinding.PagerItemGameBinding
import com.caltetra.liiga.models.*
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.article.ArticleFragment
import com.caltetra.liiga.presentation.ui.article.list.*
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsFragment
import com.caltetra.liiga.presentation.ui.games.list.*
import com.caltetra.liiga.presentation.ui.home.feeds.FeedFragment
import com.caltetra.liiga.presentation.ui.home.feeds.list.*
import com.caltetra.liiga.presentation.ui.home.feeds.video.VideoPlayerFragment
import com.caltetra.liiga.presentation.ui.home.liiga.*
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeFragment
import com.caltetra.liiga.presentation.ui.playoffs.*
import com.caltetra.liiga.presentation.ui.playoffs.list.*
import com.caltetra.liiga.stubserver.StubServer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import org.joda.time.DateTime
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** H1-H5 team home, news and video feeds, article, video player and league home, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeAreaTest {
    companion object {
        private lateinit var server: StubServer

        /**
         * Before Robolectric creates the app. The server's clock stands at noon, so today's games are
         * still to come and the morning's news is out. This team configuration has no primary banner.
         */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Works on a temporary copy of the server data, so the edit below leaves the files
            // under stubs/server/data untouched.
            val data = Files.createTempDirectory("stub-data")
            Files.list(Paths.get("stubs", "server", "data")).forEach { Files.copy(it, data.resolve(it.fileName)) }
            val admin = data.resolve("admin.json")
            // Renaming the quoted key instead of deleting its entry keeps the JSON well formed,
            // while the served admin data no longer has a primaryBanner key. The pager test pushes
            // its own banner later, and the league home test expects the game state container
            // where a banner card would be.
            Files.writeString(admin, Files.readString(admin).replace("\"primaryBanner\"", "\"unusedBanner\""))
            val helsinki = ZoneId.of("Europe/Helsinki")
            // Today's date in Helsinki at 12:00 there, frozen. A run at 07:15 or at 23:50 local
            // time gives the server the same noon instant, so which games are upcoming and which
            // news is published does not depend on when the suite runs.
            server = startStandInBackend(Clock.fixed(LocalDate.now(helsinki).atTime(12, 0).atZone(helsinki).toInstant(), helsinki), data)
            // Set before the app is created, like the base URL; the team home test expects exactly
            // this text in the maintenance banner.
            System.setProperty("remoteconfig.maintenance_banner_text", "Huoltokatko klo 23")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
                        // Clearing both properties keeps later test classes in the same JVM from
                        // inheriting this banner text or this server's base URL, which
                        // stopStandInBackend removes.
                        System.clearProperty("remoteconfig.maintenance_banner_text")
            server.stopStandInBackend()
        }
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Getters rather than fields, so each use reads the activity of the current test; the casts
     * fail at once if another navigation manager or host fragment is wired in.
     */
    private val nav get() = activity.navigationManager as LiigaMainNavigationManager
    private val main get() = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) as MainNavigationFragment

    /** MainActivity as the launcher opens it once onboarding is done. */
    @Before
    fun start() {
        app.getDiComponent().appUsageService().markOnBoardingDone()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        var next: Intent? = null
        // The launcher may start the next activity only after its own work settles, so the
        // shadow's started-activity queue is polled. The captured intent is passed on unchanged,
        // so MainActivity gets whatever the launcher put in it.
        idleUntil { next = shadowOf(launcher).nextStartedActivity; next != null }
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        activity = controller.get()
        idleUntil()
    }

    /** Closed before the next test, so that no late answer lays its views out while the next one starts. */
    @After
    fun close() {
        // Running the activity down to destroy and then draining the looper lets its fragments
        // finish before the next test builds a new activity.
        controller.pause().stop().destroy()
        idleUntil()
    }

    /**
     * Depth first, each fragment before its children, so the last match of a type in this flat
     * list is the most deeply nested or most recently added one.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /** The newest fragment of type T whose view is up and that meets [where]. */
    private inline fun <reified T : Fragment> shown(crossinline where: (T) -> Boolean = { true }): T {
        // A lambda, so that each poll re-reads the fragment tree; fragments without a view yet are
        // skipped, which lets callers use requireView at once.
        val find = { all(activity.supportFragmentManager).lastOrNull { it is T && it.view != null && where(it) } as T? }
        idleUntil { find() != null }
        return find()!!
    }
    /**
     * Inside this class this member extension takes precedence over the top-level View.texts, so
     * unlike that one it also collects TextViews that are not shown.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())
    /** The rows of [list] once [done] holds for them; the row at [tap], if given, is clicked. */
    private fun rows(list: RecyclerView, tap: Int? = null, done: (List<ListItemViewModel>) -> Boolean = { it.isNotEmpty() }): List<ListItemViewModel> {
        val adapter = list.adapter as ListItemVmAdapter
        // A null data source counts as not ready. For example, feed("news") with done = size >= 4
        // keeps waiting while only three rows have arrived.
        idleUntil { adapter.dataSource?.let(done) == true }
        // A row far down has no view holder until the list scrolls to it and lays out, so the
        // holder is polled for before the click.
        tap?.let { list.scrollToPosition(it); idleUntil { list.findViewHolderForAdapterPosition(it) != null } }
        tap?.let { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); idleUntil() }
        // Read after any tap, so a click that reloads the list returns the new rows.
        return adapter.dataSource!!
    }
    private fun feed(type: String) = shown<FeedFragment> { it.feedType == type }.requireView().findViewById<RecyclerView>(R.id.homeFeedRecyclerView)
    private fun article(url: String): RecyclerView {
        nav.openArticle(url)
        // Matching on the article_url argument keeps a second article from being mistaken for one
        // opened earlier in the same test.
        return shown<ArticleFragment> { it.requireArguments().getString("article_url") == url }.requireView().findViewById(R.id.articleRecyclerView)
    }
    /**
     * Takes the next started intent off the shadow's queue, so each call sees a newer start; the
     * result is null when nothing was started since the last call.
     */
    private fun startedUrl() = shadowOf(activity).nextStartedActivity?.data?.toString()

    @Test
    fun homeTabPagesThroughTheTeamsPreviousNextAndFollowingGameAndALateBannerTakesTheNextGamesPage() {
        val home = shown<TeamHomeFragment>()
        val states = home.viewModel.gameScheduleOfTeamStates
        idleUntil { states.all { it.game != null } }
        val pager = home.requireView().findViewById<ViewPager>(R.id.nextGamesPager)
        fun page(i: Int) = pager.adapter!!.instantiateItem(FrameLayout(activity), i)
        // executePendingBindings applies the binding at once; without it the team name text could
        // still be unset when read.
        assertEquals(listOf("HPK", "TPS", "Ilves"), (0..2).map { (page(it) as PagerItemGameBinding).viewGame.binding.apply { executePendingBindings() }.homeTeamNameText.text.toString() })
        assertEquals("https://tickets.example/liiga/2025/9", states[2].navigationTarget?.targetUrl) // away games sell tickets too
        // takeIf isShown turns a hidden banner into null, so the assertion fails on visibility
        // rather than on text.
        assertEquals(listOf("Huoltokatko klo 23"), home.requireView().findViewById<TextView>(R.id.maintenanceBanner).takeIf { it.isShown }?.texts())

        (page(0) as PagerItemGameBinding).root.performClick()
        assertEquals(R.string.tab_title_events, shown<GameDetailsFragment>().requireArguments().getInt("initial_view_id"))

        // The admin service's team banner stream is cast to BehaviorSubject, so the test can emit
        // an ad after the home screen has loaded, as if the banner arrived late.
        val ad = Ad("https://images.example/hpk/banner-primary.png", "https://hpk.example/kausikortit", null, "LINK")
        (app.getDiComponent().adminService().primaryBannerSubjectTeam as BehaviorSubject<Ad>).onNext(ad)
        // Once the ad arrives, page 1, which showed the following game until then, is built as an
        // ad holder; the wait lasts until that swap.
        idleUntil { page(1) is HolderCarboxAdBinding }
        (page(1) as HolderCarboxAdBinding).root.performClick()
        assertEquals(ad.link, startedUrl())
    }

    @Test
    fun newsFeedListsTheTeamsNewsWithoutMembersOnlyItemsWithTheBannerThirdAndATapOpensTheArticle() {
        // tap = 0 opens the first news item's article; waiting for at least four rows makes sure
        // the banner row and the fourth item are in.
        val rows = rows(feed("news"), tap = 0) { it.size >= 4 }
        // Rows that are not LargeImageItemVm map to null, which is how the banner in third
        // position appears in this list.
        assertEquals(listOf("Ennakko: HPK vieraissa Turussa", "Liigan kuukauden pelaajat valittu", null, "Raportti: tiukka kotiottelu Tapparaa vastaan"),
            rows.map { (it as? LargeImageItemVm)?.titleText })
        assertEquals("1001", (rows[2] as BannerAdVm).bannerAd.productId)
        assertEquals(server.baseUrl() + "/news/articles/hpk-2025-014.json", shown<ArticleFragment>().requireArguments().getString("article_url"))
    }

    @Test
    fun articleListsItsParagraphsAndImagesOpensAnImageLinkAndAFailingArticleGivesTheErrorRow() {
        val article = article(server.baseUrl() + "/news/articles/hpk-2025-014.json")
        // The list counts as loaded only once a body image row is present, because the tap below
        // needs one.
        val rows = rows(article) { r -> r.any { it is BodyImageVm } }
        assertEquals(listOf("Joukkue matkaa Turkuun täydellä kokoonpanolla. Kiekko putoaa kello 17."), rows.filterIsInstance<ParagraphVm>().map { it.text.toString().trim() })
        assertEquals(listOf(server.baseUrl() + "/images/news-hpk-2025-014.png"), rows.filterIsInstance<MainImageVm>().map { it.imageUrl })
        rows(article, tap = rows.indexOfFirst { it is BodyImageVm })
        assertEquals("https://hpk.example/kokoonpano", startedUrl())

        val later = article(server.baseUrl() + "/news/articles/hpk-2025-015.json") // published later: not found yet
        // single() also asserts that the error row is the only row shown.
        assertTrue(rows(later).single() is ErrorItemViewModel)
    }

    @Test
    fun videoItemPlaysItsYouTubeVideoFromTheEmbedUrl() {
        rows(feed("youtube_videos"), tap = 0)
        val webView = shown<VideoPlayerFragment>().requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://www.youtube.com/embed/hpk-interview?modestbranding=1&rel=0", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun leagueHomeOpenedAsMainView1ShowsTheNextGameDay() {
        // commitNow puts the league home in place of the current main view synchronously, without
        // going through the bottom navigation.
        main.childFragmentManager.beginTransaction().replace(R.id.mainViewFragmentContainer, nav.mainViewFactory.createMainViewForId(1)).commitNow()
        val view = shown<LiigaHomeFragment>().requireView()
        val day = view.findViewById<GameDayLayout>(R.id.gameDayGames)
        idleUntil { day.childCount > 0 }
        assertTrue(day.texts().containsAll(listOf("TPS", "HPK")))
        assertTrue(view.findViewById<View>(R.id.gameStateContainer).isShown) // no primary banner card in its place
    }
}

/** The playoffs bracket: its view model on stand-in services (the schedule and a pair's games are in ui/gamedetails/GamesAreaTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayoffsBracketTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val now = DateTime.now()

    @Before fun rx() = rxOnCallingThread()
    @After fun reset() = rxReset()

    @Test
    fun playoffsBracketPicksTheStartedPhaseAndShowsPairsWithWinsAndTheFinalsImage() {
        // The ended pair's game lies 20 days back with the series at 4 to 2. The open pair in
        // phase 5 has an empty second team and its game five days ahead, so only phase 1 has
        // started.
        val ended = PlayoffsPair(1, 1, HPK, HIFK, true, true, 4, 2, true, HPK, now.minusDays(20),
            listOf(game("1", HPK, HIFK, now.minusDays(20), true)), "PLAYOFFS")
        val open = PlayoffsPair(1, 5, HPK, "", true, false, 0, 0, false, null, now.plusDays(5), listOf(game("2", HPK, JYP, now.plusDays(5))), "PLAYOFFS")
        // fake answers getPlayOffsPairs with a map from phase to its pairs: phase 1 holds the
        // ended pair and phase 5 the open one.
        val vm = PlayOffsViewModel(fake("getPlayOffsPairs" to mapOf(PlayoffsPhase(1, 0, "1") to listOf(ended), PlayoffsPhase(5, 0, "5") to listOf(open))), GameTextFormatter(ctx))
        val (phases, selected) = vm.loadPhases().blockingFirst()
        assertEquals(listOf(1, 5), phases.map { it.phaseNumber })
        // Index 0 of the phase list, that is phase 1, the phase whose games have begun.
        assertEquals(0, selected)
        val pair = vm.initStreamForPhase(1).blockingFirst().single() as PlayoffPairVm
        assertEquals(listOf("4", "2"), listOf(pair.team1Wins, pair.team2Wins))
        assertEquals(R.color.playoffs_pair_total_wins_winner_text_color, pair.team1WinsTextColor)
        val finals = vm.initStreamForPhase(5).blockingFirst()
        assertTrue(finals[0] is PlayoffPairUnknownVm && finals[1] is FinalsImgVm)
        val adapter = PlayoffsPairsAdapter(null)
        var tapped: PlayoffsPair? = null
        adapter.clickHandler = { tapped = it }
        // The ended pair's row comes first in the adapter's list, so tapping position 0 must hand
        // that pair's model to the click handler.
        show(adapter, listOf(pair) + finals).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ended, tapped)
    }
}
