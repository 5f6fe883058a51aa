/*
 * Card verification error payload: a numeric code, a message and its context.
 */
package com.caltetra.liiga.models

data class CardVerificationErrorData(
    val code: Int,
    val message: String,
    val context: CardVerificationErrorContext
)
