/*
 * Drives the home screen's game strip and banners. startGameStream loads the next game day's games
 * from GameService and wraps each in a bindable GameState. While the next live candidate has not
 * ended, it switches to GameService's event subscription for that game's start time and applies
 * each batch of updated games to the matching GameState on the main thread. Alongside, it fetches
 * an ad banner into primaryAdCard, reports the outcome through liveData, and mirrors the
 * remote-config maintenance text into maintenanceBannerMessage through a listener on
 * RemoteConfigService. Tab feeds come from HomeFeedComposer, and stopGameStream tears down the
 * stream and the listener.
 */
package com.caltetra.liiga.presentation.ui.home.liiga

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.caltetra.liiga.TeamConf
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.games.GameService
import com.caltetra.liiga.core.features.games.rules.findNextLiveGameCandidate
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.news.NewsService
import com.caltetra.liiga.core.features.news.NewsTextFormatter
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.game.GameState
import com.caltetra.liiga.presentation.ui.home.HomeFeedComposer
import com.caltetra.liiga.presentation.ui.home.HomeFeedProvider

import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

class LiigaHomeViewModel(
        private val gameService: GameService,
        private val gameTextFormatter: GameTextFormatter,
        newsService: NewsService,
        private val adminService: AdminService,
        newsTextFormatter: NewsTextFormatter,
        private val remoteConfigService: RemoteConfigService,
        teamSubscriptionService: TeamSubscriptionService
) :  ViewModelBase(), HomeFeedProvider {


    // Observables for data binding
    val initialPage = ObservableInt()

    val currentGameDay = ObservableField<String>("")


    // Private state
    private var gameStreamDisposable: Disposable? = null
    /**
     * Stored once so that stopGameStream can compare it by identity with the listener currently
     * set on RemoteConfigService; a lambda created per call would never match.
     */
    private val bannerTextListener: () -> Unit = { maintenanceBannerMessage() }
    /**
     * Stays null until the first game-day batch arrives; until then updateLiveGames finds no match
     * and only logs warnings.
     */
    private var _gameStates: List<GameState>? = null

    // Public state
    val showHomeFeedTabs = homeFeeds.size > 1
    /**
     * True after an ad banner is stored in primaryAdCard, false when the fetch fails, in which
     * case primaryAdCard keeps its previous value.
     */
    val liveData = MutableLiveData<Boolean>()
    /**
     * Holds null when remote config has no maintenance text.
     */
    val maintenanceBannerMessage = MutableLiveData<String>()

    val eCalUrl: String? = remoteConfigService.ecalUrl
    var liigaTvUrl: String = remoteConfigService.liigaTvButtonUrl

    var primaryAdCard: Ad? = null


    // dependencies
    private val homeFeedComposer = HomeFeedComposer(homeFeeds, adminService, newsService, newsTextFormatter, teamSubscriptionService)

    /**
     * Every call adds a new subscription to lifeTimeDisposable, so each startGameStream triggers a
     * fresh fetch.
     */
    private fun announcementCard() {
        lifeTimeDisposable.add(adminService.getAdBanner()
                                          .subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe({ adBanner ->
                                                 primaryAdCard = adBanner
                                                 // primaryAdCard is assigned before this emission, so
                                                 // an observer reacting to true reads the new ad.
                                                 liveData.value = true
                                             }, {
                                                 liveData.value = false
                                             })
        )
    }

    /**
     * Builds one GameState per game in input order, with null as the second argument; an empty
     * list gives an empty result.
     */
    private fun createGameStates(gameList: List<Game>): List<GameState> {

        val gameStates = ArrayList<GameState>()
        for (g in gameList) {
            Timber.v("Init gameState for game: %s", g.uniqueIdentifier)
            gameStates.add(GameState.createFromGame(g, null, gameTextFormatter, "bg_home_view"))
        }
        return gameStates
    }

    /**
     * The first map runs on the io scheduler, and doAfterNext replaces gameStates on the main
     * thread. Each batch whose candidate is null or ended is dropped before switchMap, so any
     * earlier poll keeps running. For example, if the day emits games A and B with A as the
     * candidate, gameStates holds states for A and B and polling starts at A's startTime. A later
     * batch with a new candidate cancels that poll and starts another.
     */
    private fun initGameStream(gameDay: String?): Disposable {
        Timber.v("initGameStream. Now: %s", DateTime.now())
        return gameService
                .getNextGameDayGames()
                .map { gameOfGameDay ->
                    val games = createGameStates(gameOfGameDay)
                    val nextGame = gameOfGameDay.findNextLiveGameCandidate()

                    // Set gameday text
                    gameOfGameDay.firstOrNull()?.startTime?.let {
                        currentGameDay.set(gameTextFormatter.formatGameDateWithDayOfWeekText(it))
                    }

                    Pair(nextGame, games)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext { (_, second) ->
                    gameStates = second
                }
                .observeOn(Schedulers.io())
                .filter { (first) -> first != null && !first.gameEnded } // Just filter out who's nextGame is null/ gameEnded
                .map { (first) -> first!! }
                .switchMap {
                    Timber.v("Schedule poll start to %s", it.startTime)
                    gameService.subscribeToGameEvents(it.startTime)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gameList -> updateLiveGames(gameList) },
                        { error -> logIfError(error) },
                        { Timber.v("Game Stream Completed") })
    }

    /**
     * PollStopped is treated as a normal end of polling and logged only at verbose level; other
     * errors are logged as errors.
     */
    private fun logIfError(error: Throwable) {
        if (error is GameService.PollStopped) {
            Timber.v("Poll stopped.")
        } else {
            Timber.e(error, "Error in GameStream")
        }
    }

    private fun maintenanceBannerMessage() {
        Timber.v("maintenanceBannerMessage")
        // An empty text maps to null rather than an empty string, so observers see a single value
        // meaning the banner should be hidden.
        if (remoteConfigService.maintenanceBannerText.isNotEmpty())
        {
            maintenanceBannerMessage.value = remoteConfigService.maintenanceBannerText
        }
        else
        {
            maintenanceBannerMessage.value = null
        }
    }

    /**
     * The setter is private, so only the game stream replaces the list.
     */
    @get:Bindable
    var gameStates: List<GameState>?
        get() = _gameStates
        private set(gameStates) {
            Timber.v("SetNextStates: %s", gameStates?.size)
            this._gameStates = gameStates
            // Binding id of gameStates
            notifyPropertyChanged(13)
        }

    private fun updateLiveGames(gameList: List<Game>) {
        for (latestGameEvent in gameList) {
            Timber.v("GameStream Updated [GameId: %s][GameUniquId: %s][%s:%s][Ended: %s]",
                     latestGameEvent.id,
                     latestGameEvent.uniqueIdentifier,
                     latestGameEvent.homeTeam.goals,
                     latestGameEvent.awayTeam.goals,
                     latestGameEvent.gameEnded
            )

            // Matching uses isSameGame, and only the first matching state is updated.
            val gameToUpdate = gameStates?.firstOrNull { e -> latestGameEvent.isSameGame(e.game) }

            if (gameToUpdate == null) {
                Timber.w("Didn't find game to update from GameStates! Id of LiveGame: %s.", latestGameEvent.uniqueIdentifier)
            } else {
                // The state is mutated in place; gameStates is not reassigned, so no property
                // change is notified here.
                gameToUpdate.updateFromGame(latestGameEvent, gameTextFormatter, null, "bg_home_view")
            }
        }
    }

    override fun feedItemStream(feedType: String): Flowable<List<ListItemViewModel>> {
        Timber.v("getFeedForType: %s", feedType)
        return homeFeedComposer.newFeedStream(feedType)
    }

    /**
     * Re-read from TeamConfImpl on every access; showHomeFeedTabs evaluates it once at
     * construction and is true only with more than one feed.
     */
    val homeFeeds: List<TeamConf.HomeViewFeedDefinition>
        get() = TeamConfImpl.homeViewFeedDefinitions


    /**
     * The previous stream is disposed first so that only one game stream runs. The maintenance
     * text is read immediately, and the listener is then registered for later changes.
     */
    fun startGameStream(gameDay:String?) {
        Timber.v("startGameStream")
        gameStreamDisposable?.dispose()
        gameStreamDisposable = initGameStream(gameDay)
        announcementCard()
        maintenanceBannerMessage()
        remoteConfigService.maintenanceTextListener = bannerTextListener
    }

    /**
     * The game stream stops and the maintenance listener is removed; the ad subscription stays.
     */
    fun stopGameStream() {
        Timber.v("stopGameStream")
        gameStreamDisposable?.dispose()
        // Clears the listener only if it is still this instance's, leaving a listener set by
        // another owner untouched.
        if (remoteConfigService.maintenanceTextListener === bannerTextListener) {
            remoteConfigService.maintenanceTextListener = null
        }
    }
}
