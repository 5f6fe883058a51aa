// Stand-in for com.stripe.android.view.CardInputListener (Stripe Android SDK), not the real SDK.
package com.stripe.android.view

interface CardInputListener {
    enum class FocusField { CardNumber, ExpiryDate, Cvc }

    fun onFocusChange(focusField: FocusField)
    fun onCardComplete()
    fun onExpirationComplete()
    fun onCvcComplete()
}
