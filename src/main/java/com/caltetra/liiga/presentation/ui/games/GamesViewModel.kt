/*
 * Turns the current season's games and the user's favorite teams into flat lists of date headers
 * and game rows, and exposes the season's months with an index pointing near today. Games and
 * favorites are combined, and the list is re-emitted with live event updates for the next live
 * game candidate. That result is shared and replayed to every list stream, and each list stream
 * applies its own filter before building the rows. Construction also starts tracking sign-in state
 * and whether game notifications are enabled, with all long-lived subscriptions held in
 * lifeTimeDisposable.
 */
package com.caltetra.liiga.presentation.ui.games

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.extensions.isSameDay
import com.caltetra.liiga.core.extensions.isSameDayOrAfter
import com.caltetra.liiga.core.extensions.isToday
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.games.GameService
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.games.rules.defineGameState
import com.caltetra.liiga.core.features.games.rules.findNextLiveGameCandidate
import com.caltetra.liiga.core.features.games.rules.isLiveNow
import com.caltetra.liiga.core.features.games.store.AllGamesStore
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.notifications.NotificationsService
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.LiigaLogoSelector
import com.caltetra.liiga.presentation.ui.games.list.DateItemViewModel
import com.caltetra.liiga.presentation.ui.games.list.GameItemViewModel
import com.caltetra.liiga.presentation.ui.games.list.GameListFilter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import org.joda.time.DateTime
import org.joda.time.YearMonth
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.schedulers.Schedulers

