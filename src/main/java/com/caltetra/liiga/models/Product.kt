/*
 * Describes a product as Gson decodes it from JSON. Each SerializedName ties a property to its
 * JSON key, for example imgUrl to imageUrl. The companion constants list the expected values of
 * validationType and type.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id") val id: String?,
    @SerializedName("imgUrl") val imageUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("priceInApp") val priceInApp: Float?,
    @SerializedName("priceAtShop") val priceAtShop: Float?,
    @SerializedName("vat") val vat: Float?,
    @SerializedName("validationType") val validationType: String,
    @SerializedName("swipeValidationText") val swipeValidationText: String?,
    @SerializedName("couponValueText") val couponValueText: String,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("staticQrCodeUrl") val staticQrCodeUrl: String?,
    @SerializedName("teamSubscriptionRequired") val teamSubscriptionRequired: Boolean?

) {

    /**
     * These are plain String constants, so an unknown value from the JSON matches none of them.
     */
    companion object {
        const val SWIPE_VALIDATION = "SWIPE"
        const val QR_VALIDATION = "QR"
        const val TYPE_PRODUCT = "PRODUCT"
        const val TYPE_COUPON = "COUPON"
        const val TYPE_PARKING = "PARKING"
        const val TYPE_PERMANENT_COUPON = "PERMANENT_COUPON"
    }
}
