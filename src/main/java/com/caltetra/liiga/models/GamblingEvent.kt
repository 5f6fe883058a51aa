/*
 * Optional betting odds for home win, away win and tie, plus an optional link, read by Gson.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class GamblingEvent(
    @SerializedName("homeTeamOdds") val homeTeamOdds: Int?,
    @SerializedName("awayTeamOdds") val awayTeamOdds: Int?,
    @SerializedName("tieOdds") val tieOdds: Int?,
    @SerializedName("url") val url: String?
)
