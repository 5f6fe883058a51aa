package com.caltetra.liiga.models

import kc.c_2

/**
 * Every stat is nullable, so a missing value stays null rather than zero or false, and callers
 * must tell "unknown" apart from 0 or false. roleGroup and playerImageUrl carry no c_2 tag,
 * default to null and are mutable so they can be filled in after construction. Because they sit in
 * the primary constructor, they still take part in equals, hashCode and copy. Two instances that
 * differ only in these two fields are therefore unequal.
 */
data class PlayerStats(
    @c_2("teamId") val teamId: String?,
    @c_2("playerId") val playerId: String?,
    @c_2("rank") val rank: Float?,
    @c_2("firstName") val firstName: String?,
    @c_2("lastName") val lastName: String?,
    @c_2("games") val games: Int?,
    @c_2("playedGames") val playedGames: Int?,
    @c_2("teamGames") val teamGame: Int?,
    @c_2("goals") val goals: Int?,
    @c_2("assists") val assists: Int?,
    @c_2("assistsPerGame") val assistsPerGame: Float?,
    @c_2("points") val points: Int?,
    @c_2("pointsPerGame") val pointsPerGame: Float?,
    @c_2("plusMinus") val plusMinus: Int?,
    @c_2("timeOnIce") val timeOnIce: Int?,
    @c_2("timeOnIcePerGame") val timeOnIcePerGame: Float?,
    @c_2("timeOnIcePerChange") val timeOnIcePerChange: Int?,
    @c_2("shots") val shots: Int?,
    @c_2("shotPercentage") val shotPercentage: Float?,
    @c_2("powerPlayGoals") val powerPlayGoals: Int?,
    @c_2("shortHandedGoals") val shortHandedGoals: Int?,
    @c_2("winningGoals") val winningGoals: Int?,
    @c_2("emptyNetGoals") val emptyNetGoals: Int?,
    @c_2("goalsPerGame") val goalsPerGame: Float?,
    @c_2("plus") val plus: Int?,
    @c_2("minus") val minus: Int?,
    @c_2("powerPlayTime") val powerPlayTime: Int?,
    @c_2("shortHandedTime") val shortHandedTime: Int?,
    @c_2("faceOffs") val faceOffs: Int?,
    @c_2("faceOffsWon") val faceOffsWon: Int?,
    @c_2("faceOffsLost") val faceOffsLost: Int?,
    @c_2("faceOffPercentage") val faceOffPercentage: Float?,
    @c_2("penaltyMinutes") val penaltyMinutes: Int?,
    @c_2("twoMinutePenalties") val twoMinutePenalties: Int?,
    @c_2("fiveMinutePenalties") val fiveMinutePenalties: Int?,
    @c_2("tenMinutePenalties") val tenMinutePenalties: Int?,
    @c_2("twentyMinutePenalties") val twentyMinutePenalties: Int?,
    @c_2("shutouts") val shutouts: Int?,
    @c_2("goalsAgainst") val goalsAgainst: Int?,
    @c_2("goalsAgainstPerGame") val goalsAgainstPerGame: Float?,
    @c_2("saves") val saves: Int?,
    @c_2("savePercentage") val savePercentage: Float?,
    @c_2("goalkeeperWins") val goalkeeperWins: Int?,
    @c_2("goalkeeperTies") val goalkeeperTies: Int?,
    @c_2("goalkeeperLosses") val goalkeeperLosses: Int?,
    @c_2("goalkeeperWinPercentage") val goalkeeperWinPercentage: Float?,
    @c_2("distance") val distance: Float?,
    @c_2("distancePerGame") val distancePerGame: Float?,
    @c_2("removed") val removed: Boolean?,
    @c_2("injured") val injured: Boolean?,
    @c_2("suspended") val suspended: Boolean?,
    @c_2("rookie") val rookie: Boolean?,
    @c_2("reserveGoalie") val reserveGoalie: Boolean?,
    var roleGroup: String? = null,
    var playerImageUrl: String? = null
)
