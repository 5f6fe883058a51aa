/*
 * Holds an integer error value with card-verification error data.
 */
package com.caltetra.liiga.models

data class MobilePurchase3dErrorResponse(
    val error: Int,
    val data: CardVerificationErrorData
)
