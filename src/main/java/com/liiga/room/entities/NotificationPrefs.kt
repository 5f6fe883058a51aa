package com.liiga.room.entities

/**
 * The user's push preferences for all games, stored as the one row of the notification
 * preferences table. [target] is "all_games", "favourite_team_games" or null (no games); [tags]
 * are the events subscribed to, such as "goal_scored" or "commercial".
 */
data class NotificationPrefs(
    val target: String? = null,
    val tags: List<String> = emptyList()
)
