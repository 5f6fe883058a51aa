// Stand-in for com.stripe.android.Stripe (Stripe Android SDK), not the real SDK: billing that
// reaches no Stripe server and answers unpaid. A card is checked as Stripe would (number by the
// Luhn rule, expiry, CVC) and then declined, and the authentication of a payment (3-D Secure)
// fails, unless a test has set StripeStandIn.paid. When it is set, a valid card gives a new payment
// method ("pm_…"), and the authentication confirms the payment intent at the billing backend's
// stand-in (the server in stubs/server, POST <baseUrl>/stripe/v1/payment_intents/<id>/confirm, where
// baseUrl is the remote-config value the app's backend APIs use; only a plain-http stand-in is
// asked) and gives a succeeded payment intent once that backend has taken it.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import kotlin.concurrent.thread

class Stripe(context: Context, private val publishableKey: String) {

    init {
        require(!publishableKey.startsWith("sk_")) { "Invalid Publishable Key: You are using a secret key instead of a publishable one." }
        require(publishableKey.startsWith("pk_")) { "Invalid Publishable Key: It should start with \"pk_\"." }
    }

    /** Blocks like the real call; throws when the card is invalid or declined. */
    fun createPaymentMethodSynchronous(params: PaymentMethodCreateParams): PaymentMethod? {
        val card = params.card
        require(card.isValid()) { "Your card's details are incomplete or invalid." }
        if (!StripeStandIn.paid) throw IllegalStateException("Your card was declined.")
        return PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", ""))
    }

    /** The authentication "screen" answers at once, to the fragment's onActivityResult. */
    fun handleNextActionForPayment(fragment: Fragment, clientSecret: String) {
        val data = Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret)
        Handler(Looper.getMainLooper()).post {
            @Suppress("DEPRECATION")
            if (fragment.isAdded) fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data)
        }
    }

    /** Returns false when the result is not a payment authentication result. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<in PaymentIntentResult>): Boolean {
        val clientSecret = data?.getStringExtra(EXTRA_CLIENT_SECRET)
        if (requestCode != PAYMENT_REQUEST_CODE || clientSecret == null) return false
        // A client secret reads "pi_…_secret_…"; the part before "_secret_" is the intent's id.
        val id = clientSecret.substringBefore("_secret_")
        if (StripeStandIn.paid && confirmedAtBackend(id, clientSecret)) {
            callback.onSuccess(PaymentIntentResult(PaymentIntent(id, StripeIntent.Status.Succeeded)))
        } else {
            callback.onError(IllegalStateException("The payment could not be authenticated."))
        }
        return true
    }

    /** Whether the billing backend's stand-in took the payment of the intent (answered 200). */
    private fun confirmedAtBackend(id: String, clientSecret: String): Boolean {
        val baseUrl = FirebaseRemoteConfig.getInstance().getString("baseUrl")
        if (!baseUrl.startsWith("http://")) return false
        var confirmed = false
        // On a thread of its own: the caller is the main thread, where Android allows no network.
        thread {
            try {
                val url = "$baseUrl/stripe/v1/payment_intents/$id/confirm?client_secret=" + URLEncoder.encode(clientSecret, "UTF-8")
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("Authorization", "Bearer $publishableKey")
                confirmed = connection.responseCode == 200
            } catch (e: IOException) {
                Log.w("Stripe", "Billing stand-in not reached at $baseUrl", e)
            }
        }.join()
        return confirmed
    }

    private companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val EXTRA_CLIENT_SECRET = "client_secret"
    }
}
