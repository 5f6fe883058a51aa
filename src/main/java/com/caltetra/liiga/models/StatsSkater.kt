package com.caltetra.liiga.models

import kc.c_2

/**
 * All stats are nullable Ints; null means absent and must not be summed as zero.
 */
data class StatsSkater(
    @c_2("period") val period: Int?,
    @c_2("assists") val assists: Int?,
    @c_2("goals") val goals: Int?,
    @c_2("plusminus") val plusMinus: Int?,
    @c_2("shots") val shots: Int?,
    @c_2("penaltyminutes") val penaltyMinutes: Int?,
    @c_2("timeofice") val timeOnIce: Int?
)
