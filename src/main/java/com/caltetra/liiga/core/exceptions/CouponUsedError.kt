package com.caltetra.liiga.core.exceptions

import com.caltetra.liiga.core.R

/**
 * The coupon has already been used.
 */
class CouponUsedError : Exception(), HasMessage {
    override val errorMessageResId: Int = R.string.error_coupon_used
}
