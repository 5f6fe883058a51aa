/*
 * Holds a coupon that Gson parses from JSON, with a QR code URL and a secret code that may each be
 * null.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class ObtainCouponResponse(
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String?,
    @SerializedName("secretCode")
    val secretCode: String?
)
