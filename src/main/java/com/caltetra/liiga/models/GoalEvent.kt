package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

/**
 * goalTypes and assistantPlayerIds may be null as well as empty, so callers must handle both;
 * videoClipUrl may be absent.
 */
data class GoalEvent(
    @c_2("logTime") override val logTime: DateTime,
    @c_2("gameTime") override val gameTime: Int,
    @c_2("period") override val period: Int,
    @c_2("scorerPlayerId") val scorerPlayerId: String,
    @c_2("winningGoal") val winningGoal: Boolean,
    @c_2("goalTypes") val goalTypes: List<String>?,
    @c_2("assistantPlayerIds") val assistantPlayerIds: List<String>?,
    @c_2("videoClipUrl") val videoClipUrl: String?
) : GameEvent() {
    companion object {
        const val GOAL_TYPE_NO_GOAL_MISSED_PENALTY = "RL0"
        const val GOAL_TYPE_NO_GOAL_VIDEO_CHECK = "VT0"
    }
}
