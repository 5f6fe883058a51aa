/*
 * Declares what a team subscription provider must supply: a name, a screen fragment, a stream of
 * subscription state, one-shot content, synchronous availability checks and a status refresh
 * returned as a Completable.
 */
package com.caltetra.liiga.core.features.teamsubscription

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface TeamSubscriptionService {

    val serviceName: String
    val fragment: Fragment
    val subscriptionState: Flowable<Boolean>
    val subscriptionContent: Single<String>

    fun hasSubscription(): Boolean
    fun isServiceAvailable(): Boolean
    fun updateSubscriptionStatus(): Completable
    fun removeExpirationDate()
    fun requiresSMSVerification(): Boolean
}
