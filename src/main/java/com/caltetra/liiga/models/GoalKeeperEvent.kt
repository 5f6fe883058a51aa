/*
 * Holds one goalkeeper's spell in a game as a GameEvent, with beginTime and endTime as Int values
 * and emptyNet kept as an Int rather than a Boolean.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class GoalKeeperEvent(
    @SerializedName("logTime") override val logTime: DateTime,
    @SerializedName("gameTime") override val gameTime: Int,
    @SerializedName("period") override val period: Int,
    @SerializedName("playerId") val playerId: String,
    @SerializedName("beginTime") val beginTime: Int,
    @SerializedName("emptyNet") val emptyNet: Int,
    @SerializedName("endTime") val endTime: Int
) : GameEvent()
