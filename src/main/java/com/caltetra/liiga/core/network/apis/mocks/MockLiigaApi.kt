/*
 * Serves canned Liiga data in place of network calls, through the LiigaApi interface. getGames
 * picks one of two sources. When a tournament is given, it returns a single live game whose clock
 * advances on every subscription through the shared pollCounter. Otherwise it returns a fixed
 * schedule placed around the current time. The other endpoints emit empty responses, complete
 * without emitting, or fail with a RuntimeException on subscription. Because the live clock lives
 * in instance fields, the number and order of live-game subscriptions on one instance decide the
 * reported game time and whether the game has ended.
 */
package com.caltetra.liiga.core.network.apis.mocks

import com.caltetra.liiga.core.network.apis.LiigaApi
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.GameTeam
import com.caltetra.liiga.models.GamesResponse
import com.caltetra.liiga.models.Period
import com.caltetra.liiga.models.PlayerPointTableResponse
import com.caltetra.liiga.models.PlayerRolesResponse
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.models.PlayersResponse
import com.caltetra.liiga.models.ShotMapResponse
import com.caltetra.liiga.models.StandingsResponse
import com.caltetra.liiga.models.TeamComparisonItem
import io.reactivex.rxjava3.core.Observable
import kotlin.random.Random
import org.joda.time.DateTime
import timber.log.Timber

/**
 * One instance holds one live-game clock, so every caller sharing the instance sees the same
 * advancing time.
 */
class MockLiigaApi : LiigaApi {

    companion object {
        /**
         * Equals the end time of the third mocked period, 2400 to 3600, which closes regulation in
         * the live game.
         */
        const val TOTAL_GAME_TIME = 3600
        /**
         * Each live poll adds this many seconds to the game time, so the fourth poll reports 4 *
         * 15 = 60.
         */
        const val GAME_TIME_MOVES_ON_EACH_POLL = 15
        /**
         * Evaluates to 3600 / 15 - 2 = 238, two polls before the count at which the live game is
         * reported as ended.
         */
        const val PUBLISH_AUDIENCE_AFTER_NUM_OF_POLLS = 3600 / GAME_TIME_MOVES_ON_EACH_POLL - 2
    }

    // Flow control
    private var pollCounter = 0
    /**
     * Set to 3600 / 15 = 240 polls. Because the check is a strict greater-than, the game first
     * reports ended on poll 241, at game time 3615.
     */
    private var gameEndsAfterThisPollCountReached = 3600 / GAME_TIME_MOVES_ON_EACH_POLL

    /**
     * Schedule teams carry a null score, so none of the games from getNextGames shows a result.
     */
    private fun getMockGameTeam(teamId: String, side: Int, shortName: String? = null, logo: String? = null) =
        GameTeam(teamId = teamId, side = side, score = null, shortName = shortName, logoUrl = logo)

    /**
     * With the defaults it builds the first NORMAL period from 0 to 1200 seconds with no goals.
     * Callers override the range, number and type for the later periods.
     */
    private fun getMockedPeriod(
        periodNumber: Int = 1,
        homeGoals: Int = 0,
        awayGoals: Int = 0,
        startTime: Int = 0,
        endTime: Int = 1200,
        type: String = "NORMAL"
    ): Period {
        return Period(
            number = periodNumber,
            homeTeamGoals = homeGoals,
            awayTeamGoals = awayGoals,
            start = startTime,
            end = endTime,
            type = type
        )
    }

