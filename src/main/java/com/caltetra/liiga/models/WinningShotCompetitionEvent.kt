/*
 * Gson model of one attempt in a winning-shot competition, naming the shooting and blocking
 * players with their teams.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * goalScored and winningGoal are separate flags, so nothing in this model ties a winning goal to a
 * scored one.
 */
data class WinningShotCompetitionEvent(
    @SerializedName("shootingPlayerId")
    val shootingPlayerId: String,
    @SerializedName("blockingPlayerId")
    val blockingPlayerId: String,
    @SerializedName("shotNumber")
    val shotNumber: Int,
    @SerializedName("shootingTeamId")
    val shootingTeamId: String,
    @SerializedName("blockingTeamId")
    val blockingTeamId: String,
    @SerializedName("goalScored")
    val goalScored: Boolean,
    @SerializedName("winningGoal")
    val winningGoal: Boolean
)
