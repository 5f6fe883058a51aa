/*
 * Supplies a game's shot map through the global object store, under a key built from the season,
 * the game id and a fixed suffix. Live games use a network-only policy and all other games read
 * the cache first. The cache config's shot-map predicate decides when a cached copy has expired,
 * and the gateway's flowable for that season and id supplies the network data.
 */
package com.caltetra.liiga.core.features.games.shotmap

import com.caltetra.liiga.core.cache.CacheConf
import com.caltetra.liiga.core.cache.CachePolicy
import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.features.games.rules.isLiveNow
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.ShotMapResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Provides the shot map information
 */
class ShotMapServiceImpl(
    private val globalObjectStore: GlobalObjectStore,
    private val apiGateway: ApiGateway,
    private val cacheConf: CacheConf,
) : ShotMapService {

    companion object {
        private const val SHOT_MAP_CACHE_KEY = "shot_map"
    }

    override fun getShotMap(game: IGame): Flowable<ShotMapResponse> {

        // For example, season 2023 and id 42 give the key 2023_42_shot_map.
        val cacheKey = "${game.season}_${game.id}_$SHOT_MAP_CACHE_KEY"

        val cachePolicy = when {
            // Live games skip any cached copy.
            game.isLiveNow() -> CachePolicy.networkOnly
            else -> CachePolicy.cacheFirst
        }

        return globalObjectStore.getItem(
            cacheId = cacheKey,
            itemClass = ShotMapResponse::class.java,
            cachePolicy = cachePolicy,
            networkFlowable = apiGateway.getShotMapOfGame(
                game.season,
                game.id
            ),
            isExpiredPredicate = cacheConf.gameShotMapExpiredPredicate
        )
    }
}
