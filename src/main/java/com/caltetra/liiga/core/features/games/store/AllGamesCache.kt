/*
 * Keeps current-season games in memory, keyed by each game's unique identifier and kept in
 * insertion order. Instances come only from init, which fills the map and stamps the creation time
 * from the supplied clock, so cacheAgeMills measures from that moment and updates never reset it.
 * Entries are replaced or appended but never removed.
 */
package com.caltetra.liiga.core.features.games.store


import com.caltetra.liiga.models.Game

import timber.log.Timber

class AllGamesCache private constructor(
    currentSeasonGames: List<Game>,
    private val timeProvider: () -> Long
) {
    companion object {

        fun init(
            currentSeasonGames: List<Game>,
            timeProvider: () -> Long = { System.currentTimeMillis() }
        ): AllGamesCache = AllGamesCache(currentSeasonGames, timeProvider)
    }

    private val cache: LinkedHashMap<String, Game> = LinkedHashMap<String, Game>()
    private val cacheCreatedTime: Long

    init {
        Timber.v("Insert all games to cache.")
        cacheCreatedTime = timeProvider()
        currentSeasonGames.forEach {
            // With duplicate identifiers, the last game is kept but it stays at the first one's
            // position.
            cache[it.uniqueIdentifier] = it
        }
    }

    fun contains(uniqueGameID: String) = cache.containsKey(uniqueGameID)

    fun getAllEntries(): List<Game> {
        val resultToReturn = ArrayList<Game>(cache.count())
        for (entry in cache.entries) {
            resultToReturn.add(entry.value)
        }
        return resultToReturn
    }

    val cacheAgeMills: Long
        get() {
            // For example, a cache created at 1000 with the clock now at 4500 has an age of 3500.
            val cacheAge = timeProvider() - cacheCreatedTime
            return cacheAge
        }

    fun getEntry(uniqueGameID: String): Game? = cache[uniqueGameID]

    fun updateEntries(games: List<Game>) {
        for (game in games) {
            updateEntry(game)
        }
    }

    fun updateEntry(game: Game) {
        cache[game.uniqueIdentifier] = game
    }

}
