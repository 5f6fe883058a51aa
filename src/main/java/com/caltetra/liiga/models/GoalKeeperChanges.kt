package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

data class GoalKeeperChanges(
    @c_2("previousGoalie") val previousGoalId: String?,
    @c_2("nextGoalie") val nextGoalId: String?,
    @c_2("time") override val gameTime: Int,
    @c_2("period") override val period: Int
) : GameEvent() {
    /**
     * Set at construction, not from input. As a body property, it is ignored by equals and copy.
     */
    override val logTime = DateTime()
}
