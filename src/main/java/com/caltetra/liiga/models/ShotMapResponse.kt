package com.caltetra.liiga.models

import kc.c_2

/**
 * gameShootingMap is nullable, so callers must check for null before iterating shots.
 */
data class ShotMapResponse(
    @c_2("gameShootingMap")
    val gameShootingMap: List<GameShootingMap>?
) : CacheableResponseBase() {
    data class GameShootingMap(
        @c_2("type") val type: String,
        @c_2("shootingTeamId") val shootingTeamId: Int,
        @c_2("leftTeam") val leftTeam: Int,
        @c_2("rightTeam") val rightTeam: Int,
        @c_2("gameTime") val gameTime: Int,
        @c_2("period") val period: Short,
        @c_2("shotX") val shotX: Int,
        @c_2("shotY") val shotY: Int,
        @c_2("blockerId") val blockerId: Int,
        @c_2("shooterId") val shooterId: Int,
        @c_2("eventType") val eventType: String
    )

    /**
     * eventType is a plain String, not an enum; these constants name the expected values, and
     * other strings still fit the field.
     */
    companion object {
        const val EVENT_TYPE_GOAL = "GOAL"
        const val EVENT_TYPE_MISSED = "MISSED"
        const val EVENT_TYPE_GOALIE_BLOCKED = "GOALIE_BLOCKED"
        const val EVENT_TYPE_PLAYER_BLOCKED = "PLAYER_BLOCKED"
    }
}
