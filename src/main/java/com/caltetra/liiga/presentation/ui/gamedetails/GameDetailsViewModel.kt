package com.caltetra.liiga.presentation.ui.gamedetails

import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.games.GameService
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.games.rules.shouldContinuePolling
import com.caltetra.liiga.core.features.games.shotmap.ShotMapService
import com.caltetra.liiga.core.features.games.store.AllGamesStore
import com.caltetra.liiga.core.features.games.timeline.TimelineBuilder
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.stats.StatsService
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.notifications.NotificationsService
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.errors.ErrorMessageFactory
import com.caltetra.liiga.presentation.glide.ImageSource
import com.caltetra.liiga.presentation.ui.game.GameState
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupComposer
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupState
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.RefereesState
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PlayerDropDownMenuItem
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PlayerDropDownMenuItemFactory
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotDetailsState
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapItemFactory
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapState
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapStreamComposer
import com.caltetra.liiga.presentation.ui.gamedetails.stats.BeforeGameStatsComposer
import com.caltetra.liiga.presentation.ui.gamedetails.stats.StatsItemFactory
import com.caltetra.liiga.presentation.ui.gamedetails.stats.StatsState
import com.caltetra.liiga.presentation.ui.gamedetails.stats.StatsStreamComposer
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.TimelineVmFactory
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameSummaryDefaultVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameSummaryVm
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import timber.log.Timber

/**
 * One game's details for the game details screen and its tabs. The game is loaded once, and
 * polled through [GameService.subscribeToGameDetailsEvents] while it has not ended; every tab
 * stream is built from that one shared stream. Remote config gives the live radio; the last two
 * services come with the factory and are not used by the screen.
 */
