package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class GoalKeeperChanges(
    @SerializedName("previousGoalie") val previousGoalId: String?,
    @SerializedName("nextGoalie") val nextGoalId: String?,
    @SerializedName("time") override val gameTime: Int,
    @SerializedName("period") override val period: Int
) : GameEvent() {
    /**
     * Set at construction, not from input. As a body property, it is ignored by equals and copy.
     */
    // Gson builds these without running initializers, so the time is taken at the first read.
    @Transient private var createdAt: DateTime? = null
    override val logTime: DateTime get() = createdAt ?: DateTime().also { createdAt = it }
}
