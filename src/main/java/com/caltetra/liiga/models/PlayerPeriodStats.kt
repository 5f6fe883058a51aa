package com.caltetra.liiga.models

import kc.c_2

/**
 * Generic over the stats type read from the period key.
 */
data class PlayerPeriodStats<T>(
    @c_2("jerseyId")
    val jersey: Int?,
    @c_2("playerId")
    val playerId: String?,
    @c_2("period")
    val periodStats: T
)
