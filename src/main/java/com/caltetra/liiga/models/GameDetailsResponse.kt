/*
 * Pairs one game's details with both teams' player lists and the awards, read from JSON by Gson;
 * all three lists may be null.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class GameDetailsResponse(
    @SerializedName("game")
    val game: GameDetails,

    @SerializedName("homeTeamPlayers")
    val homeTeamPlayers: List<Player>?,

    @SerializedName("awayTeamPlayers")
    val awayTeamPlayers: List<Player>?,

    @SerializedName("awards")
    val awards: List<AwardWinner>?
) : CacheableResponseBase()
