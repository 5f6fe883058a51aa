/*
 * Defines the base notification tag names and builds per-game and per-team tags from them by
 * joining the parts with underscores.
 */
package com.caltetra.liiga.core.features.notifications

object PushTags {
    const val TAG_COMMERCIAL = "commercial"
    const val TAG_ROSTER_PUBLISHED = "roster_published"
    const val TAG_GAME_STARTED = "game_started"
    const val TAG_GOAL_SCORED = "goal_scored"
    const val TAG_GAME_ENDED = "game_ended"

    /**
     * Every base tag, in the order of the constants above.
     */
    internal val allTags =
        listOf(TAG_COMMERCIAL, TAG_ROSTER_PUBLISHED, TAG_GAME_STARTED, TAG_GOAL_SCORED, TAG_GAME_ENDED)


    /**
     * Example: tagForGame("goal_scored", "s1", "17") gives "goal_scored_s1_17".
     */
    fun tagForGame(tag: String, season: String, gameId: String): String {
        return "${tag}_${season}_$gameId"
    }

    /**
     * Example: tagForTeam("game_ended", "t3") gives "game_ended_t3".
     */
    fun tagForTeam(tag: String, liigaTeamId: String): String {
        return "${tag}_$liigaTeamId"
    }
}
