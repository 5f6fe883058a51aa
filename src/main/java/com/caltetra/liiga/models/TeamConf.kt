package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * The team's remote configuration from the admin backend: ads, geofence texts, the ice rink, the
 * current series, playoffs mode and the Stripe key. Every field is nullable; Gson leaves an absent
 * key as null.
 */
data class TeamConf(
    @SerializedName("welcomeMessage") val welcomeMessage: GeoFenceMessage?,
    @SerializedName("goodbyeMessage") val goodbyeMessage: GeoFenceMessage?,
    @SerializedName("currentSerie") val currentSerie: String?,
    @SerializedName("primaryBanner") val primaryBanner: Ad?,
    @SerializedName("banner") val banner: Ad?,
    @SerializedName("roadBlock") val roadBlock: Ad?,
    @SerializedName("playoffsModeOn") val playoffsModeOn: Boolean?,
    @SerializedName("stripePublishableKey") val stripePublishableKey: String?,
    @SerializedName("iceRink") val iceRink: IceRink?
) : CacheableResponseBase()
