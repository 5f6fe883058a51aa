/*
 * Keeps an in-memory cache of the current season's games fetched through ApiGateway for an
 * optional team id, and serves games as RxJava streams. getAllCurrentSeasonGames and
 * prepPopulateCurrentSeasonGameCache replace the whole cache whenever the API emits, while
 * getGamesOfToday only updates entries of a cache that already exists. The cache lookups read the
 * field synchronously and find nothing until one of those full loads has succeeded.
 * todayIsAGameDay is built on getAllCurrentSeasonGames, so it may start a network load. All
 * methods share the one mutable cache field.
 */
package com.caltetra.liiga.core.features.games.store

import com.caltetra.liiga.core.extensions.isToday
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.IGame
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.joda.time.LocalDate
import timber.log.Timber

class AllGamesStoreImpl(
        private val teamId: String?,
        private val apiGateway: ApiGateway,
        private val gameCacheMaxAgeMills: Long) : AllGamesStore {

    /**
     * Null until the first successful full load, and replaced wholesale rather than merged on each
     * later one.
     */
    private var allGamesCache: AllGamesCache? = null

    override fun getAllCurrentSeasonGames(): Flowable<List<Game>> {

        // Cold stream built here but subscribed only by the branches below that need it; each
        // emission rewrites the cache.
        val teamGamesFlowable: Flowable<List<Game>> = apiGateway.getGames(null, teamId)
                .map { it.games }
                .doOnNext { games ->
                    Timber.v("%s games loaded from LiigaApi", games.size)
                    allGamesCache = AllGamesCache.init(games)
                }

        return Flowable.fromCallable {
            // A missing cache reads as infinitely old and empty, so it takes the empty branch;
            // fromCallable reads the field at subscription time, not when this method is called.
            allGamesCache?.let { Pair(it.cacheAgeMills, it.getAllEntries()) } ?: Pair(Long.MAX_VALUE, emptyList<Game>())
        }.flatMap { (cacheAgeMills, games: List<Game>) ->
            val isExpired = cacheAgeMills > gameCacheMaxAgeMills

            when {
                // An existing but empty cache also lands here, so a season with no games refetches
                // on every call.
                games.isEmpty() -> {
                    Timber.v("Cache is absent.")
                    // Cache doesn't exist yet, so wait for data from API
                    teamGamesFlowable
                }
                // Example: with max age 60000 and a cache aged 90000, the stale list is emitted
                // first, then the fresh list or, on error, the stale list again.
                isExpired -> {
                    // Cache exists but it's expired, so update the cache and fall back to outdated data if there's error
                    Timber.v("Cache is present but expired.")
                    teamGamesFlowable
                        .onErrorReturn {
                            Timber.v(it, "Error loading games. Fallback to expired cache.")
                            games
                        }
                        .startWithItem(games)
                }
                else -> {
                    Timber.v("Cache is present and up-to-date.")
                    // Cache exists and it's up to date, so use it
                    Flowable.just(games)
                }
            }


        }
    }

    override fun getGameFromCache(season: String, id: String): Flowable<Pair<Boolean, Game?>> {

        return Flowable.fromCallable {
            // The flag lets callers tell a cache miss from a found game.
            getGameFromCacheSync(season, id)?.let { Pair(true, it) } ?: Pair(false, null)
        }


    }

    override fun getGameFromCacheSync(season: String, id: String): Game? {
        return allGamesCache?.getEntry(IGame.uniqueIdForGame(season, id))
    }

    override fun getGamesOfToday(): Flowable<List<Game>> {
        // Captured once when the method is called, not when the stream is subscribed or emits.
        val today = LocalDate()

        return apiGateway.getGames(null, teamId)
                .map { it.games.filter { game -> game.startTime.toLocalDate() == today } }
                .doOnNext {
                    Timber.v("Update allGamesCache. Game[0] %s vs %s (%s - %s)",
                            it.firstOrNull()?.homeTeamIdOrPlaceHolder,
                            it.firstOrNull()?.awayTeamIdOrPlaceHolder,
                            it.firstOrNull()?.homeTeam?.goals,
                            it.firstOrNull()?.awayTeam?.goals)
                    // If no cache has been loaded yet, the games are emitted but not stored.
                    allGamesCache?.updateEntries(it)
                }
    }

    /**
     * Loads the current season's games and replaces the cache with them.
     */
    override fun prepPopulateCurrentSeasonGameCache(): Completable {
        return apiGateway.getGames(null, teamId).doOnNext { teamGamesResponse ->
            Timber.v("Season games preloaded.")
            allGamesCache = AllGamesCache.init(teamGamesResponse.games)
        }.ignoreElements()
    }

    override fun todayIsAGameDay(): Single<Boolean> {
        // Takes only the first emission, which for an expired cache is the stale list, and answers
        // false on any error.
        return getAllCurrentSeasonGames().firstOrError()
                .map { allGames ->
                    allGames.any { it.startTime.isToday() }
                }
                .onErrorReturn {
                    Timber.e(it, "Failed to define if today is a gameDay.")
                    false
                }
    }


}
