/*
 * Holds a rink's position and radius as floats, with a mutable, nullable registeredAt beside them.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class IceRink(
    @SerializedName("latitude") val latitude: Float,
    @SerializedName("longitude") val longitude: Float,
    @SerializedName("radius") val radius: Float,
    @SerializedName("registeredAt") var registeredAt: Long?
)
