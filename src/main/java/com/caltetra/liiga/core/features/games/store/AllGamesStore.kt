package com.caltetra.liiga.core.features.games.store

import com.caltetra.liiga.models.Game

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import kotlin.Pair

/**
 * Stores All games from current season
 */
interface AllGamesStore {

    /**
     * Returns all games from current season
     */
    fun getAllCurrentSeasonGames(): Flowable<List<Game>>

    /**
     * Returns the game that matches the [gameId] of the [season]
     * @param [season] - the season of the game to fetch
     * @param [gameId] - the id of the game to fetch
     */
    fun getGameFromCache(season: String, gameId: String): Flowable<Pair<Boolean, Game?>>

    /**
     * Returns the game that matches the [gameId] of the [season] or null
     * @param [season] - the season of the game to fetch
     * @param [gameId] - the id of the game to fetch
     */
    fun getGameFromCacheSync(season: String, gameId: String): Game?

    /**
     * Returns all games from current season that are for today
     */
    fun getGamesOfToday(): Flowable<List<Game>>

    /**
     * Prepares populating the current season game cache
     */
    fun prepPopulateCurrentSeasonGameCache(): Completable

    /**
     * Returns true if there are games today
     * Consumers must subscribe for the returned observable to get the actual value
     *
     */
    fun todayIsAGameDay(): Single<Boolean>
}
