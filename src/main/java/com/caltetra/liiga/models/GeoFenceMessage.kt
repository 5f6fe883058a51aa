/*
 * Gson-mapped geofence message with optional content text, product id and link.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class GeoFenceMessage(
    @field:SerializedName("content")
    val content: String?,

    @field:SerializedName("productId")
    val productId: String?,

    @field:SerializedName("link")
    val link: String?
)
