/*
 * Gson fills goalie statistics from JSON keys such as timeofice; each field is nullable, so absent
 * keys stay null.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class StatsGoalie(
    @SerializedName("period") val period: Int?,
    @SerializedName("penaltyminutes") val penaltyMinutes: Int?,
    @SerializedName("timeofice") val timeOnIce: Int?,
    @SerializedName("saves") val saves: Int?,
    @SerializedName("goalsAllowed") val goalsAllowed: Int?,
    @SerializedName("shotsOnGoal") val shotsOnGoal: Int?
)
