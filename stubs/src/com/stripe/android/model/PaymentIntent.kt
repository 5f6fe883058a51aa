// Stand-in for com.stripe.android.model.PaymentIntent and StripeIntent.Status (Stripe Android SDK),
// not the real SDK.
package com.stripe.android.model

interface StripeIntent {
    enum class Status { RequiresPaymentMethod, RequiresAction, Succeeded }
}

class PaymentIntent(val id: String?, val status: StripeIntent.Status?) : StripeIntent
