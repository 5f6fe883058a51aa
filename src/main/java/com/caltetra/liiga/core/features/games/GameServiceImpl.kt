/*
 * Builds league game views from the current-season game list that AllGamesStore emits. Each public
 * stream maps that list into one shape: games grouped by day, the months that have games (narrowed
 * by favourite teams), playoff pairs per phase with win counts, a three-game window around today,
 * or the next game day's games. Game details come through GlobalObjectStore under a cache policy.
 * The two subscribe methods hand PollStream a fetch action, a stop condition and the shared poll
 * interval, which is fixed once per instance.
 */
package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.core.cache.CachePolicy
import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.extensions.isAfterDay
import com.caltetra.liiga.core.extensions.isBeforeDay
import com.caltetra.liiga.core.extensions.isSameDay
import com.caltetra.liiga.core.extensions.isSameDayOrAfter
import com.caltetra.liiga.core.extensions.isWithinMonth
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.games.rules.findNextGameDay
import com.caltetra.liiga.core.features.games.rules.shouldContinuePolling
import com.caltetra.liiga.core.features.games.store.AllGamesStore
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.core.network.Connectivity
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameScheduleOfTeam
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.PlayoffsPair
import com.caltetra.liiga.models.PlayoffsPhase

import io.reactivex.rxjava3.core.Flowable

import kotlin.random.Random

import org.joda.time.DateTime
import org.joda.time.YearMonth

import timber.log.Timber

/**
 * Each instance draws one poll interval at construction, so every poll stream it creates uses the
 * same delay.
 */