    /**
     * Rebuilds the schedule on every call, so its dates always stay relative to the moment of the
     * request. Older entries are marked started and ended. Game "5" starts ten seconds after the
     * call and shares its id with the live game from the tournament branch.
     */
    private fun getNextGames(): GamesResponse {
        // Capturing a single instant keeps all the offsets in one response consistent with each
        // other.
        val now = DateTime.now()

        val mockedGames = listOf(
            Game(id = "01",
                season = "2019",
                date = now.minusMonths(2), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                ended = true, started = true
            ),
            Game(id = "02",
                season = "2019",
                date = now.minusMonths(2), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                ended = true, started = true
            ),
            Game(id = "03",
                season = "2019",
                date = now.minusMonths(2), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                ended = true, started = true
            ),
            Game(id = "04",
                season = "2019",
                date = now.minusMonths(1), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                ended = true, started = true
            ),
            Game(id = "05",
                season = "2019",
                date = now.minusMonths(1), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                ended = true, started = true
            ),
            Game(id = "06",
                season = "2019",
                date = now.minusMonths(1), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                ended = true, started = true
            ),
            Game(id = "1",
                season = "2019",
                date = now.minusDays(4), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                ended = true, started = true
            ),
            Game(id = "2",
                season = "2019",
                date = now.minusDays(4), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("\u00e4ss\u00e4t", 1), awayTeam = getMockGameTeam("651304385:tps", 0),
                ended = true, started = true
            ),
            Game(id = "3",
                season = "2019",
                date = now.minusDays(3), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hifk", 0),
                ended = true, started = true
            ),
            Game(id = "4",
                season = "2019",
                date = now.minusDays(2), startTime = now.minusMonths(1),
                homeTeam = getMockGameTeam("jukurit", 1), awayTeam = getMockGameTeam("651304385:tps", 0),
                ended = true, started = true
            ),
            // Today
            Game(id = "5",
                season = "2019",
                date = now.plusSeconds(5), startTime = now.plusSeconds(10),
                homeTeam = getMockGameTeam("651304385:tps", 0), awayTeam = getMockGameTeam("875886777:pelicans", 0),
                ended = false, started = false, venueUrl = "https://www.google.com"
            ),

            Game(id = "6",
                season = "2019",
                date = now.plusDays(2), startTime = now.plusDays(2),
                homeTeam = getMockGameTeam("jukurit", 1), awayTeam = getMockGameTeam("651304385:tps", 0),
                ended = false, started = false
            ),

            Game(id = "7",
                season = "2019",
                date = now.plusDays(3), startTime = now.plusDays(2),
                homeTeam = getMockGameTeam("jukurit", 1), awayTeam = getMockGameTeam("lukko", 0),
                ended = false, started = false
            ),
            Game(id = "8",
                season = "2019",
                date = now.plusDays(3), startTime = now.plusDays(2),
                homeTeam = getMockGameTeam("jukurit", 1), awayTeam = getMockGameTeam("lukko", 0),
                ended = true, started = false
            ),
            Game(id = "9",
                season = "2019",
                date = now.plusDays(3), startTime = now.plusDays(2),
                homeTeam = getMockGameTeam("jukurit", 1), awayTeam = getMockGameTeam("lukko", 0),
                ended = false, started = false
            ),
            Game(id = "11",
                season = "2019",
                date = now.plusMonths(1), startTime = now.plusMonths(2),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                started = true, ended = true
            ),
            Game(id = "12",
                season = "2019",
                date = now.plusMonths(1), startTime = now.plusMonths(2),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                started = true, ended = true
            ),
            Game(id = "13",
                season = "2019",
                date = now.plusMonths(1), startTime = now.plusMonths(2),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                started = true, ended = true
            ),
            Game(id = "14",
                season = "2019",
                date = now.plusMonths(2), startTime = now.plusMonths(2),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                started = true, ended = true
            ),
            Game(id = "15",
                season = "2019",
                date = now.plusMonths(2), startTime = now.plusMonths(2),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                started = true, ended = true
            ),
            Game(id = "16",
                season = "2019",
                date = now.plusMonths(2), startTime = now.plusMonths(2),
                homeTeam = getMockGameTeam("651304385:tps", 1), awayTeam = getMockGameTeam("hpk", 0),
                started = true, ended = true
            )

        )

        return GamesResponse(mockedGames)
    }

