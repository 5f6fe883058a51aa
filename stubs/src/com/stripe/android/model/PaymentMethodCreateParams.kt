// Stand-in for com.stripe.android.model.PaymentMethodCreateParams (Stripe Android SDK), not the real SDK.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(val card: CardParams) {
    companion object {
        @JvmStatic
        fun createCard(cardParams: CardParams) = PaymentMethodCreateParams(cardParams)
    }
}
