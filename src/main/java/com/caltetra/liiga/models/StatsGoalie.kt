package com.caltetra.liiga.models

import kc.c_2

/**
 * Every stat is nullable; a missing value is null, which differs from zero.
 */
data class StatsGoalie(
    @c_2("period") val period: Int?,
    @c_2("penaltyminutes") val penaltyMinutes: Int?,
    @c_2("timeofice") val timeOnIce: Int?,
    @c_2("saves") val saves: Int?,
    @c_2("goalsAllowed") val goalsAllowed: Int?,
    @c_2("shotsOnGoal") val shotsOnGoal: Int?
)
