package com.caltetra.liiga.models

import kc.c_2

/**
 * The Stripe token is sent under the key paymentMethod, not stripeToken.
 */
data class PurchaseProductRequest(
    @c_2("paymentMethod") val stripeToken: String
)
