/*
 * Holds one statistic's per-side display text, leading team id and totals.
 */
package com.caltetra.liiga.models

data class GameStatsSummary(

    val homeTeamValueText: String,
    val awayTeamValueText: String,

    val leadingTeamId: String?,

    val total: Int,
    val homeTotal: Int,
    val awayTotal: Int,
)
