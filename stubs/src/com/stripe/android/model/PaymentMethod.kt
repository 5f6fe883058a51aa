// Stand-in for com.stripe.android.model.PaymentMethod (Stripe Android SDK), not the real SDK.
package com.stripe.android.model

class PaymentMethod(val id: String)
