/*
 * Gson model of one team's comparison figures: win percentages overall, at home and away,
 * regular-season points and rank, and two win/tie/loss records. Every field is nullable, so a
 * reader must handle each figure being absent.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * One team's figures in a team comparison. Gson leaves an absent key as null.
 */
data class TeamComparisonItem(
    @SerializedName("winPercentage") val winPercentage: Float?,
    @SerializedName("homeTeamWinPercentage") val homeTeamWinPercentage: Float?,
    @SerializedName("awayTeamWinPercentage") val awayTeamWinPercentage: Float?,
    @SerializedName("regularSeasonPoints") val regularSeasonPoints: Int?,
    @SerializedName("regularSeasonPointsRank") val regularSeasonPointsRank: Number?,
    @SerializedName("lastSevenGameStats") val lastSevenGameStats: GameStat?,
    @SerializedName("gamesAgainstStats") val gamesAgainstStats: GameStat?
) {
    /**
     * Used for both lastSevenGameStats and gamesAgainstStats; the record itself and each count in
     * it can be null, so readers check both levels.
     */
    data class GameStat(
        @SerializedName("wins") val wins: Int?,
        @SerializedName("ties") val ties: Int?,
        @SerializedName("losses") val losses: Int?
    )
}
