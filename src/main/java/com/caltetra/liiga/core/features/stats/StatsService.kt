/*
 * Declares the statistics queries, each returned as an RxJava Flowable. They cover team, player
 * and game tables, highlight sets for a team id that may be null, one player's full stats, point
 * stats for chosen players, and pre-game comparisons between a home side and an away side.
 */
package com.caltetra.liiga.core.features.stats

import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.models.TeamComparisonResponse
import com.caltetra.liiga.models.TeamStats
import com.caltetra.liiga.models.TopPlayer
import io.reactivex.rxjava3.core.Flowable

interface StatsService {

    /**
     * Each result pairs the team stats with a separate list of Ints.
     */
    fun getTeamStatistics(serie: String): Flowable<Pair<List<TeamStats>, List<Int>>>

    /**
     * teamId and forcedFlowable default to null, so a caller may pass only the serie.
     */
    fun getPlayerStatistics(serie: String, teamId: String? = null, forcedFlowable: Boolean? = null): Flowable<List<PlayerStats>>

    fun getGameStatistics(game: IGame): Flowable<GameStatsResponse>

    /**
     * Each highlight pairs one TeamStats with a second TeamStats that may be null.
     */
    fun getTeamStatisticsHighlights(liigaTeamId: String?): Flowable<StatHighlights<Pair<TeamStats, TeamStats?>>>

    fun getPlayerStatisticsHighlights(liigaTeamId: String?): Flowable<StatHighlights<PlayerStats>>

    fun getAllSinglePlayerStats(playerId: String): Flowable<PlayerStatsResponse>

    fun getPointStatsForPlayers(serie: String, playersToGet: List<Pair<String, String>>): Flowable<List<TopPlayer>>

    fun getBeforeGameTeamComparison(homeTeam: String, awayTeam: String): Flowable<TeamComparisonResponse>

    /**
     * Either side of the returned pair may be null.
     */
    fun getBeforeGameTopScorers(serie: String, homeTeam: String, awayTeam: String): Flowable<Pair<TopPlayer?, TopPlayer?>>
    fun getBeforeGameGoalKeeperStats(serie: String, homeTeamId: String, homeGoalieId: String, awayTeamId: String, awayGoalieId: String): Flowable<Pair<TopPlayer?, TopPlayer?>>
}
