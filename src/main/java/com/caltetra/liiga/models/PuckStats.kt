package com.caltetra.liiga.models

import kc.c_2

/**
 * One instance per period. Control time is split into home, away and contested durations.
 */
data class PuckStats(
    @c_2("periodNumber") val periodNumber: Int,
    @c_2("homeTeamControlDuration") val homeTeamControlDuration: Float,
    @c_2("awayTeamControlDuration") val awayTeamControlDuration: Float,
    @c_2("contestedControlDuration") val contestedControlDuration: Float,
    @c_2("distance") val distance: Float,
)
