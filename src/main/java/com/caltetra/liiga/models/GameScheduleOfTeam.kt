/*
 * Groups a team's previous, next and next-after games with a season-point string and the index of
 * the game to highlight.
 */
package com.caltetra.liiga.models

data class GameScheduleOfTeam(
    val seasonPoint : String,
    val previousGame: Game,
    val nextGame: Game,
    val nextNextGame: Game,
    val highlightGameIdx: Int
) {

    /**
     * The order matches the IDX_ constants, so IDX_NEXT (1) picks nextGame.
     */
    fun toList(): List<Game> {
        return listOf(previousGame, nextGame, nextNextGame)
    }

    companion object {
        const val IDX_PREV = 0
        const val IDX_NEXT = 1
        const val IDX_NEXT_NEXT = 2

        const val SEASON_POINT_ENDED = "ended"
        const val SEASON_POINT_ON_GOING = "on_going"
        const val SEASON_POINT_NOT_STARTED_YET = "not_started_yet"
    }
}
