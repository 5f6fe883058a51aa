/*
 * Holds one penalty from a game's event feed as a GameEvent; Gson binds each JSON key to the
 * property annotated with it, and logTime, gameTime and period override GameEvent's members.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PenaltyEvent(
    @SerializedName("logTime")
    override val logTime: DateTime,
    @SerializedName("gameTime")
    override val gameTime: Int,
    @SerializedName("period")
    override val period: Int,
    @SerializedName("playerId")
    val playerId: String,
    @SerializedName("suffererPlayerId")
    val suffererPlayerId: String,
    @SerializedName("penaltyBegintime")
    val penaltyBegintime: Int,
    @SerializedName("penaltyEndtime")
    val penaltyEndtime: Int,
    @SerializedName("penaltyFaultName")
    val penaltyFaultName: String,
    @SerializedName("penaltyFaultType")
    val penaltyFaultType: String,
    @SerializedName("penaltyInfo")
    val penaltyInfo: String,
    @SerializedName("penaltyMinutes")
    val penaltyMinutes: Int,
): GameEvent() {
    /**
     * Fixed string codes to compare with penaltyFaultType, penaltyInfo and playerId; the
     * constants' names give their meaning.
     */
    companion object {
        const val PENALTY_FAULT_TYPE_TEAM_PENALTY = "JR"
        const val PENALTY_INFO_CONDUCT_PENALTY = "KR"
        const val PENALTY_INFO_GAME_PENALTY = "PR"

        /**
         * Kept as the string "0" because playerId is a String, not a number.
         */
        const val PLAYER_ID_NO_PLAYER = "0"
    }
}
