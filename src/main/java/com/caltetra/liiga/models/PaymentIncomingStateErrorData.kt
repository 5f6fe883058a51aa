/*
 * Pairs an integer error value with its detailed PaymentIncomingStateErrorContext.
 */
package com.caltetra.liiga.models

data class PaymentIncomingStateErrorData(val error: Int, val data: PaymentIncomingStateErrorContext)