class GamesViewModel(
    private val allGamesStore: AllGamesStore,
    private val gameService: GameService,
    internal val gameTextFormatter: GameTextFormatter,
    private val favoriteTeamService: FavoriteTeamService,
    private val authenticationService: AuthenticationService,
    private val notificationsService: NotificationsService,
    remoteConfigService: RemoteConfigService
) : ViewModelBase() {

    /**
     * Written on an io thread by checkLoginState and read from other threads, hence volatile; it
     * stays false when account login is disabled.
     */
    @Volatile
    var isSignedIn = false

    /**
     * Read once at construction, so later remote config changes are not picked up by this
     * instance.
     */
    val eCalUrl = remoteConfigService.ecalUrl

    /**
     * Has no initial value, so gameNotificationsEnabled emits nothing until the check succeeds; it
     * then replays the last value to late subscribers.
     */
    private val gameNotificationsEnabledSubject = BehaviorSubject.create<Boolean>()

    /**
     * LATEST keeps only the newest value when a subscriber falls behind.
     */
    val gameNotificationsEnabled =
        gameNotificationsEnabledSubject.hide().toFlowable(BackpressureStrategy.LATEST)

    /**
     * Both checks subscribe during construction, so their results may arrive before any UI
     * observes them.
     */
    init {
        checkLoginState()
        checkGameNotificationsEnabled()
    }

    /**
     * On error the failure is only logged, and the subject never receives a value.
     */
    private fun checkGameNotificationsEnabled() {
        lifeTimeDisposable.add(
            notificationsService.checkGameNotificationsEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { enabled ->
                        gameNotificationsEnabledSubject.onNext(enabled)
                    },
                    { t -> Timber.e(t) }
                )
        )
    }

    /**
     * The assignment runs on an io thread because of observeOn, which is why isSignedIn is
     * volatile.
     */
    private fun checkLoginState() {
        if (TeamConfImpl.accountLoginEnabled) {
            lifeTimeDisposable.add(
                authenticationService.signedInState
                .observeOn(Schedulers.io())
                    .subscribe { signedIn -> isSignedIn = signedIn })
        }
    }

    /**
     * Builds the predicate used in favorites mode; an empty teamFilter means no team restriction.
     * For example, with teamFilter {"A"}, a game A vs B passes only if gameListFilter also accepts
     * it.
     */
    private fun combineFilters(
        gameListFilter: GameListFilter,
        teamFilter: Set<String>
    ): (Game) -> Boolean {
        return { game ->
            if (teamFilter.isNotEmpty()) {
                gameListFilter.filter(game) &&
                        containsAtLeastOther(
                            teamFilter,
                            game.homeTeamIdOrPlaceHolder,
                            game.awayTeamIdOrPlaceHolder
                        )
            } else {
                gameListFilter.filter(game)
            }
        }
    }

    /**
     * Replaces each game with the first live game candidate that has the same unique identifier.
     *
     * @return List of [IGame] - in the same order as gamesList
     */
    internal fun <T : IGame> combinedWithLiveGames(
        gamesList: List<T>,
        liveGameCandidatesList: List<T>
    ): List<T> {
        // If either list is empty, gamesList is returned as is. Otherwise each game is matched by
        // a linear search, and when candidates share an identifier the first one wins.
        return if (gamesList.isNotEmpty() && liveGameCandidatesList.isNotEmpty()) {
            gamesList.map { game ->
                liveGameCandidatesList.find { liveCandidate ->
                    liveCandidate.uniqueIdentifier == game.uniqueIdentifier
                } ?: game
            }
        } else gamesList
    }

    /**
     * An empty set always gives false, which is why combineFilters skips this check when
     * teamFilter is empty.
     */
    internal fun containsAtLeastOther(
        teamFilter: Set<String>,
        homeTeamId: String,
        awayTeamId: String
    ): Boolean {
        return (teamFilter.contains(homeTeamId) ||
                teamFilter.contains(awayTeamId))
    }

    /**
     * The first and last comparisons assume gameMonths is sorted ascending. With months Sep..Apr,
     * a current month of June gives the last index, July before the season gives 0, and December
     * gives December's index.
     */
    private fun findIndexOfCurrentMonth(gameMonths: List<YearMonth>): Int? {
        if (gameMonths.isEmpty()) {
            return null
        }

        val currentMonth = YearMonth.now()

        return if (currentMonth.isBefore(gameMonths[0]))
            0
        else if (currentMonth.isAfter(gameMonths.last()))
            gameMonths.lastIndex
        else {
            // Returns the first month equal to or later than the current one.
            gameMonths.forEachIndexed { index, yearMonth ->
                if (yearMonth.isEqual(currentMonth) || yearMonth.isAfter(currentMonth))
                    return index
            }
            -1
        }
    }

    /**
     * Games whose start times share a calendar day go under one key: the start time of the first
     * such game seen. Each game scans every existing key. mutableMapOf keeps insertion order, so
     * days come out in the order of their first game in the input.
     */
    internal fun groupByGameDay(upcomingGames: List<Game>): Map<DateTime, List<Game>> {
        val groupedGames = mutableMapOf<DateTime, MutableList<Game>>()
        upcomingGames.forEach {
            val sameDay = groupedGames.keys.firstOrNull { dateTime ->
                dateTime.isSameDay(it.startTime)
            }

            if (sameDay == null) {
                groupedGames[it.startTime] = mutableListOf(it)
            }
            else {
                // sameDay was taken from the map's own keys, so the lookup finds a list.
                groupedGames[sameDay]!!.add(it)
            }
        }
        return groupedGames
    }

    /**
     * Built on first use and shared by every list stream.
     */
    private val gamesBaseStream by lazy { initGamesBaseStream() }

    /**
     * combineLatest waits for both games and favorites, then emits again whenever either changes.
     * switchMap drops the previous live event subscription whenever a new pair arrives.
     */
    private fun initGamesBaseStream(): Flowable<Pair<List<Game>, Set<String>>> {
        return Flowable.combineLatest(
                allGamesStore.getAllCurrentSeasonGames(),
                favoriteTeamService.favoriteTeams(),
                BiFunction<List<Game>, Set<String>, Pair<List<Game>, Set<String>>> { games, favorites ->
                    Pair(games, favorites)
                }
            )
            .switchMap { pair ->
                val nextLiveGameCandidate =
                    pair.first.findNextLiveGameCandidate()

                // Null when there is no live candidate or it has no start time.
                // startWithItem(emptyList()) makes the plain game list appear at once instead of
                // waiting for the first event batch.
                val eventsStream: Flowable<List<Game>>? =
                    nextLiveGameCandidate?.startTime?.let { startTime ->
                        gameService.subscribeToGameEvents(
                            startTime
                        ).startWithItem(emptyList())
                    }

                (eventsStream ?: Flowable.just(emptyList()))
                    .map { events -> combinedWithLiveGames(pair.first, events) to pair.second }
            }
            .subscribeOn(Schedulers.io())
            .publish()
            .refCount()
            .replay(1)
            // Connects on the first subscriber and keeps the connection in the lifetime disposable
            .autoConnect(1) { c ->
                c?.let { lifeTimeDisposable.add(it) }
            }
    }

    /**
     * Every call builds a new stream over the same shared base. In favorites mode, each new team
     * filter emission rebuilds the filtered view with switchMap.
     */
    fun newGameListStream(gameListFilter: GameListFilter, filterByFavorites: Boolean = false): Flowable<List<ListItemViewModel>> {
        return if (filterByFavorites) {
            // Here onErrorReturn sits inside switchMap, so an error replaces only the current
            // inner stream, not the team filter subscription.
            favoriteTeamService
                .teamFilters()
                .switchMap { teamFilter ->
                    gamesBaseStream
                        .compose(toViewModels(combineFilters(gameListFilter, teamFilter)))
                        .onErrorReturn { t ->
                            Timber.e(t, "Error in gamesListStream")
                            // A stopped poll yields an empty list rather than an error row.
                            if (t is GameService.PollStopped) {
                                emptyList()
                            } else {
                                listOf(ErrorItemViewModel.createFromError(t))
                            }
                        }
                }
        } else {
            // Here the fallback item ends the whole stream, because onErrorReturn completes after
            // emitting.
            gamesBaseStream
                .compose(toViewModels(gameListFilter.filter))
                .onErrorReturn { t ->
                    Timber.e(t, "Error in gamesListStream")
                    if (t is GameService.PollStopped) {
                        emptyList()
                    } else {
                        listOf(ErrorItemViewModel.createFromError(t))
                    }
                }
        }
    }

    /**
     * Generate new instance of [GameItemViewModel]
     * @param game Game to use
     * @param homeFavorite Is home team marked as team favorite
     * @param awayFavorite Is away team marked as team favorite
     * @return new [GameItemViewModel]
     */
    internal fun newGameViewModel(game: Game, homeFavorite: Boolean, awayFavorite: Boolean) : GameItemViewModel {
        // Resources may be missing; the team name then falls back to the game's own name or
        // placeholder.
        val homeTeamResources =
            TeamResourceMappings.getTeamResources(game.homeTeam.liigaTeamId)

        val awayTeamResources =
            TeamResourceMappings.getTeamResources(game.awayTeam.liigaTeamId)

        // A live game without gameTime, or any unrecognised state, gets an empty status text.
        val status =
            when (game.defineGameState()) {
                "state_not_started_yet" ->
                    gameTextFormatter.gameStateNotStartedText
                "state_live" ->
                    game.gameTime?.toInt()?.let { gameTime ->
                        gameTextFormatter.formatGameTimeWithPeriodInfo(
                            gameTime,
                            game
                        )
                    } ?: ""
                "state_over" ->
                    gameTextFormatter.formatGameEndedText(
                        game
                    )
                else -> ""
            }

        // Logos are tried in this order: the small logo by liiga id, then a logo by team id
        // number, then the unknown logo.
        return GameItemViewModel(
            game = game,
            gameState = game.defineGameState(),
            scoreText = gameTextFormatter.formatScoreTextShowTimeIfNotStarted(game),
            gameStateText = status,
            isLiveNow = game.isLiveNow(),
            homeTeamName = homeTeamResources?.teamName
                ?: game.homeTeam.teamNameOrPlaceHolder,
            homeTeamLogoResId = LiigaLogoSelector.getSmallTeamLogoResId(
                game.homeTeam.liigaTeamId, "bg_games"
            ) ?: LiigaLogoSelector.getTeamLogoFromUrl(game.homeTeamIdNumber)
                    ?: R.drawable.logo_unknown,
            awayTeamName = awayTeamResources?.teamName
                ?: game.awayTeam.teamNameOrPlaceHolder,
            awayTeamLogoResId = LiigaLogoSelector.getSmallTeamLogoResId(
                game.awayTeam.liigaTeamId, "bg_games"
            ) ?: LiigaLogoSelector.getTeamLogoFromUrl(game.awayTeamIdNumber)
                    ?: R.drawable.logo_unknown,
            homeTeamId = game.homeTeam.teamIdOrPlaceHolder,
            awayTeamId = game.awayTeam.teamIdOrPlaceHolder,
            homeTeamIsPlaceHolder = game.homeTeam.isPlaceHolder(),
            awayTeamIsPlaceHolder = game.awayTeam.isPlaceHolder(),
            homeTeamIsFavoriteTeam = homeFavorite,
            awayTeamIsFavoriteTeam = awayFavorite
        )
    }

    /**
     * For each emitted pair, games are filtered, grouped by day and flattened into a date header
     * followed by that day's game rows.
     */
    private fun toViewModels(
        filter: (Game) -> Boolean
    ): FlowableTransformer<Pair<List<Game>, Set<String>>, List<ListItemViewModel>> {
        return FlowableTransformer { stream ->
            stream.map { pair ->
                val filteredGames = pair.first.filter(filter)
                val groupedByDay = groupByGameDay(filteredGames)
                val favorites = pair.second
                // Taken once per emission, so every day in one list is compared against the same
                // moment.
                val todayDateTime = DateTime.now()
                var foundFirstGameDayAfterToday = false
                val games = mutableListOf<ListItemViewModel>()

                // Iteration follows groupByGameDay's insertion order, so the list keeps the input
                // game order by day.
                groupedByDay.forEach { (startTime, gameList) ->
                    var dateAdded = false
                    gameList.forEach { game ->
                        val isHomeTeamFavorite = favorites.contains(game.homeTeamIdOrPlaceHolder)
                        val isAwayTeamFavorite = favorites.contains(game.awayTeamIdOrPlaceHolder)

                        var dateItemViewModel: DateItemViewModel? = null

                        // Only the first game of a day creates a header, so dateItemViewModel is
                        // non-null only on that iteration.
                        if (!dateAdded) {
                            val dateColor = if (startTime.isToday())
                                R.color.games_list_date_text_today_color
                            else
                                R.color.games_list_date_text_color

                            var dayText = gameTextFormatter.formatGameDateWithDayOfWeekText(
                                startTime
                            )

                            if (TeamConfImpl.upperCaseNames) {
                                dayText = dayText.uppercase()
                            }

                            dateItemViewModel =
                                DateItemViewModel(
                                    dayText,
                                    dateColor
                                )

                            games.add(dateItemViewModel)
                            dateAdded = true
                        }

                        games.add(
                            newGameViewModel(game, isHomeTeamFavorite, isAwayTeamFavorite)
                        )

                        // Marks the header of the first day that is today or later as the current
                        // game day. The header is already in the list, and this mutates that same
                        // object. For days yesterday, today and tomorrow, only today's header is
                        // marked.
                        if (startTime.isSameDayOrAfter(todayDateTime) && !foundFirstGameDayAfterToday && dateItemViewModel != null) {
                            dateItemViewModel.isCurrentGameDay = true
                            foundFirstGameDayAfterToday = true
                        }
                    }
                }
                games
            }
        }
    }

    /**
     * Pairs the month list with findIndexOfCurrentMonth's index. There is no observeOn, so results
     * arrive on the io thread unless the caller switches threads.
     */
    fun gameMonthsStream(): Flowable<Pair<List<YearMonth>, Int?>> =
        gameService
            .getGameMonths()
            .map { months ->
                Pair(
                    first = months,
                    second = findIndexOfCurrentMonth(months)
                )
            }
            .subscribeOn(Schedulers.io())
            .onErrorReturn { t ->
                Timber.e(t, "Failed to load game months.")
                // On failure, an empty month list and a null index are emitted, and the stream
                // completes.
                Pair(
                    first = emptyList(),
                    second = null
                )
            }
}
