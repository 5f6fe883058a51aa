/*
 * Drives a team's home screen: three game slots for a pager, a maintenance banner message, and
 * feed streams that are handed to HomeFeedComposer. startGameStream subscribes to the team's
 * schedule and fills the slots through updateGameStates on the main thread. It then follows events
 * of the next live game candidate and refreshes matching slots through updateLiveGame.
 * stopGameStream disposes that subscription and detaches the banner listener. In notice mode, set
 * by adsComposePager, a banner that arrives later re-runs updateGameStates on lastGameSchedule, so
 * slot contents, index and initialPage are shared state that several paths rewrite.
 */
package com.caltetra.liiga.presentation.ui.home.team

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConf
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.games.GameService
import com.caltetra.liiga.core.features.games.rules.defineGameState
import com.caltetra.liiga.core.features.games.rules.findNextLiveGameCandidate
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.news.NewsService
import com.caltetra.liiga.core.features.news.NewsTextFormatter
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameScheduleOfTeam
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.game.GameState
import com.caltetra.liiga.presentation.ui.game.GameStateNavigationTarget
import com.caltetra.liiga.presentation.ui.game.GameStatsMixed
import com.caltetra.liiga.presentation.ui.home.HomeFeedComposer
import com.caltetra.liiga.presentation.ui.home.HomeFeedProvider
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import timber.log.Timber

