/*
 * Gson fills skater statistics, including a period number, from lowercase JSON keys like
 * plusminus; each nullable field stays null when its key is absent.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class StatsSkater(
    @SerializedName("period") val period: Int?,
    @SerializedName("assists") val assists: Int?,
    @SerializedName("goals") val goals: Int?,
    @SerializedName("plusminus") val plusMinus: Int?,
    @SerializedName("shots") val shots: Int?,
    @SerializedName("penaltyminutes") val penaltyMinutes: Int?,
    @SerializedName("timeofice") val timeOnIce: Int?
)
