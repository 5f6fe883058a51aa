package com.caltetra.liiga.core.features.teams

import com.caltetra.liiga.models.Player

import ne.h_2

/**
 * Team-scoped lookups are keyed by liigaTeamId.
 */
interface PlayerStore {
    fun getPlayersOfCurrentSeason(): h_2<List<Player>>
    fun getPlayersOfTeam(liigaTeamId: String): h_2<List<Player>>
    fun getPlayer(liigaTeamId: String, playerId: String): h_2<Player>
}