class GameDetailsViewModel(
    private val gameService: GameService,
    private val allGamesStore: AllGamesStore,
    private val gameTextFormatter: GameTextFormatter,
    private val playerTextFormatter: PlayerFormatter,
    private val statsService: StatsService,
    private val shotMapService: ShotMapService,
    private val remoteConfigService: RemoteConfigService,
    authenticationService: AuthenticationService,
    notificationsService: NotificationsService
) : ViewModelBase() {

    private data class GameIdentifier(val season: String, val gameId: String)

    private val gameIdentifier = BehaviorProcessor.create<GameIdentifier>()

    /** Header values of the game: teams, score, time and whether notifications can be ordered. */
    val gameState: GameState = GameState.empty()

    /** False until the game is known to have started; picks the stats tab's content. */
    var gameStarted: Boolean = false
        private set

    val lineupState = LineupState(playerTextFormatter)
    val refereesState = RefereesState(playerTextFormatter)
    val statsState = StatsState(StatsSelectorVm.STATS_SUMMARY, DEFAULT_SORTING_COLUMN, mutableListOf(1, 2, 3, 4))
    val shotMapState = ShotMapState()
    val shotDetailsState = ShotDetailsState.empty()

    private val statsItemFactory = StatsItemFactory(gameTextFormatter, playerTextFormatter)

    /**
     * The game's details, shared by every subscriber and replayed to late ones. Loading stops when
     * the last subscriber leaves, and starts again with the next.
     */
    private val gameDetailsStream: Flowable<GameDetailsResponse> = gameIdentifier
        .switchMap { (season, gameId) ->
            gameService.getGameDetails(season = season, id = gameId)
                .switchMap { response -> pollWhileNotEnded(response) }
        }
        .replay(1)
        .refCount()

    private fun pollWhileNotEnded(response: GameDetailsResponse): Flowable<GameDetailsResponse> {
        if (!response.game.shouldContinuePolling()) {
            return Flowable.just(response)
        }
        // The poll stream waits for the game to start and ends with PollStopped once the game
        // has ended; that end is the normal one.
        val polled = gameService.subscribeToGameDetailsEvents(response.game)
            .onErrorResumeNext { error ->
                if (error is GameService.PollStopped) Flowable.empty() else Flowable.error(error)
            }
        return Flowable.just(response).concatWith(polled)
    }

    /**
     * Keeps the header up to date and emits whether the game has started, on every change.
     */
    val gameStartedStream: Flowable<Boolean> = gameDetailsStream
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { response ->
            gameState.updateFromGame(response.game, gameTextFormatter, null, null)
            gameStarted = response.game.gameStarted
        }
        .map { it.game.gameStarted }
        .distinctUntilChanged()

    /** The address of the live radio stream (remote config `broadcast_url`). */
    val broadcastUrl: String get() = remoteConfigService.broadcastUrl

    /**
     * The live radio is on from radioOnMinutesBeforeGame before the start until
     * radioOnMinutesAfterGame after the end; a game not ended yet has no end.
     */
    fun radioOnAir(now: DateTime = DateTime.now()): Boolean {
        val game = gameState.game ?: return false
        val end = if (game.gameEnded) game.endTime ?: game.startTime else now
        return !now.isBefore(game.startTime.minusMinutes(remoteConfigService.radioOnMinutesBeforeGame.toInt())) &&
            !now.isAfter(end.plusMinutes(remoteConfigService.radioOnMinutesAfterGame.toInt()))
    }

    val timeLineStream: Flowable<List<ListItemViewModel>> = gameDetailsStream
        .observeOn(Schedulers.computation())
        .map { response -> buildTimeline(response) }
        .onErrorReturn { error ->
            Timber.e(error, "Error in timeline stream")
            listOf(ErrorItemViewModel.createFromError(error))
        }

    val statisticsStream: Flowable<List<ListItemViewModel>> = gameDetailsStream
        .compose(StatsStreamComposer(statsItemFactory) { game -> statsService.getGameStatistics(game) }
            .toGameStatsStream(statsState))

    val teamComparisionStream: Flowable<List<ListItemViewModel>> = gameDetailsStream
        .compose(BeforeGameStatsComposer(statsService, statsItemFactory).toBeforeGameStatsStream())

    val shotMapStream: Flowable<List<ListItemViewModel>> = gameDetailsStream
        .compose(ShotMapStreamComposer(ShotMapItemFactory(gameTextFormatter, playerTextFormatter)) { game ->
            shotMapService.getShotMap(game)
        }.toShotMapStream(shotMapState))

    /** The shot map's player filter: everyone first, then each team under its name. */
    val playersDropDownList: Flowable<List<PlayerDropDownMenuItem>> = gameDetailsStream
        .map { response ->
            PlayerDropDownMenuItemFactory.initDropDownItems(
                response.game, response.homeTeamPlayers, response.awayTeamPlayers, playerTextFormatter
            )
        }
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())

    /** The series of the game the lineup was last built from; its publish time depends on it. */
    @Volatile
    private var lineupSerie: String? = null

    /** Fills [lineupState] from the rosters, or shows why there are none yet or the error. */
    val lineUpInitCompletable: Completable = gameDetailsStream
        .doOnNext { response -> lineupSerie = response.game.serie }
        .compose(LineupComposer.toLineupStream())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { result ->
            if (result.nextState == LineupState.LINEUP_STATE_PUBLISHED) {
                // Keeps the line the user has chosen when the rosters come again.
                val line = lineupState.currentField.get().takeIf { it > 0 } ?: 1
                lineupState.initPlayers(
                    line,
                    result.homePlayers.fieldPlayersAsLines, result.homePlayers.goalie1st, result.homePlayers.goalie2nd,
                    result.awayPlayers.fieldPlayersAsLines, result.awayPlayers.goalie1st, result.awayPlayers.goalie2nd
                )
            } else {
                val startsAt = result.gameStartsAt
                lineupState.stateText.set(
                    when {
                        result.error != null -> gameTextFormatter.stringResIntToString(
                            ErrorMessageFactory.getErrorMessageStringResId(result.error)
                        )
                        startsAt != null -> gameTextFormatter.formatLineupNotPublishedText(startsAt, lineupSerie)
                        else -> null
                    }
                )
                lineupState.state.set(result.nextState)
            }
        }
        .ignoreElements()

    val refereesInitCompletable: Completable = gameDetailsStream
        .map { response -> response.game.referees.orEmpty() }
        .filter { referees -> referees.isNotEmpty() }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { referees -> refereesState.initReferees(referees) }
        .ignoreElements()
        // The lineup shows a failed load; the referees are then left out.
        .onErrorComplete()

    /**
     * Only the first call counts. The header shows the game from the season's game list at once,
     * before its details arrive.
     */
    fun init(season: String, gameId: String) {
        if (gameIdentifier.hasValue()) {
            return
        }
        allGamesStore.getGameFromCacheSync(season, gameId)?.let { game ->
            gameState.updateFromGame(game, gameTextFormatter, null, null)
            gameStarted = game.gameStarted
        }
        gameIdentifier.onNext(GameIdentifier(season, gameId))
    }

    fun selectPlayer(playerId: String?) {
        shotMapState.togglePlayerFilter(playerId)
    }

    fun updateShotInfo(vm: ListItemViewModel?) {
        shotDetailsState.updateShotMapDetails(vm)
    }

    /**
     * The events, after the game's summary video when it has one.
     */
    private fun buildTimeline(response: GameDetailsResponse): List<ListItemViewModel> {
        val game = response.game
        val itemFactory = TimelineVmFactory(
            game.homeTeamIdOrPlaceHolder, game.awayTeamIdOrPlaceHolder,
            response.homeTeamPlayers, response.awayTeamPlayers,
            gameTextFormatter, playerTextFormatter
        )
        val summary: ListItemViewModel? = game.videoURL?.let { videoUrl ->
            game.thumbURL?.let { thumbUrl -> GameSummaryVm(ImageSource(false, thumbUrl), videoUrl) }
                ?: GameSummaryDefaultVm(videoUrl)
        }
        return listOfNotNull(summary) + TimelineBuilder.new(itemFactory).buildTimeLine(game)
    }

    companion object {
        /** Points for skaters and save percentage for goalies; see the header view models. */
        private const val DEFAULT_SORTING_COLUMN = 3
    }
}
