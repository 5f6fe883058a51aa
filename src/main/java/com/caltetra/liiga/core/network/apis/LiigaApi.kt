package com.caltetra.liiga.core.network.apis

import com.google.gson.Gson
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.GamesResponse
import com.caltetra.liiga.models.PlayerPointTableResponse
import com.caltetra.liiga.models.PlayerRolesResponse
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.models.PlayersResponse
import com.caltetra.liiga.models.ShotMapResponse
import com.caltetra.liiga.models.StandingsResponse
import com.caltetra.liiga.models.TeamComparisonItem
import io.reactivex.rxjava3.core.Flowable
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Liiga backend: games, players, statistics and standings. Paths are relative to the base URL
 * (RemoteConfigService.liigaApiUrl, ".../mobile-backend/api/v1/"). A null query value is left out
 * of the request.
 */
interface LiigaApi {

    /**
     * A null season means the current one; a null team means every team. series repeats the
     * "series" parameter once per serie.
     */
    @GET("games")
    fun getGames(
        @Query("season") season: String?,
        @Query("teamId") teamId: String?,
        @Query("series") series: Array<String>?
    ): Flowable<GamesResponse>

    @GET("games/{season}/{id}")
    fun getGameDetails(@Path("season") season: String, @Path("id") id: String): Flowable<GameDetailsResponse>

    @GET("games/{season}/{id}/stats")
    fun getGameStats(@Path("season") season: String, @Path("id") id: String): Flowable<GameStatsResponse>

    @GET("games/{season}/{id}/shotmap")
    fun getShotMapForGame(@Path("season") season: String, @Path("id") id: String): Flowable<ShotMapResponse>

    /**
     * Players of every team in the current season.
     */
    @GET("players")
    fun getPlayers(): Flowable<PlayersResponse>

    @GET("teams/{teamId}/players")
    fun getPlayersOfTeam(@Path("teamId") teamId: String): Flowable<PlayersResponse>

    @GET("players/{playerId}/stats")
    fun getPlayerStats(@Path("playerId") playerId: String): Flowable<PlayerStatsResponse>

    @GET("stats/players")
    fun getPlayerPointTable(
        @Query("serie") serie: String,
        @Query("season") season: String?,
        @Query("teamId") teamId: String?
    ): Flowable<PlayerPointTableResponse>

    /**
     * Each entry is "playerId-teamId"; the "players" parameter repeats once per entry.
     */
    @GET("players/roles")
    fun getPlayersRoles(@Query("players") players: List<String>): Flowable<PlayerRolesResponse>

    @GET("standings")
    fun getStandings(@Query("serie") serie: String): Flowable<StandingsResponse>

    /**
     * The answer is keyed by team id and holds both teams.
     */
    @GET("teams/comparison")
    fun getTeamComparison(
        @Query("team1") team1Id: String,
        @Query("team2") team2Id: String
    ): Flowable<Map<String, TeamComparisonItem>>

    companion object ApiBuilder {
        fun build(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): LiigaApi =
            buildRetrofitApi(okHttpClient, gson, baseUrl)
    }
}
