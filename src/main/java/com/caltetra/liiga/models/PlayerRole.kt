/*
 * Gson-mapped record pairing player and team ids with role strings; all fields nullable.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PlayerRole(
    @SerializedName("teamId")
    val teamId: String?,
    @SerializedName("playerId")
    val playerId: String?,
    @SerializedName("roles")
    val roles: List<String>?
)
