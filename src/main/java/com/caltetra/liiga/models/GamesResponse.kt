/*
 * Gson-mapped list of games, cacheable through CacheableResponseBase.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class GamesResponse(

    @field:SerializedName("games")
    val games: List<Game>

) : CacheableResponseBase() {
}
