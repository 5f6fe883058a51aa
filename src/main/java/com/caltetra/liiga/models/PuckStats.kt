/*
 * Holds one period's puck figures, mapped by Gson from JSON: how long the home team, the away team
 * or neither controlled the puck, plus a distance.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PuckStats(
    @SerializedName("periodNumber") val periodNumber: Int,
    @SerializedName("homeTeamControlDuration") val homeTeamControlDuration: Float,
    @SerializedName("awayTeamControlDuration") val awayTeamControlDuration: Float,
    @SerializedName("contestedControlDuration") val contestedControlDuration: Float,
    @SerializedName("distance") val distance: Float,
)
