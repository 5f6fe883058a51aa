package com.caltetra.liiga.models

import kc.c_2

/**
 * Every field is nullable, so each can be absent. Instance identifiers are held in sets, so a
 * repeated identifier counts once.
 */
data class GameStats(
    @c_2("teamId") val teamId: String?,
    @c_2("period") val period: Int?,
    @c_2("goals") val goals: Int?,
    @c_2("shots") val shots: Int?,
    @c_2("powerPlayInstances") val powerPlayerInstances: Set<String>?,
    @c_2("powerPlayGoals") val powerPlayGoals: Int?,
    @c_2("shortHandedInstances") val shortHandedInstances: Set<String>?,
    @c_2("shortHandedGoalsAgainst") val shortHandedGoalsAgainst: Int?,
    @c_2("penaltyMinutes") val penaltyMinutes: Int?,
    @c_2("faceOffWins") val faceOffWins: Int?,
    @c_2("periodPlayerStats") val periodPlayerStats: List<PlayerPeriodStats<StatsSkater>>?,
    @c_2("goaliePeriodStats") val goaliePeriodStats: List<PlayerPeriodStats<StatsGoalie>>?,
    @c_2("totalDistanceTravelled") val totalDistanceTravelled: Double?
)
