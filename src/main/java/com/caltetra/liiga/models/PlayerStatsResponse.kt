/*
 * Gson maps JSON keys PLAYOFFS and RUNKOSARJA to playoff and regular-season stat maps;
 * LinkedHashMap keeps the JSON key order.
 */
package com.caltetra.liiga.models

import java.util.LinkedHashMap

import com.google.gson.annotations.SerializedName

data class PlayerStatsResponse(
    @SerializedName("PLAYOFFS")
    val playoffsStats: LinkedHashMap<String, List<PlayerStats>>?,
    @SerializedName("RUNKOSARJA")
    val regularSeasonStats: LinkedHashMap<String, List<PlayerStats>>?
) : CacheableResponseBase()
