/*
 * Gson wrapper for a nullable list of player roles, extending CacheableResponseBase.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PlayerRolesResponse(
        @SerializedName("playerRoles")
        val playerRoles: List<PlayerRole>?
) : CacheableResponseBase()
