/*
 * Supplies the team subscription screen with a content URL, a loading flag, and direct access to
 * the subscription service. The content request starts as soon as the view model is created.
 * loadingInProgress starts true and is set to false when the request ends for any reason, while
 * contentUrl receives the result. Other members read from the service on each access.
 */
package com.caltetra.liiga.presentation.ui

import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class TeamSubscriptionViewModel(
    private val teamSubscriptionService: TeamSubscriptionService,
    private val authenticationService: AuthenticationService,
) : ViewModelBase() {

    private val openSubscriptionValue = MutableLiveData(false)
    /**
     * This is true from the start, so the screen shows progress before the request has even been
     * observed.
     */
    var loadingInProgress: MutableLiveData<Boolean> = MutableLiveData(true)
    var contentUrl: MutableLiveData<String> = MutableLiveData()

    init {
        getSubscriptionContentUrl()
    }

    private fun getSubscriptionContentUrl() {
        // doFinally sits before observeOn, so it can run off the main thread; postValue works from
        // any thread. On failure the error is only logged and contentUrl stays empty.
        lifeTimeDisposable.add(teamSubscriptionService.subscriptionContent
            .subscribeOn(Schedulers.io())
            .doFinally { loadingInProgress.postValue(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { contentUrl.postValue(it) },
                { Timber.e(it, "Failed to get subscription content.") },
            ))
    }

    private fun requiresSMSVerification() = teamSubscriptionService.requiresSMSVerification()

    fun getOpenSubscription() = openSubscriptionValue

    val serviceName get() = teamSubscriptionService.serviceName

    /**
     * This returns the service's subscriptionContent object itself, typed as Any, rather than the
     * loaded URL.
     */
    val subscriptionContent: Any get() = teamSubscriptionService.subscriptionContent

    fun hasSubscription() = teamSubscriptionService.subscriptionState

    val isServiceAvailable get() = teamSubscriptionService.isServiceAvailable()

    /**
     * No schedulers are set here, so the work runs on whatever thread the service's stream uses.
     * The outcome is only logged.
     */
    fun updateSubscriptionStatus() {
        lifeTimeDisposable.add(teamSubscriptionService.updateSubscriptionStatus()
            .subscribe(
                { Timber.d("Subscription status updated.") },
                { Timber.e(it, "Failed to get subscription status.") }
            ))
    }
}
