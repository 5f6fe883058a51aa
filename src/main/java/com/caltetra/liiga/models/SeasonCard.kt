/*
 * Holds one season ticket card as Gson reads it from JSON, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys name and information fill ticketName and ticketDescription. Dates such as
 * expireDate stay raw strings. Nullable properties, including the Boolean flags, let callers tell
 * an absent value from false or empty.
 */
data class SeasonCard(
    @SerializedName("frontImgUrl") val frontImgUrl: String?,
    @SerializedName("backImgUrl") val backImgUrl: String?,
    @SerializedName("type") val type: String,
    @SerializedName("barcodeUrl") val barcodeUrl: String,
    @SerializedName("section") val section: String,
    @SerializedName("row") val row: String,
    @SerializedName("seat") val seat: String,
    @SerializedName("level") val level: String,
    @SerializedName("name") val ticketName: String,
    @SerializedName("information") val ticketDescription: String,
    @SerializedName("expireDate") val expireDate: String,
    @SerializedName("shareUrl") val shareUrl: String?,
    @SerializedName("ticketId") val ticketId: Int,
    @SerializedName("showBackCard") val showBackCard: Boolean?,
    @SerializedName("teamId") val teamId: String?,
    @SerializedName("ownerName") val ownerName: String?,
    @SerializedName("borrowerName") val borrowerName: String?,
    @SerializedName("isOwner") val isOwner: Boolean?,
    @SerializedName("shareExpirationDate") val shareExpirationDate: String?,
    @SerializedName("shareable") val shareable: Boolean?,
    @SerializedName("showOwnerName") val showOwnerName: Boolean?
)
