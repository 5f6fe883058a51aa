package com.caltetra.liiga.models

import kc.c_2

/**
 * Only validationType and couponValueText are non-nullable; every other field may be null and must
 * be checked before use.
 */
data class Product(
    @c_2("id") val id: String?,
    @c_2("imgUrl") val imageUrl: String?,
    @c_2("name") val name: String?,
    @c_2("priceInApp") val priceInApp: Float?,
    @c_2("priceAtShop") val priceAtShop: Float?,
    @c_2("vat") val vat: Float?,
    @c_2("validationType") val validationType: String,
    @c_2("swipeValidationText") val swipeValidationText: String?,
    @c_2("couponValueText") val couponValueText: String,
    @c_2("description") val description: String?,
    @c_2("type") val type: String?,
    @c_2("staticQrCodeUrl") val staticQrCodeUrl: String?,
    @c_2("teamSubscriptionRequired") val teamSubscriptionRequired: Boolean?

) {

    companion object {
        /**
         * These are plain strings, so a type or validation value outside this list is not rejected
         * here.
         */
        const val SWIPE_VALIDATION = "SWIPE"
        const val QR_VALIDATION = "QR"
        const val TYPE_PRODUCT = "PRODUCT"
        const val TYPE_COUPON = "COUPON"
        const val TYPE_PARKING = "PARKING"
        const val TYPE_PERMANENT_COUPON = "PERMANENT_COUPON"
    }
}
