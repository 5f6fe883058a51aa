/*
 * Implements TeamSubscriptionService as an inert variant: every check reports false, the streams
 * emit a single false or empty string, and the actions do nothing or complete at once.
 */
package com.caltetra.liiga.core.features.teamsubscription

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class NoTeamSubscriptionService : TeamSubscriptionService {

    /**
     * Each read builds a new empty Fragment, so two reads never return the same instance.
     */
    override val fragment: Fragment
        get() = Fragment()

    override val serviceName: String
        get() = ""

    override val subscriptionContent: Single<String>
        get() = Single.just("")

    override val subscriptionState: Flowable<Boolean>
        get() = Flowable.just(false)

    override fun hasSubscription(): Boolean {
        return false
    }

    override fun isServiceAvailable(): Boolean {
        return false
    }

    override fun removeExpirationDate() {
        // empty
    }

    override fun requiresSMSVerification(): Boolean {
        return false
    }

    override fun updateSubscriptionStatus(): Completable {
        return Completable.complete()
    }
}
