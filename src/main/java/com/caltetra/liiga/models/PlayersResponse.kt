/*
 * Gson wrapper for the player list, declared non-null unlike the sibling responses.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PlayersResponse(
        @SerializedName("players")
        val players: List<Player>
) : CacheableResponseBase()
