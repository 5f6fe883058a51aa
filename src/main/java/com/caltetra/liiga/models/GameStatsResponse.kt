/*
 * Gson-mapped game statistics payload: home and away stat lists plus puck stats, cacheable through
 * CacheableResponseBase.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class GameStatsResponse(

    @field:SerializedName("homeTeam")
    val homeTeamStats: List<GameStats>?,

    @field:SerializedName("awayTeam")
    val awayTeamStats: List<GameStats>?,

    @field:SerializedName("puckStats")
    val puckStats: List<PuckStats>?,

    ) : CacheableResponseBase() {
}