    /**
     * Produces one snapshot of the live game per call. Each call mutates pollCounter, so calling
     * it twice moves the clock two steps.
     */
    private fun getRandomLiveGameResponse(): GamesResponse {
        // Sleeps between 0 and 999 ms on the subscribing thread to imitate network latency. The
        // upper bound of nextLong is exclusive.
        Thread.sleep(Random.nextLong(0, 1000))
        // The home score is 0 to 2. The away score adds an offset of 0 to 5, so the away team
        // never trails: home 2 with offset 3 gives away 5. Scores are re-rolled on each poll
        // instead of accumulating.
        val home = Random.nextInt(0, 3)
        val away = home + Random.nextInt(0, 6)

        // Game time logic
        pollCounter++
        val gameTime = pollCounter * GAME_TIME_MOVES_ON_EACH_POLL
        // On poll 240, time is 3600 and ended is false. On poll 241, time is 3615 and ended is
        // true.
        val gameEnded = pollCounter > gameEndsAfterThisPollCountReached

        Timber.v("GameTime: %s. Ended: %s", gameTime, gameEnded)

        // date is set ten minutes in the past and startTime ten minutes in the future, both from
        // this instant.
        val now = DateTime.now()

        // side 1 marks the home team and side 0 the away team, as in the schedule entries.
        val homeTeam = GameTeam(teamId = "651304385:tps", side = 1, score = home, shortName = null, logoUrl = null)
        val awayTeam = GameTeam(teamId = "875886777:pelicans", side = 0, score = away, shortName = null, logoUrl = null)

        // The period list always runs past the end of the clock. Three NORMAL 1200-second periods
        // are followed by six EXTENDED ones up to 10800. Per-period goals stay at zero even when
        // the team scores are not.
        val mockedGames = listOf(
            Game(id = "5",
                season = "2019",
                started = true,
                ended = gameEnded, date = now.minusMinutes(10), startTime = now.plusMinutes(10),
                time = gameTime,
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                periods = listOf(
                    getMockedPeriod(startTime = 0, endTime = 1200, periodNumber = 1),
                    getMockedPeriod(startTime = 1200, endTime = 2400, periodNumber = 2),
                    getMockedPeriod(startTime = 2400, endTime = 3600, periodNumber = 3),
                    getMockedPeriod(startTime = 3600, endTime = 4800, periodNumber = 4, type = "EXTENDED"),
                    getMockedPeriod(startTime = 4800, endTime = 6000, periodNumber = 5, type = "EXTENDED"),
                    getMockedPeriod(startTime = 6000, endTime = 7200, periodNumber = 6, type = "EXTENDED"),
                    getMockedPeriod(startTime = 7200, endTime = 8400, periodNumber = 7, type = "EXTENDED"),
                    getMockedPeriod(startTime = 8400, endTime = 9600, periodNumber = 8, type = "EXTENDED"),
                    getMockedPeriod(startTime = 9600, endTime = 10800, periodNumber = 9, type = "EXTENDED")
                )
            )
        )

        return GamesResponse(mockedGames)
    }

    /**
     * Only the nullness of tournament picks the branch; season and teams are ignored. fromCallable
     * defers the work to subscription, so each subscription re-runs it and, in the live branch,
     * sleeps and advances the clock once more.
     */
    override fun getGames(season: String?, tournament: String?, teams: Array<String>?): Observable<GamesResponse> {
        return Observable.fromCallable {
            if (tournament != null) {
                getRandomLiveGameResponse()
            } else {
                getNextGames()
            }
        }
    }

    override fun getPlayerStats(playerId: String): Observable<PlayerStatsResponse> {
        // Throwing inside fromCallable delivers the exception to onError at subscription time
        // instead of throwing when this method is called.
        return Observable.fromCallable { throw RuntimeException("Not implemented")}
    }

    /**
     * Emits one response with an empty player list, then completes.
     */
    override fun getPlayers(): Observable<PlayersResponse> {
        return Observable.just(PlayersResponse(players = emptyList()))
    }

    /**
     * teamId is ignored, and the result matches getPlayers.
     */
    override fun getPlayersOfTeam(teamId: String): Observable<PlayersResponse> {
        return Observable.just(PlayersResponse(players = emptyList()))
    }

    /**
     * Fails through onError on every subscription, whatever the arguments.
     */
    override fun getPlayerPointTable(serie: String, season: String?, category: String?): Observable<PlayerPointTableResponse> {
        return Observable.fromCallable { throw RuntimeException("Not implemented")}
    }

    /**
     * Subscribers get an error, never a comparison map.
     */
    override fun getTeamComparison(team1Id: String, team2Id: String): Observable<Map<String, TeamComparisonItem>> {
        return Observable.fromCallable { throw RuntimeException("Not implemented") }
    }

    /**
     * Completes without emitting anything, so an onNext handler never runs. This differs from the
     * endpoints that emit an empty response.
     */
    override fun getPlayersRoles(player: List<String>): Observable<PlayerRolesResponse> =
        Observable.empty()

    /**
     * Fails through onError on subscription for any season and id.
     */
    override fun getGameStats(season: String, id: String): Observable<GameStatsResponse> {
        return Observable.fromCallable { throw RuntimeException("Not implemented")}
    }

    /**
     * Emits a response with no shots for any season and id.
     */
    override fun getShotMapForGame(season: String, id: String): Observable<ShotMapResponse> {
        return Observable.just(ShotMapResponse(shots = emptyList()))
    }

    /**
     * Fails through onError on subscription for any season and id.
     */
    override fun getGameDetails(season: String, id: String): Observable<GameDetailsResponse> {
        return Observable.fromCallable { throw RuntimeException("Not implemented")}
    }

    /**
     * Emits a response with empty tableRows and standings lists for any serie.
     */
    override fun getStandings(serie: String): Observable<StandingsResponse> =
        Observable.just(StandingsResponse(tableRows = emptyList(), standings = emptyList()))

}
