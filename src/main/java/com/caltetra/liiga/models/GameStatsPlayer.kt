/*
 * Holds one skater's scoring and ice-time totals; like GameStatsGoalie, only the player's names
 * may be null.
 */
package com.caltetra.liiga.models

data class GameStatsPlayer(
    val playerId: String,
    val teamId: String,
    val playerFirstName: String?,
    val playerLastName: String?,
    val totalGoals: Int,
    val totalAssists: Int,
    val totalPoints: Int,
    val totalPlusMinus: Int,
    val totalShots: Int,
    val totalPenaltyMinutes: Int,
    val totalTimeOnIce: Int
)
