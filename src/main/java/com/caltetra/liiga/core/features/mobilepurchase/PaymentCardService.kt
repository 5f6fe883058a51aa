/*
 * Declares access to the user's saved payment cards and selected payment option, plus a call that
 * reloads the cards with an access token.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchaseUserResponse
import com.caltetra.liiga.models.PaymentOption

import io.reactivex.rxjava3.core.Single

interface PaymentCardService {
    fun getCards(): List<MobilePurchaseUserResponse.Card>
    fun setSelectedPaymentOption(paymentOption: PaymentOption)
    fun getSelectedPaymentOption()
            : PaymentOption
    fun refreshPaymentCards(accessToken: String): Single<List<MobilePurchaseUserResponse.Card>>
}
