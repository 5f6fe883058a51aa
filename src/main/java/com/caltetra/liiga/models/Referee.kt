/*
 * Gson model of a game official; every field is nullable, and the JSON keys roleAbbrv and
 * secondaryID map to differently named properties.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class Referee(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("jersey") val jersey: Int?,
    @SerializedName("officialID") val officialID: Long?,
    @SerializedName("roleAbbrv") val roleAbbreviation: String?,
    @SerializedName("roleName") val roleName: String?,
    @SerializedName("secondaryID") val secondaryId: Long?,
    @SerializedName("pictureUrl") val pictureUrl: String?,
)
