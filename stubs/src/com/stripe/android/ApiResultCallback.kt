// Stand-in for com.stripe.android.ApiResultCallback (Stripe Android SDK), not the real SDK.
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}
