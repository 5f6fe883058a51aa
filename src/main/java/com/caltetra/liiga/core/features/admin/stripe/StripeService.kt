/*
 * Declares the card payment operations: exchanging card details for a token string under a given
 * publishable key, then passing payment activity results and required follow-up actions to the
 * Stripe SDK.
 */
package com.caltetra.liiga.core.features.admin.stripe

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.CardParams
import io.reactivex.rxjava3.core.Single

interface StripeService {

    fun exchangeCardToToken(stripeAccountPublishableKey: String, card: CardParams): Single<String>

    fun handleActivityResult(requestCode: Int, data: Intent, callback: ApiResultCallback<in PaymentIntentResult>)

    fun handleRequiredAction(context: Fragment, action: String, secretClient: String)

}
