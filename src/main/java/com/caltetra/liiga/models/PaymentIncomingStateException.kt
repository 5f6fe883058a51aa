package com.caltetra.liiga.models

/**
 * The payment is still incoming (backend error code 1701); its status is to be checked again.
 */
class PaymentIncomingStateException : Exception()
