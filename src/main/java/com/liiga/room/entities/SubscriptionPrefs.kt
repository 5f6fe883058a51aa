package com.liiga.room.entities

/**
 * The push events ([tags]) the user follows for one game, known by [season] and [gameId].
 * [startsAt] is the game's start in epoch milliseconds.
 */
data class SubscriptionPrefs(
    val season: String,
    val gameId: String,
    val startsAt: Long,
    val tags: List<String> = emptyList()
)
