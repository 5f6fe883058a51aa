package com.caltetra.liiga.presentation

import android.app.Application
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConf
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.news.NewsTextFormatter
import com.caltetra.liiga.databinding.*
import com.caltetra.liiga.models.*
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.article.ArticleViewModel
import com.caltetra.liiga.presentation.ui.article.list.*
import com.caltetra.liiga.presentation.ui.games.GamesViewModel
import com.caltetra.liiga.presentation.ui.games.list.*
import com.caltetra.liiga.presentation.ui.home.HomeFeedComposer
import com.caltetra.liiga.presentation.ui.home.feeds.list.*
import com.caltetra.liiga.presentation.ui.home.feeds.video.VideoPlayerFragment
import com.caltetra.liiga.presentation.ui.home.liiga.*
import com.caltetra.liiga.presentation.ui.home.team.*
import com.caltetra.liiga.presentation.ui.playoffs.*
import com.caltetra.liiga.presentation.ui.playoffs.list.*
import com.caltetra.liiga.presentation.webview.*
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import org.joda.time.DateTime
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeAreaTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val now = DateTime.now()

    @Before fun rx() = rxOnCallingThread()
    @After fun reset() = rxReset()

    @Test
    fun teamHomePagerShowsPreviousNextAndFollowingGameAndALateBannerTakesItsPage() {
        val banner = PublishSubject.create<Ad>()
        val schedule = GameScheduleOfTeam("on_going", game("1", HPK, HIFK, now.minusDays(3), true),
            game("2", ILVES, HPK, now.plusDays(2)), game("3", HPK, JYP, now.plusDays(5)), 1)
        val vm = TeamHomeViewModel(fake("getGameScheduleOfTeam" to schedule), GameTextFormatter(ctx), fake(),
            fake("getPrimaryBannerSubjectTeam" to banner), NewsTextFormatter(ctx), fake(), fake())
        vm.adsComposePager() // returns though the team configuration has sent no banner
        vm.startGameStream(HPK)
        assertEquals(listOf("HPK", "Ilves", "HPK"), vm.gameScheduleOfTeamStates.map { it.homeTeamName.get() })
        assertEquals("https://tickets.example/2", vm.gameScheduleOfTeamStates[1].navigationTarget?.targetUrl)
        val adapter = GameScheduleOfTeamAdapter(vm.gameScheduleOfTeamStatesMixed, null)
        val page = (adapter.instantiateItem(FrameLayout(ctx), 1) as PagerItemGameBinding).viewGame.binding
        page.executePendingBindings()
        assertEquals("Ilves", page.homeTeamNameText.text.toString())
        banner.onNext(Ad("https://img.example/ad.png", "https://ad.example", null, "NORMAL"))
        assertTrue(adapter.instantiateItem(FrameLayout(ctx), 1) is HolderCarboxAdBinding)
    }

    @Test
    fun newsFeedDropsMembersOnlyNewsPutsTheBannerThirdAndATapGivesTheArticle() {
        val topics = "abcd".map { NewsTopic("$it", "Uutinen $it", "https://news.example/$it", null, null, if (it == 'b') "article_battre_folk" else "news") }
        val ad = Ad("https://img.example/ad.png", "https://ad.example", null, "NORMAL")
        val items = HomeFeedComposer(listOf(TeamConf.HomeViewFeedDefinition(R.string.app_name, "news", "HPK.json")),
            fake("getBannerAdToShow" to (true to ad)), fake("getNewsTopics" to topics), NewsTextFormatter(ctx), fake())
            .newFeedStream("news").blockingFirst()
        assertEquals(listOf("a", "c", null, "d"), items.map { (it as? LargeImageItemVm)?.targetUrl?.last()?.toString() })
        assertTrue(items[2] is BannerAdVm)
        val adapter = FeedItemListAdapter(null, VideoPlayerWebViewClient(), VideoPlayerWebChromeClient())
        var opened: LargeImageItemVm? = null
        adapter.clickHandlerFunc = { opened = it }
        show(adapter, items).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://news.example/a", opened?.targetUrl)
    }

    @Test
    fun articleListsTitleParagraphsAndImagesAndAFailureGivesAnErrorRow() {
        val c = NewsArticle.Content
        val body = listOf(c.newTitleTextContent("Otsikko"), c.newParagraphTextContent("Eka <a href=\"https://x.example\">linkki</a>"),
            c.newMainImageContent("https://img.example/1.jpg", 800, 600, null),
            c.newBodyImageContent("https://img.example/2.jpg", 400, 300, "https://link.example"), c.newParagraphTextContent("Toka"))
        val items = ArticleViewModel(fake("getNewsArticle" to body), NewsTextFormatter(ctx)).articleStream("u").blockingFirst()
        assertEquals(listOf(TitleVm::class, ParagraphVm::class, MainImageVm::class, BodyImageVm::class, ParagraphVm::class), items.map { it::class })
        val adapter = ArticleListAdapter(null, VideoPlayerWebViewClient(), VideoPlayerWebChromeClient())
        var image: BodyImageVm? = null
        adapter.bodyImageClickHandler = { image = it }
        val list = show(adapter, items)
        val paragraph = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.linkifyTextView)
        assertEquals("Eka linkki", paragraph.text.toString().trim())
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("https://link.example", image?.link)
        val failed = ArticleViewModel(fake("getNewsArticle" to IOException()), NewsTextFormatter(ctx)).articleStream("u")
        assertTrue(failed.blockingFirst().single() is ErrorItemViewModel)
    }

    @Test
    fun videoPlayerLoadsTheEmbedUrlOfAYouTubeLink() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val fragment = VideoPlayerFragment.newInstance("https://www.youtube.com/watch?v=abc123")
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://www.youtube.com/embed/abc123?modestbranding=1&rel=0", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun leagueHomeShowsTheNextGameDayWithItsLiveScore() {
        val day = now.plusHours(1)
        val games = listOf(game("7", HPK, HIFK, day), game("8", ILVES, JYP, day.plusMinutes(30)))
        val polls = PublishProcessor.create<List<Game>>()
        val formatter = GameTextFormatter(ctx)
        val vm = LiigaHomeViewModel(fake("getNextGameDayGames" to games, "subscribeToGameEvents" to polls),
            formatter, fake(), fake(), NewsTextFormatter(ctx), fake(), fake())
        vm.startGameStream(null)
        polls.onNext(listOf(games[0].copy(homeTeam = games[0].homeTeam.copy(goals = 5), gameStarted = true)))
        assertEquals(formatter.formatGameDateWithDayOfWeekText(day), vm.currentGameDay.get())
        assertEquals(listOf(5, 3), vm.gameStates!!.map { it.homeTeamGoals.get() })
        assertEquals(2, GameDayLayout(ctx).apply { bindGames(vm.gameStates!!) }.childCount)
    }

    private fun gamesVm(games: List<Game>) = GamesViewModel(fake("getAllCurrentSeasonGames" to games), fake(), GameTextFormatter(ctx),
        fake("favoriteTeams" to emptySet<String>()), fake(), fake(), fake())

    @Test
    fun scheduleGroupsTheMonthByDayMarksTheNextGameDayAndATapGivesTheGame() {
        val day = now.plusMonths(1).withDayOfMonth(10)
        val unknownTeam = game("3", HPK, JYP, day.plusDays(2)).copy(awayTeam = GameTeam(null, 0, null, "Voittaja 2", null))
        val rows = gamesVm(listOf(game("1", HPK, HIFK, day), game("2", ILVES, JYP, day), unknownTeam, game("4", HPK, JYP, day.plusMonths(1))))
            .newGameListStream(GameListFilter.newGameMonthFilter(day.year, day.monthOfYear)).blockingFirst()
        assertEquals("DGGDG", rows.joinToString("") { if (it is DateItemViewModel) "D" else "G" })
        assertTrue((rows[0] as DateItemViewModel).isCurrentGameDay)
        assertFalse((rows[3] as DateItemViewModel).isCurrentGameDay)
        val adapter = GameListAdapter(null)
        var tapped: IGame? = null
        adapter.clickHandlerFunc = { tapped = it }
        val list = show(adapter, rows)
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertNull(tapped) // a game whose team is not known yet does not open
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("1", tapped?.id)
    }

    @Test
    fun playoffPairGamesAreTheGamesOfThatPairOnly() {
        val start = now.minusDays(10)
        val vm = gamesVm(listOf(game("1", HPK, HIFK, start, true, "PLAYOFFS", 2, 1), game("2", HIFK, HPK, start.plusDays(2), true, "PLAYOFFS", 2, 1),
            game("3", ILVES, JYP, start, true, "PLAYOFFS", 2, 2), game("4", HPK, JYP, start, true, "QUALIFICATIONS", 1, 1)))
        fun ids(filter: GameListFilter) = vm.newGameListStream(filter).blockingFirst().filterIsInstance<GameItemViewModel>().map { it.game.id }
        assertEquals(listOf("1", "2"), ids(GameListFilter.newPlayoffsPhaseFilter(2, 1, "PLAYOFFS")))
        assertEquals(listOf("4"), ids(GameListFilter.newPlayoffsPhaseFilter(3, 1, "QUALIFICATIONS"))) // one phase only
    }

    @Test
    fun playoffsBracketPicksTheStartedPhaseAndShowsPairsWithWinsAndTheFinalsImage() {
        val ended = PlayoffsPair(1, 1, HPK, HIFK, true, true, 4, 2, true, HPK, now.minusDays(20),
            listOf(game("1", HPK, HIFK, now.minusDays(20), true)), "PLAYOFFS")
        val open = PlayoffsPair(1, 5, HPK, "", true, false, 0, 0, false, null, now.plusDays(5), listOf(game("2", HPK, JYP, now.plusDays(5))), "PLAYOFFS")
        val vm = PlayOffsViewModel(fake("getPlayOffsPairs" to mapOf(PlayoffsPhase(1, 0, "1") to listOf(ended), PlayoffsPhase(5, 0, "5") to listOf(open))), GameTextFormatter(ctx))
        val (phases, selected) = vm.loadPhases().blockingFirst()
        assertEquals(listOf(1, 5), phases.map { it.phaseNumber })
        assertEquals(0, selected)
        val pair = vm.initStreamForPhase(1).blockingFirst().single() as PlayoffPairVm
        assertEquals(listOf("4", "2"), listOf(pair.team1Wins, pair.team2Wins))
        assertEquals(R.color.playoffs_pair_total_wins_winner_text_color, pair.team1WinsTextColor)
        val finals = vm.initStreamForPhase(5).blockingFirst()
        assertTrue(finals[0] is PlayoffPairUnknownVm && finals[1] is FinalsImgVm)
        val adapter = PlayoffsPairsAdapter(null)
        var tapped: PlayoffsPair? = null
        adapter.clickHandler = { tapped = it }
        show(adapter, listOf(pair) + finals).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ended, tapped)
    }
}
