package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * Every stat is nullable, so a missing value stays null rather than zero or false, and callers
 * must tell "unknown" apart from 0 or false. roleGroup and playerImageUrl carry no SerializedName tag,
 * default to null and are mutable so they can be filled in after construction. Because they sit in
 * the primary constructor, they still take part in equals, hashCode and copy. Two instances that
 * differ only in these two fields are therefore unequal.
 */
data class PlayerStats(
    @SerializedName("teamId") val teamId: String?,
    @SerializedName("playerId") val playerId: String?,
    @SerializedName("rank") val rank: Float?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("games") val games: Int?,
    @SerializedName("playedGames") val playedGames: Int?,
    @SerializedName("teamGames") val teamGame: Int?,
    @SerializedName("goals") val goals: Int?,
    @SerializedName("assists") val assists: Int?,
    @SerializedName("assistsPerGame") val assistsPerGame: Float?,
    @SerializedName("points") val points: Int?,
    @SerializedName("pointsPerGame") val pointsPerGame: Float?,
    @SerializedName("plusMinus") val plusMinus: Int?,
    @SerializedName("timeOnIce") val timeOnIce: Int?,
    @SerializedName("timeOnIcePerGame") val timeOnIcePerGame: Float?,
    @SerializedName("timeOnIcePerChange") val timeOnIcePerChange: Int?,
    @SerializedName("shots") val shots: Int?,
    @SerializedName("shotPercentage") val shotPercentage: Float?,
    @SerializedName("powerPlayGoals") val powerPlayGoals: Int?,
    @SerializedName("shortHandedGoals") val shortHandedGoals: Int?,
    @SerializedName("winningGoals") val winningGoals: Int?,
    @SerializedName("emptyNetGoals") val emptyNetGoals: Int?,
    @SerializedName("goalsPerGame") val goalsPerGame: Float?,
    @SerializedName("plus") val plus: Int?,
    @SerializedName("minus") val minus: Int?,
    @SerializedName("powerPlayTime") val powerPlayTime: Int?,
    @SerializedName("shortHandedTime") val shortHandedTime: Int?,
    @SerializedName("faceOffs") val faceOffs: Int?,
    @SerializedName("faceOffsWon") val faceOffsWon: Int?,
    @SerializedName("faceOffsLost") val faceOffsLost: Int?,
    @SerializedName("faceOffPercentage") val faceOffPercentage: Float?,
    @SerializedName("penaltyMinutes") val penaltyMinutes: Int?,
    @SerializedName("twoMinutePenalties") val twoMinutePenalties: Int?,
    @SerializedName("fiveMinutePenalties") val fiveMinutePenalties: Int?,
    @SerializedName("tenMinutePenalties") val tenMinutePenalties: Int?,
    @SerializedName("twentyMinutePenalties") val twentyMinutePenalties: Int?,
    @SerializedName("shutouts") val shutouts: Int?,
    @SerializedName("goalsAgainst") val goalsAgainst: Int?,
    @SerializedName("goalsAgainstPerGame") val goalsAgainstPerGame: Float?,
    @SerializedName("saves") val saves: Int?,
    @SerializedName("savePercentage") val savePercentage: Float?,
    @SerializedName("goalkeeperWins") val goalkeeperWins: Int?,
    @SerializedName("goalkeeperTies") val goalkeeperTies: Int?,
    @SerializedName("goalkeeperLosses") val goalkeeperLosses: Int?,
    @SerializedName("goalkeeperWinPercentage") val goalkeeperWinPercentage: Float?,
    @SerializedName("distance") val distance: Float?,
    @SerializedName("distancePerGame") val distancePerGame: Float?,
    @SerializedName("removed") val removed: Boolean?,
    @SerializedName("injured") val injured: Boolean?,
    @SerializedName("suspended") val suspended: Boolean?,
    @SerializedName("rookie") val rookie: Boolean?,
    @SerializedName("reserveGoalie") val reserveGoalie: Boolean?,
    var roleGroup: String? = null,
    var playerImageUrl: String? = null
)
