/*
 * Holds one goal from a game's event feed, mapped by Gson through the annotated keys, and shares
 * logTime, gameTime and period with the other GameEvent types.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class GoalEvent(
    @SerializedName("logTime") override val logTime: DateTime,
    @SerializedName("gameTime") override val gameTime: Int,
    @SerializedName("period") override val period: Int,
    @SerializedName("scorerPlayerId") val scorerPlayerId: String,
    @SerializedName("winningGoal") val winningGoal: Boolean,
    @SerializedName("goalTypes") val goalTypes: List<String>?,
    @SerializedName("assistantPlayerIds") val assistantPlayerIds: List<String>?,
    @SerializedName("videoClipUrl") val videoClipUrl: String?
) : GameEvent() {
    /**
     * Named goal-type codes that callers can compare against entries of goalTypes.
     */
    companion object {
        const val GOAL_TYPE_NO_GOAL_MISSED_PENALTY = "RL0"
        const val GOAL_TYPE_NO_GOAL_VIDEO_CHECK = "VT0"
    }
}