class TeamHomeViewModel constructor(

    private val gameService: GameService,
    private val gameTextFormatter: GameTextFormatter,
    newsService: NewsService,
    private val adminService: AdminService,
    newsTextFormatter: NewsTextFormatter,
    teamSubscriptionService: TeamSubscriptionService,
    private val remoteConfigService: RemoteConfigService

) : ViewModelBase(), HomeFeedProvider {

    /**
     * Holds the running schedule subscription; startGameStream replaces it and stopGameStream
     * disposes it.
     */
    private var gameStreamDisposable: Disposable? = null
    /**
     * Kept as one lambda instance so stopGameStream can compare by identity and clear only a
     * listener that is still this one.
     */
    private val bannerTextListener: () -> Unit = { maintenanceBannerMessage() }
    /**
     * Saved on every updateGameStates call so a banner that arrives late can recompose the pages
     * without waiting for a new schedule emission.
     */
    private var lastGameSchedule: GameScheduleOfTeam? = null

    val initialPage: ObservableInt = ObservableInt()
    val isReady = ObservableBoolean(false)
    val maintenanceBannerMessage = MutableLiveData<String?>()


    /**
     * Read from TeamConfImpl on every access; showHomeFeedTabs and homeFeedComposer capture it
     * once, at construction.
     */
    val homeFeeds: List<TeamConf.HomeViewFeedDefinition>
        get() = TeamConfImpl.homeViewFeedDefinitions

    val showHomeFeedTabs = homeFeeds.size > 1


    private val homeFeedComposer: HomeFeedComposer = HomeFeedComposer(homeFeeds, adminService, newsService, newsTextFormatter, teamSubscriptionService)

    val openProductAction: Pair<Int, String>? = TeamConfImpl.openProductOfTypeAction

    val openProductOfTypeIcon: Int? = TeamConfImpl.openProductOfTypeAction?.first
    /**
     * Exactly three slots, indexed 0 to 2 by updateGameStates and wrapped by the same list in
     * gameScheduleOfTeamStatesMixed.
     */
    val gameScheduleOfTeamStates: List<GameState> = listOf(GameState.empty(), GameState.empty(), GameState.empty())
    val gameScheduleOfTeamStatesMixed: GameStatsMixed = GameStatsMixed(gameScheduleOfTeamStates)

    /**
     * Maps the game's state string to the slot's action. A live game opens events and an ended one
     * opens stats. A game that has not started opens a ticket URL. Any other string is logged and
     * yields null, which updateGameState passes on as the target.
     */
    private fun defineNavTargetForGame(game: IGame): GameStateNavigationTarget? {

        val state = game.defineGameState()

        when (state) {
            "state_live" -> return GameStateNavigationTarget.createForGameDetails(gameTextFormatter.getEventsText(), R.drawable.ic_whistle_2, R.string.tab_title_events)
            "state_over" -> return GameStateNavigationTarget.createForGameDetails(gameTextFormatter.getStatisticsText(), R.drawable.ic_stats, R.string.tab_title_stats)
            "state_not_started_yet" -> return if (!TeamConfImpl.showBuyTicketsForAwayGames && game.homeTeamIdOrPlaceHolder != TeamConfImpl.liigaApiTeamId) {
                GameStateNavigationTarget.createForGameDetails(gameTextFormatter.getStatisticsText(), R.drawable.ic_stats, R.string.tab_title_stats)
            } else {
                GameStateNavigationTarget.createForExternalUrl(gameTextFormatter.getBuyTicketsText(), R.drawable.ic_ticket, game.buyTicketsUrl)
            }
            else -> {
                Timber.e("Invalid game state: %s", state)
                return null
            }
        }
    }



    private fun initGameStream(teamId: String): Disposable {

        Timber.v("initGameStream. TeamId: %s Now: %s", teamId, DateTime.now())

        // Updates the schedule, then polls events of the next live game candidate
        return gameService.getGameScheduleOfTeam(teamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { gameScheduleOfTeam -> updateGameStates(gameScheduleOfTeam) }
            .observeOn(Schedulers.io())
            .map { gamesOfTeam ->
                val game = gamesOfTeam.toList().findNextLiveGameCandidate()
                // The flag and the game travel together so the filter below can drop schedules
                // that have no candidate.
                Pair(game != null, game)
            }
            .filter { (first, second) -> first && second?.gameEnded == false }
            .map{(_, second) -> second!!}
            .flatMap { nextLiveGame -> Timber.v("Schedule poll start to %s", nextLiveGame.startTime)
                gameService.subscribeToGameEvents(nextLiveGame.startTime) }
            .map { gameArray -> gameArray.first() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ game -> updateLiveGame(game) },
            { e -> logIfError(e) },
            { Timber.v("Game Stream Completed") })
    }

    /**
     * PollStopped counts as a normal end and is logged only at verbose level; any other throwable
     * is logged as an error.
     */
    private fun logIfError(e: Throwable) {
        if (e is GameService.PollStopped) {
            Timber.v("Poll stopped.")
        } else {
            Timber.e(e, "Error in GameStream")
        }
    }

    /**
     * Publishes the remote banner text, or null when it is empty so observers can hide the banner.
     * startGameStream calls it directly, and bannerTextListener calls it on later changes.
     */
    private fun maintenanceBannerMessage() {
        Timber.v("maintenanceBannerMessage")
        if (remoteConfigService.maintenanceBannerText.isNotEmpty()){
            Timber.v("MaintenanceBanner: %s", remoteConfigService.maintenanceBannerText)
            maintenanceBannerMessage.value =remoteConfigService.maintenanceBannerText

        } else{
            Timber.v("MaintenanceBanner: null")
            maintenanceBannerMessage.value = null
        }
    }

    /**
     * A null game leaves the slot unchanged, so it keeps whatever it showed before.
     */
    private fun updateGameState(i: Int, game: Game?, target: GameStateNavigationTarget?) {
        game?.let { gameScheduleOfTeamStates[i].updateFromGame(it, gameTextFormatter, target, "bg_home_view") }
    }

    /**
     * The banner is awaited without blocking, since a team configuration may have none. The index
     * stays -1 until updateGameStates picks a page.
     */
    fun adsComposePager() {
        adminService.initTeamConf()
        gameScheduleOfTeamStatesMixed.isShowNotice = true
        gameScheduleOfTeamStatesMixed.index = -1
        // A banner that comes after the schedule puts its page in by composing the pages again.
        lifeTimeDisposable.add(adminService.primaryBannerSubjectTeam
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ad ->
                gameScheduleOfTeamStatesMixed.ad = ad
                lastGameSchedule?.let { updateGameStates(it) }
            }, { e -> Timber.e(e, "Error in primary banner") }))
    }

    /**
     * Blocks the calling thread until the banner subject emits. Unlike adsComposePager it does not
     * recompose pages or read lastGameSchedule.
     */
    fun adsComposePagerTest() {
        gameScheduleOfTeamStatesMixed.ad = adminService.primaryBannerSubjectTeam.blockingFirst()
        gameScheduleOfTeamStatesMixed.isShowNotice = true
        gameScheduleOfTeamStatesMixed.index = -1
    }

    /**
     * The feed type is passed straight to the composer built from homeFeeds.
     */
    override fun feedItemStream(feedType: String): Flowable<List<ListItemViewModel>> {
        return homeFeedComposer.newFeedStream(feedType)
    }

    /**
     * Any earlier stream is disposed first so only one schedule subscription runs. The banner is
     * pushed once before the listener is set, so the current text shows even if it never changes.
     */
    fun startGameStream(teamId: String) {
        Timber.v("startGameStream")
        if (gameStreamDisposable != null) {
            gameStreamDisposable!!.dispose()
        }
        gameStreamDisposable = initGameStream(teamId)
        maintenanceBannerMessage()
        remoteConfigService.maintenanceTextListener = bannerTextListener
    }


    /**
     * The disposed reference is kept, so a repeat call disposes it again. The listener is cleared
     * only if no other owner has replaced it.
     */
    fun stopGameStream() {
        Timber.v("stopGameStream")
        if (gameStreamDisposable != null) {
            gameStreamDisposable!!.dispose()
        }
        if (remoteConfigService.maintenanceTextListener === bannerTextListener) {
            remoteConfigService.maintenanceTextListener = null
        }
    }


    /**
     * Two layouts. In notice mode with a banner present, seasonPoint picks the games and the page
     * index: "ended" puts nextGame in slot 0 and nextNextGame in slots 1 and 2, with index 2.
     * "not_started_yet" uses previous, previous, next with index 0. Mid-season uses previous,
     * next, next with index 1. Otherwise the slots are previous, next and nextNext, and the
     * initial page comes from highlightGameIdx.
     */
    fun updateGameStates(fromGameSchedule: GameScheduleOfTeam) {
        Timber.v("Update game state.")
        lastGameSchedule = fromGameSchedule


        // Until the banner arrives, notice mode still falls through to the plain layout below.
        if (gameScheduleOfTeamStatesMixed.isShowNotice && gameScheduleOfTeamStatesMixed.ad != null) {

            when (fromGameSchedule.seasonPoint) {

                "ended" -> {
                    Timber.v("End of season")
                    updateGameState(0, fromGameSchedule.nextGame, defineNavTargetForGame(fromGameSchedule.nextGame))
                    updateGameState(1, fromGameSchedule.nextNextGame, defineNavTargetForGame(fromGameSchedule.nextNextGame))
                    updateGameState(2, fromGameSchedule.nextNextGame, defineNavTargetForGame(fromGameSchedule.nextNextGame))
                    gameScheduleOfTeamStatesMixed.index = 2
                }

                "not_started_yet" -> {
                    Timber.v("new season")
                    updateGameState(0, fromGameSchedule.previousGame, defineNavTargetForGame(fromGameSchedule.previousGame))
                    updateGameState(1, fromGameSchedule.previousGame, defineNavTargetForGame(fromGameSchedule.previousGame))
                    updateGameState(2, fromGameSchedule.nextGame, defineNavTargetForGame(fromGameSchedule.nextGame))
                    gameScheduleOfTeamStatesMixed.index = 0
                }
                else -> {
                    Timber.v("Middle of season")
                    updateGameState(0, fromGameSchedule.previousGame, defineNavTargetForGame(fromGameSchedule.previousGame))
                    updateGameState(1, fromGameSchedule.nextGame, defineNavTargetForGame(fromGameSchedule.nextGame))
                    updateGameState(2, fromGameSchedule.nextGame, defineNavTargetForGame(fromGameSchedule.nextGame))
                    gameScheduleOfTeamStatesMixed.index = 1
                }
            }
            // isReady is set only in this branch, so the plain layout never marks the view ready.
            isReady.set(true)
            initialPage.set(gameScheduleOfTeamStatesMixed.index)



        } else  {
            updateGameState(0, fromGameSchedule.previousGame, defineNavTargetForGame(fromGameSchedule.previousGame))
            updateGameState(1, fromGameSchedule.nextGame, defineNavTargetForGame(fromGameSchedule.nextGame))
            updateGameState(2, fromGameSchedule.nextNextGame, defineNavTargetForGame(fromGameSchedule.nextNextGame))
            // The mixed index is left as it was, for example -1 after adsComposePager.
            initialPage.set(fromGameSchedule.highlightGameIdx)
        }
        Timber.v("initial page index %s %s", initialPage.get(), gameScheduleOfTeamStatesMixed.index)


    }

    fun updateLiveGame(liveGame: Game) {
        Timber.v("Update liveGame [%s] [%s vs %s] %s-%s", liveGame.gameTime, liveGame.homeTeamIdOrPlaceHolder, liveGame.awayTeamIdOrPlaceHolder, liveGame.homeTeamGoals, liveGame.awayTeamGoals)

        // Slots are matched by isSameGame, so updateGameStates must have filled them first. When
        // one game fills two slots, each of them is refreshed.
        val slots = gameScheduleOfTeamStates.indices.filter { i -> gameScheduleOfTeamStates[i].game?.isSameGame(liveGame) == true }

        if (slots.isEmpty()) {
            Timber.e("Didn't find game to update. Ensure that update game states is called first")
            return
        }

        // The target is recomputed from the live game because its state can move from not started
        // to live to over between polls.
        slots.forEach { i -> updateGameState(i, liveGame, defineNavTargetForGame(liveGame)) }

    }
}
