package com.caltetra.liiga.models

/**
 * How an in-arena order is paid.
 */
enum class PaymentOption {
    NEW_CARD,
    EXISTING_CARD,
    MOBILE_PAY
}
