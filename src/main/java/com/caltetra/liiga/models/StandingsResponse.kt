/*
 * Gson maps JSON items to standings, and playoffsLines to a list of integers; extends
 * CacheableResponseBase.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class StandingsResponse(
    @SerializedName("playoffsLines")
    val playoffsLines: List<Int>,
    @SerializedName("items")
    val standings: List<TeamStats>
) : CacheableResponseBase()
