/*
 * Carries an error's code, message and context text, and none of them may be null.
 */
package com.caltetra.liiga.models

data class PaymentIncomingStateErrorContext(
    val code: Int,
    val message: String,
    val context: String
)
