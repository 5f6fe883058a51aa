package com.caltetra.liiga.models

/**
 * The game is required, while player and award lists may be null.
 */
data class GameDetailsResponse(
    @kc.c_2("game")
    val game: GameDetails,

    @kc.c_2("homeTeamPlayers")
    val homeTeamPlayers: List<Player>?,

    @kc.c_2("awayTeamPlayers")
    val awayTeamPlayers: List<Player>?,

    @kc.c_2("awards")
    val awards: List<AwardWinner>?
) : CacheableResponseBase()
