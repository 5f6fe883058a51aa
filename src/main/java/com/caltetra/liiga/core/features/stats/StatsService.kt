package com.caltetra.liiga.core.features.stats

import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.models.TeamComparisonResponse
import com.caltetra.liiga.models.TeamStats
import com.caltetra.liiga.models.TopPlayer
import io.reactivex.rxjava3.core.Observable

interface StatsService {

    /**
     * The second element of the pair may be null.
     */
    fun getTeamStatistics(serie: String): Observable<Pair<List<TeamStats>, List<Int>?>>

    /**
     * Both filters are optional and default to null.
     */
    fun getPlayerStatistics(serie: String, filterTeamId: String? = null, filterIsGoalie: Boolean? = null): Observable<List<PlayerStats>>

    fun getGameStatistics(game: IGame): Observable<GameStatsResponse>

    /**
     * Each team highlight carries a pair of TeamStats instead of a single entry.
     */
    fun getTeamStatisticsHighlights(serie: String): Observable<StatHighlights<Pair<TeamStats, TeamStats>>>

    fun getPlayerStatisticsHighlights(serie: String): Observable<StatHighlights<PlayerStats>>

    fun getAllSinglePlayerStats(serie: String): Observable<PlayerStatsResponse>

    fun getPointStatsForPlayers(serie: String, playersToGet: List<Pair<String, String>>): Observable<List<TopPlayer>>

    fun getBeforeGameTeamComparison(homeTeam: String, awayTeam: String): Observable<TeamComparisonResponse>

    /**
     * Either player in the returned pair may be null.
     */
    fun getBeforeGameTopScorers(homeTeam: String, awayTeam: String, serie: String): Observable<Pair<TopPlayer?, TopPlayer?>>
    fun getBeforeGameGoalKeeperStats(homeTeam: String, awayTeam: String, serie: String, currentPeriod: String, gameId: String): Observable<Pair<TopPlayer?, TopPlayer?>>
}
