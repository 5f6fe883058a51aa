/*
 * Reads players as Flowable streams: the whole current season, one team's roster, or a single
 * player from a roster.
 */
package com.caltetra.liiga.core.features.teams

import com.caltetra.liiga.models.Player

import io.reactivex.rxjava3.core.Flowable

interface PlayerStore {
    fun getPlayersOfCurrentSeason(): Flowable<List<Player>>
    fun getPlayersOfTeam(liigaTeamId: String): Flowable<List<Player>>
    fun getPlayer(liigaTeamId: String, playerId: String): Flowable<Player>
}
