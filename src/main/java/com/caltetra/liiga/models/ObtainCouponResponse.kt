package com.caltetra.liiga.models

import kc.c_2

/**
 * Both fields are nullable, so callers must handle either value being absent.
 */
data class ObtainCouponResponse(
    @c_2("qrCodeUrl")
    val qrCodeUrl: String?,
    @c_2("secretCode")
    val secretCode: String?
)
