/*
 * Pairs a JSON list of season cards with an optional token.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key token is read into refreshToken.
 */
data class SeasonCardsResponse(
    @SerializedName("tickets") val tickets: List<SeasonCard>,
    @SerializedName("token") val refreshToken: String?
)
