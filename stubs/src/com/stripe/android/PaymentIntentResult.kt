// Stand-in for com.stripe.android.PaymentIntentResult (Stripe Android SDK), not the real SDK.
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult(val intent: PaymentIntent)
