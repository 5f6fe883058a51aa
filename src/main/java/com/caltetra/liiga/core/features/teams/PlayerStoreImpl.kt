/*
 * Serves players through GlobalObjectStore. Each call gives it a cache key, the response type, the
 * cacheXorNetwork policy, the API request and an expiry predicate from CacheConf, then maps the
 * PlayersResponse to its player list. getPlayer filters the team lookup, so it shares that team's
 * cache entry.
 */
package com.caltetra.liiga.core.features.teams

import com.caltetra.liiga.core.cache.CacheConf
import com.caltetra.liiga.core.cache.CachePolicy
import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.exceptions.ItemNotFoundException
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.PlayersResponse

import io.reactivex.rxjava3.core.Flowable

class PlayerStoreImpl(
    private val apiGateway: ApiGateway,
    private val globalObjectStore: GlobalObjectStore,
    private val cacheConf: CacheConf
) : PlayerStore {

    /**
     * If no player has the given id, the map throws ItemNotFoundException, which ends the Flowable
     * with an error instead of emitting null.
     */
    override fun getPlayer(liigaTeamId: String, playerId: String): Flowable<Player> {
        return getPlayersOfTeam(liigaTeamId)
                .map { players ->
                    players.firstOrNull { player -> player.id == playerId }
                            ?: throw ItemNotFoundException()
                }
    }

    override fun getPlayersOfCurrentSeason(): Flowable<List<Player>> {
        // A null team id asks the gateway for all players, stored under its own fixed key with a
        // season-specific expiry.
        return globalObjectStore.getItem(
            ALL_PLAYERS_CACHE_KEY, PlayersResponse::class.java,
            CachePolicy.cacheXorNetwork, apiGateway.getPlayers(null), cacheConf.currentSeasonPlayersExpiredPredicate
        ).map { it.players }
    }

    override fun getPlayersOfTeam(liigaTeamId: String): Flowable<List<Player>> {
        // The team id itself is the cache key in the same store as the all-players entry.
        return globalObjectStore.getItem(
            liigaTeamId, PlayersResponse::class.java,
            CachePolicy.cacheXorNetwork, apiGateway.getPlayers(liigaTeamId), cacheConf.playersOfTeamExpiredPredicate
        ).map { it.players }
    }

    companion object {
        /**
         * This key stays separate from team entries only while no team id equals it.
         */
        private const val ALL_PLAYERS_CACHE_KEY = "all_players"
    }
}
