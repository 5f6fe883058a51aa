/*
 * One playoff matchup within a numbered phase: both team ids and known-flags, win counts, end
 * state, optional winner, first-game date and games.
 */
package com.caltetra.liiga.models

import org.joda.time.DateTime

data class PlayoffsPair(
    val pairNumber: Int,
    val phaseNumber: Int,
    val team1Id: String,
    val team2Id: String,
    val team1IsKnown: Boolean,
    val team2IsKnown: Boolean,
    val team1Wins: Int,
    val team2Wins: Int,
    val ended: Boolean,
    val winningTeamId: String?,
    val firstGameDate: DateTime?,
    val games: List<IGame>,
    val serie: String?
)
