package com.caltetra.liiga.core.features.games.store

import com.caltetra.liiga.models.Game

import ne.b_2
import ne.h_2
import ne.v_2

import sf.p_2

/**
 * Stores All games from current season
 */
interface AllGamesStore {

    /**
     * Returns all games from current season
     */
    fun getAllCurrentSeasonGames(): h_2<List<Game>>

    /**
     * Returns the game that matches the [gameId] of the [season]
     * @param [season] - the season of the game to fetch
     * @param [gameId] - the id of the game to fetch
     */
    fun getGameFromCache(season: String, gameId: String): h_2<p_2<Boolean, Game>>

    /**
     * Returns the game that matches the [gameId] of the [season] or null
     * @param [season] - the season of the game to fetch
     * @param [gameId] - the id of the game to fetch
     */
    fun getGameFromCacheSync(season: String, gameId: String): Game?

    /**
     * Returns all games from current season that are for today
     */
    fun getGamesOfToday(): h_2<List<Game>>

    /**
     * Prepares populating the current season game cache
     */
    fun prepPopulateCurrentSeasonGameCache(): b_2

    /**
     * Returns true if there are games today
     * Consumers must subscribe for the returned observable to get the actual value
     *
     */
    fun todayIsAGameDay(): v_2<Boolean>
}
