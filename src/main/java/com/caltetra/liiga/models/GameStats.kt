/*
 * Holds one team's statistics for a period, as Gson reads them from JSON. Each property is bound
 * to its JSON key by @SerializedName, so a Kotlin name may differ from its key. Every field is
 * nullable, so a key missing from the payload leaves null.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * The instance fields are Sets, so a repeated identifier in the JSON array is kept only once. The
 * two player lists share one generic wrapper, typed for skaters or goalies.
 */
data class GameStats(
    @SerializedName("teamId") val teamId: String?,
    @SerializedName("period") val period: Int?,
    @SerializedName("goals") val goals: Int?,
    @SerializedName("shots") val shots: Int?,
    @SerializedName("powerPlayInstances") val powerPlayerInstances: Set<String>?,
    @SerializedName("powerPlayGoals") val powerPlayGoals: Int?,
    @SerializedName("shortHandedInstances") val shortHandedInstances: Set<String>?,
    @SerializedName("shortHandedGoalsAgainst") val shortHandedGoalsAgainst: Int?,
    @SerializedName("penaltyMinutes") val penaltyMinutes: Int?,
    @SerializedName("faceOffWins") val faceOffWins: Int?,
    @SerializedName("periodPlayerStats") val periodPlayerStats: List<PlayerPeriodStats<StatsSkater>>?,
    @SerializedName("goaliePeriodStats") val goaliePeriodStats: List<PlayerPeriodStats<StatsGoalie>>?,
    @SerializedName("totalDistanceTravelled") val totalDistanceTravelled: Double?
)
