/*
 * Pairs a player's jersey and id with stats of any type T, read from "period".
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PlayerPeriodStats<T>(
    @SerializedName("jerseyId")
    val jersey: Int?,
    @SerializedName("playerId")
    val playerId: String?,
    @SerializedName("period")
    val periodStats: T
)
