package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

data class PenaltyEvent(
    @c_2("logTime")
    override val logTime: DateTime,
    @c_2("gameTime")
    override val gameTime: Int,
    @c_2("period")
    override val period: Int,
    @c_2("playerId")
    val playerId: String,
    @c_2("suffererPlayerId")
    val suffererPlayerId: String,
    @c_2("penaltyBegintime")
    val penaltyBegintime: Int,
    @c_2("penaltyEndtime")
    val penaltyEndtime: Int,
    @c_2("penaltyFaultName")
    val penaltyFaultName: String,
    @c_2("penaltyFaultType")
    val penaltyFaultType: String,
    @c_2("penaltyInfo")
    val penaltyInfo: String,
    @c_2("penaltyMinutes")
    val penaltyMinutes: Int,
): GameEvent() {
    companion object {
        /**
         * Compared with penaltyFaultType; the two below are compared with penaltyInfo instead.
         */
        const val PENALTY_FAULT_TYPE_TEAM_PENALTY = "JR"
        const val PENALTY_INFO_CONDUCT_PENALTY = "KR"
        const val PENALTY_INFO_GAME_PENALTY = "PR"

        /**
         * Marks "no player" in playerId or suffererPlayerId, since both fields are non-null.
         */
        const val PLAYER_ID_NO_PLAYER = "0"
    }
}
