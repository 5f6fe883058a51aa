/*
 * Gson turns a game's shot list into this response, which extends CacheableResponseBase; each
 * entry carries the shot coordinates, period, game time, the team ids and the shooter and blocker
 * ids.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class ShotMapResponse(
    @SerializedName("gameShootingMap")
    val gameShootingMap: List<GameShootingMap>?
) : CacheableResponseBase() {
    data class GameShootingMap(
        @SerializedName("type") val type: String,
        @SerializedName("shootingTeamId") val shootingTeamId: Int,
        @SerializedName("leftTeam") val leftTeam: Int,
        @SerializedName("rightTeam") val rightTeam: Int,
        @SerializedName("gameTime") val gameTime: Int,
        @SerializedName("period") val period: Short,
        @SerializedName("shotX") val shotX: Int,
        @SerializedName("shotY") val shotY: Int,
        @SerializedName("blockerId") val blockerId: Int,
        @SerializedName("shooterId") val shooterId: Int,
        @SerializedName("eventType") val eventType: String
    )

    /**
     * These are string values expected in eventType. Matching is exact, so a lowercase "goal"
     * would not equal EVENT_TYPE_GOAL.
     */
    companion object {
        const val EVENT_TYPE_GOAL = "GOAL"
        const val EVENT_TYPE_MISSED = "MISSED"
        const val EVENT_TYPE_GOALIE_BLOCKED = "GOALIE_BLOCKED"
        const val EVENT_TYPE_PLAYER_BLOCKED = "PLAYER_BLOCKED"
    }
}