class GameServiceImpl(
    private val allGamesStore: AllGamesStore,
    private val globalObjectStore: GlobalObjectStore,
    private val apiGateway: ApiGateway,
    private val connectivity: Connectivity,
    private val gameDetailsExpiredPredicate: (GameDetailsResponse, Long) -> Boolean,
    private val favoriteTeamService: FavoriteTeamService,
    pollDelaySeconds: Int = 10,
    pollJitterSeconds: Int = 5,
) : GameService {
    /**
     * Jitter is added only when pollJitterSeconds is positive, which keeps the upper bound of
     * nextInt above 1. With the defaults, 10000 plus a random value from 1 to 4999 gives an
     * interval between 10001 and 14999 ms. With zero jitter it is exactly 10000 ms.
     */
    internal val pollDelayMills: Long = if (pollJitterSeconds > 0) {
        val jitterMills = pollJitterSeconds * 1000
        val delay = pollDelaySeconds * 1000L
        delay + Random.nextInt(1, jitterMills)
    } else pollDelaySeconds * 1000L

    override fun getGameDetails(season: String, id: String): Flowable<GameDetailsResponse> {
        // Public callers read details cache-first, while the polling path below asks for
        // networkOnly.
        return getGameDetails(season, id, CachePolicy.cacheFirst)
    }

    /**
     * The list is rebuilt on every emission from the store. A list with fewer than three games
     * makes the check in buildGameScheduleOfTeam throw, which errors this stream.
     */
    override fun getGameScheduleOfTeam(teamId: String): Flowable<GameScheduleOfTeam> {
        return allGamesStore.getAllCurrentSeasonGames().map(::buildGameScheduleOfTeam)
    }

    /**
     * A null filter keeps every game.
     */
    override fun getAllGames(filter: ((Game) -> Boolean)?): Flowable<LinkedHashMap<DateTime, List<Game>>> {
        return allGamesStore.getAllCurrentSeasonGames().map { allGames ->
            val games = if (filter != null) allGames.filter { game -> filter(game) } else allGames
            // The map key for a day is the start time of the first game seen on that day.
            // LinkedHashMap keeps days in the order they first appear in the input. For example,
            // games at 18:30 and 19:00 on one day end up under the 18:30 key as a two-element
            // list.
            games.fold(linkedMapOf<DateTime, List<Game>>()) { groupedGames, game ->
                val gameMapDateTime =
                    groupedGames.keys.firstOrNull { it.isSameDay(game.startTime) }
                if (gameMapDateTime == null) {
                    groupedGames[game.startTime] = mutableListOf(game)
                } else {
                    (groupedGames[gameMapDateTime]!! as MutableList<Game>).add(game)
                }
                groupedGames
            }
        }
    }

    override fun getGameMonths(): Flowable<List<YearMonth>> {
        // The month list is recomputed whenever the favourite-team filters emit. An empty filter
        // set means all games are counted.
        val teamFlow = favoriteTeamService.teamFilters()
        return teamFlow.flatMap { teamFilters ->
            allGamesStore.getAllCurrentSeasonGames().map { allGames ->
                val games = if (teamFilters.isNotEmpty()) allGames.filter { game ->
                    teamFilters.contains(game.homeTeamIdOrPlaceHolder) || teamFilters.contains(
                        game.awayTeamIdOrPlaceHolder
                    )
                } else allGames
                // Months are kept in the order they first appear in the game list. A game whose
                // start time falls inside a month already collected adds nothing.
                games.fold(arrayListOf<YearMonth>()) { acc, next: Game ->
                    val isAccContaining = acc.any { next.startTime.isWithinMonth(it) }
                    if (!isAccContaining) {
                        val yearMonth =
                            YearMonth(next.startTime.year, next.startTime.monthOfYear)
                        acc.add(yearMonth)
                    }
                    acc
                }
            }
        }
    }

    /**
     * Returns the goals of the team with this id, whether it played home or away, and 0 if it
     * played in neither role.
     */
    private fun IGame.goalsOfTeam(teamId: String): Int {
        return if (teamId == this.homeTeamIdOrPlaceHolder) {
            this.homeTeamGoals
        } else if (teamId == this.awayTeamIdOrPlaceHolder) {
            this.awayTeamGoals
        } else 0
    }

    /**
     * Works on a copy of allPhases and moves the playout phase and then the qualifications phase
     * to the end. The result is all other phases in their original order, then playout, then
     * qualifications. A phase missing from allPhases is simply not re-added.
     */
    internal fun getAllPlayoffsPhases(): List<PlayoffsPhase> {
        val phases =
            PlayoffsPhases.allPhases.toMutableList()
        val playoutPhase =
            phases.find { it.phaseNumber == PlayoffsPhases.phasePlayout.phaseNumber }
        val qualificationsPhase =
            phases.find { it.phaseNumber == PlayoffsPhases.phaseQualifications.phaseNumber }

        // Move the playout and qualifications phases to the end
        playoutPhase?.let { phases.remove(it) }
        qualificationsPhase?.let { phases.remove(it) }
        playoutPhase?.let { phases.add(it) }
        qualificationsPhase?.let { phases.add(it) }

        return phases
    }

    // Assigns playoff phase numbers to PLAYOUT and QUALIFICATIONS games
    private fun updatePlayoffPhase(games: List<Game>): List<Game> {
        // Overrides any phase number a game carries when its serie is PLAYOUT or QUALIFICATIONS.
        // All other games pass through unchanged.
        return games.map { game ->
            when (game.serie) {
                "PLAYOUT" -> {
                    game.copy(playOffPhase = 6)
                }

                "QUALIFICATIONS" -> {
                    game.copy(playOffPhase = 7)
                }

                else -> game
            }
        }
    }

    /**
     * Get the PlayOff pairs based on the games
     */
    override fun getPlayOffsPairs(): Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>> {
        // The phase list is built once per call and reused for every emission of the returned
        // stream.
        val phases = getAllPlayoffsPhases()
        return allGamesStore.getAllCurrentSeasonGames().map { allGames ->
            Timber.tag("PlayOffsPairs")
                .d("All games lol: %s", allGames.toString())

            // This runs before filtering, so PLAYOUT and QUALIFICATIONS games always get a
            // positive phase and are kept.
            val filteredAllGames = updatePlayoffPhase(allGames)

            // Games with a null or non-positive phase are dropped, and the rest are grouped by
            // phase number.
            val playOffGames = filteredAllGames.filter {
                (it.playOffPhase ?: 0) > 0
            }.groupBy { game ->
                game.playOffPhase ?: when (game.serie) {
                    "PLAYOUT" -> PlayoffsPhases.phasePlayout.phaseNumber
                    "QUALIFICATIONS" -> PlayoffsPhases.phaseQualifications.phaseNumber
                    else -> 0
                }
            }

            val phasePairs = mutableMapOf<PlayoffsPhase, List<PlayoffsPair>>()

            // First group games by phase, then process each phase
            for (phaseNumber in playOffGames.keys) {
                Timber.v("Processing phase: %s", phaseNumber)

                // Group games by pair within each phase
                val gamesByPair = playOffGames[phaseNumber]?.groupBy { it.playOffPair }
                // A phase whose games yield no pair groups is skipped and gets no entry in the
                // result.
                if (gamesByPair.isNullOrEmpty()) continue

                val pairs = mutableListOf<PlayoffsPair>()
                for (pairId in gamesByPair.keys) {
                    Timber.v("Processing pair: %s in phase: %s", pairId, phaseNumber)
                    // Sorting by start time makes the first game of the pair fix which team is
                    // team1 and which is team2.
                    val sortedGames = gamesByPair[pairId]?.sortedBy { it.startTime.millis }
                    // Games without a pair number never form a pair.
                    if (sortedGames.isNullOrEmpty() || pairId == null) continue

                    // Form game pair data
                    val homeTeamTriCode = sortedGames.first().homeTeamIdOrPlaceHolder
                    val awayTeamTriCode = sortedGames.first().awayTeamIdOrPlaceHolder
                    val homeTeamHasLogo = sortedGames.first().homeTeam.liigaTeamId != null
                    val awayTeamHasLogo = sortedGames.first().awayTeam.liigaTeamId != null
                    val gameStartTime = sortedGames.first().startTime
                    val serie = sortedGames.first().serie

                    // Despite their names, these counters hold games won, not goals. Each ended
                    // game is credited to whichever of the two team ids scored more in it, looked
                    // up by team id rather than by venue. For pair A–B: A hosts and wins 3–1, so A
                    // gets 1. B hosts and wins 2–0, so B gets 1. Ties and unfinished games add
                    // nothing.
                    var homeGoals = 0
                    var awayGoals = 0
                    sortedGames.forEach { game ->
                        val currentHomeGoals = game.goalsOfTeam(
                            homeTeamTriCode
                        )
                        val currentAwayGoals = game.goalsOfTeam(
                            awayTeamTriCode
                        )
                        game.playOffPhase
                        if (game.gameEnded && currentHomeGoals > currentAwayGoals) {
                            homeGoals++
                        } else if (game.gameEnded && currentAwayGoals > currentHomeGoals) {
                            awayGoals++
                        }
                    }

                    // The required win count is read from the first game of the whole phase. With
                    // 4 required wins and team1 on 4, team1's id is the winner and the pair counts
                    // as ended. Team1 is tested first.
                    val homeWon =
                        if (homeGoals >= playOffGames[phaseNumber]?.get(0)?.playOffReqWins
                                ?: 0
                        ) homeTeamTriCode
                        else if (awayGoals >= playOffGames[phaseNumber]?.get(0)?.playOffReqWins
                                ?: 0
                        ) awayTeamTriCode
                        else null

                    pairs.add(
                        PlayoffsPair(
                            pairNumber = pairId,
                            phaseNumber = phaseNumber,
                            team1Id = homeTeamTriCode,
                            team2Id = awayTeamTriCode,
                            team1IsKnown = homeTeamHasLogo,
                            team2IsKnown = awayTeamHasLogo,
                            team1Wins = homeGoals,
                            team2Wins = awayGoals,
                            ended = homeWon != null,
                            winningTeamId = homeWon,
                            firstGameDate = gameStartTime,
                            games = sortedGames,
                            serie = serie,
                        )
                    )
                }

                // Map the phase number to its PlayoffsPhase
                val phase = phases.find { it.phaseNumber == phaseNumber }
                // Phase numbers that have no entry in the phase list are dropped from the result.
                if (phase != null) {
                    phasePairs[phase] = pairs
                }
            }

            // Sort the phases by phase number
            phasePairs.toSortedMap(compareBy { it.phaseNumber })
        }
    }

    /**
     * Return the games of the next day that has games
     */
    override fun getNextGameDayGames(): Flowable<List<Game>> {
        // The current time is read on every emission, so the chosen day moves forward as time
        // passes.
        return allGamesStore.getAllCurrentSeasonGames().map { data: List<Game> ->
            val now = DateTime.now()
            val nextGameDay = findNextGameDay(
                data = data, now = now
            )
            Timber.v("nextGameDay: %s", nextGameDay)
            // Returns every game on the same calendar day as the day findNextGameDay chose, and an
            // empty list when it finds none.
            if (nextGameDay != null) {
                data.filter { game -> game.startTime.isSameDay(nextGameDay) }
            } else emptyList()
        }
    }

    override fun getNextGamesOfTeam(teamId: String): Flowable<List<Game>> {
        return allGamesStore.getAllCurrentSeasonGames().map { data ->
            findNextGamesOfTeam(data)
        }
    }

    private fun buildGameScheduleOfTeam(data: List<Game>): GameScheduleOfTeam {
        // Needs at least three games, because every branch below reads three entries.
        check(data.size >= 3) { "Not enough games for building GameScheduleOfTeam" }

        val now = DateTime.now()
        val games = data.sortedBy { it.startTime.millis }

        val firstGameOnSchedule = games[0]
        val lastGameOfSchedule = games.last()

        // In each branch, highlightGameIdx is the position (0, 1 or 2) of the reference game
        // within the three returned games.
        return when {
            // Before the first game starts, the window is the first three games and the first is
            // highlighted.
            now.isBefore(firstGameOnSchedule.startTime) -> {
                GameScheduleOfTeam(
                    seasonPoint = "not_started_yet",
                    previousGame = firstGameOnSchedule,
                    nextGame = games[1],
                    nextNextGame = games[2],
                    highlightGameIdx = 0,
                )
            }

            // After the last game's day, the window is the last three games and the last is
            // highlighted.
            now.isAfterDay(lastGameOfSchedule.startTime) -> {
                GameScheduleOfTeam(
                    seasonPoint = "ended",
                    previousGame = games[games.size - 3],
                    nextGame = games[games.size - 2],
                    nextNextGame = games[games.size - 1],
                    highlightGameIdx = 2,
                )
            }

            else -> {
                // This is the first game on today or a later day. Since now is not past the last
                // game's day, such a game exists.
                val nextGame = games.firstOrNull { it.startTime.isSameDayOrAfter(now) }
                    ?: throw AssertionError("Next game was not found") // Not expected to happen, thrown if no game is found
                val nextGameIndex = games.indexOf(nextGame)

                // Index 0 means now has passed the first game's start time but is still on its
                // day.
                when (nextGameIndex) {
                    0 -> {
                        GameScheduleOfTeam(
                            seasonPoint = "on_going",
                            previousGame = games[0],
                            nextGame = games[1],
                            nextNextGame = games[2],
                            highlightGameIdx = 0,
                        )
                    }

                    // When the next game is the final one, the window ends on it. For 10 games
                    // with next index 9, it holds games 7, 8 and 9.
                    games.size - 1 -> {
                        GameScheduleOfTeam(
                            seasonPoint = "on_going",
                            previousGame = games[nextGameIndex - 2],
                            nextGame = games[nextGameIndex - 1],
                            nextNextGame = games[nextGameIndex],
                            highlightGameIdx = 2,
                        )
                    }

                    else -> {
                        // Otherwise the next game sits in the middle. For next index 4, the window
                        // holds games 3, 4 and 5.
                        GameScheduleOfTeam(
                            seasonPoint = "on_going",
                            previousGame = games[nextGameIndex - 1],
                            nextGame = games[nextGameIndex],
                            nextNextGame = games[nextGameIndex + 1],
                            highlightGameIdx = 1,
                        )
                    }
                }
            }
        }
    }

    /**
     * Walks the list in the order given, without sorting, and returns up to three games in this
     * order: last earlier-day game, next game, next-next game.
     */
    private fun findNextGamesOfTeam(data: List<Game>): List<Game> {
        val now = DateTime.now()

        val nextGames = mutableListOf<Game>()
        var lastGame: Game? = null
        var nextGame: Game? = null
        var nextNextGame: Game? = null

        for (game in data) {
            // This keeps the latest earlier-day game seen before the loop stops.
            if (game.startTime.isBeforeDay(now)) {
                lastGame = game
            }
            // The next game is the first game on today or later. A later-day game that comes after
            // it becomes nextNextGame and ends the loop. Further games on the same day as nextGame
            // are skipped.
            if (game.startTime.isSameDayOrAfter(now) && nextGame == null) {
                nextGame = game
            } else if (game.startTime.isAfterDay(now)) {
                nextNextGame = game
            }
            // The early break stops lastGame from being overwritten by entries later in the list.
            if (nextNextGame != null) break
        }

        if (lastGame != null) {
            nextGames.add(lastGame)
        }

        if (nextGame != null) {
            nextGames.add(nextGame)
        }

        if (nextNextGame != null) {
            nextGames.add(nextNextGame)
        }

        return nextGames
    }

    override fun subscribeToGameDetailsEvents(game: IGame): Flowable<GameDetailsResponse> {
        // Polling refetches this game's details from the network only, and the stream keeps
        // polling while the returned game still reports that polling should continue.
        return PollStream.newPollStream(
            time = game.startTime,
            pollInterval = pollDelayMills,
            pollAction = {
                getGameDetails(game.season, game.id, CachePolicy.networkOnly)
            },
            continuePollUntil = {
                it.game.shouldContinuePolling()
            },
            connectivity = connectivity,
        )
    }

    override fun subscribeToGameEvents(pollingUntil: DateTime): Flowable<List<Game>> {
        // Each poll refetches today's games, and the stream continues as long as at least one of
        // them still needs polling.
        return PollStream.newPollStream(
            time = pollingUntil,
            pollInterval = pollDelayMills,
            pollAction = {
                allGamesStore.getGamesOfToday()
            },
            continuePollUntil = { allGames: List<Game> ->
                val shouldContinue = allGames.any { it.shouldContinuePolling() }
                shouldContinue
            },
            connectivity = connectivity,
        )
    }

    private fun getGameDetails(
        season: String,
        id: String,
        policy: CachePolicy,
    ): Flowable<GameDetailsResponse> {
        Timber.v("getGameDetails: %s/%s. CachePolicy: %s", season, id, policy.policy)
        // The cache key combines season and id, so the same game id in different seasons is cached
        // separately.
        val uniqueId = IGame.uniqueIdForGame(season, id)
        // The network Flowable is built on every call and passed in with the expiry predicate.
        // Whether the cache or the network serves the result is decided by the store under the
        // given policy.
        return globalObjectStore.getItem(uniqueId,
            GameDetailsResponse::class.java,
            policy,
            apiGateway.getGameDetails(season, id),
            gameDetailsExpiredPredicate)
    }
}
