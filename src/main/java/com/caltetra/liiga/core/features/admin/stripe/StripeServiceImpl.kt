/*
 * Wraps the Stripe Android SDK. exchangeCardToToken builds a client for the given publishable key
 * and returns a deferred Single that creates a card payment method and emits its id. The client
 * sits in one shared field, so the two payment-result methods work only after an exchange has set
 * it, and each exchange replaces it.
 */
package com.caltetra.liiga.core.features.admin.stripe

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class StripeServiceImpl(private val ctx: Context) : StripeService {

    /**
     * Reading this before the first exchangeCardToToken call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stripe: Stripe

    private fun executeTokenExchangeFlow(params: CardParams): PaymentMethod {
        Timber.v("exchangeCardToToken")
        val cardParams = PaymentMethodCreateParams.createCard(params)
        // Blocking network call. The !! turns a null result into an exception, which fromCallable
        // delivers as the Single's error.
        return stripe.createPaymentMethodSynchronous(cardParams)!!
    }

    private fun initInstance(publishableKey: String) {
        stripe = Stripe(ctx, publishableKey)
    }

    override fun exchangeCardToToken(stripeAccountPublishableKey: String, card: CardParams): Single<String> {
        initInstance(stripeAccountPublishableKey)
        return Single
            .fromCallable { executeTokenExchangeFlow(card) }
            .map { it.id }
    }

    override fun handleActivityResult(requestCode: Int, data: Intent, callback: ApiResultCallback<in PaymentIntentResult>) {
        stripe.onPaymentResult(requestCode, data, callback)
    }

    override fun handleRequiredAction(context: Fragment, action: String, secretClient: String) {
        stripe.handleNextActionForPayment(context, secretClient)
    }

}
