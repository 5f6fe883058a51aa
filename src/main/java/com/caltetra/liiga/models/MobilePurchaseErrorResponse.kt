/*
 * Holds an integer error value paired with an ErrorData payload.
 */
package com.caltetra.liiga.models

data class MobilePurchaseErrorResponse(
    val error: Int,
    val data: ErrorData
)
