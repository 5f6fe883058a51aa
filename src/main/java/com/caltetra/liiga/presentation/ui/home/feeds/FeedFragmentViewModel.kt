/*
 * Answers a Fannex ad tap with whether the user counts as signed in and which link to open. At
 * construction it reads the Fannex URL from remote config and, where the team config enables them,
 * subscribes to sign-in and club subscription state, caching the latest values in fields. All
 * subscriptions go into lifeTimeDisposable. handleFannexLink reads the cached sign-in flag and,
 * for signed-in users, fetches the profile to add the user id.
 */
package com.caltetra.liiga.presentation.ui.home.feeds

import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class FeedFragmentViewModel(
    private val authenticationService: AuthenticationService,
    private val remoteConfigService: RemoteConfigService,
    private val teamSubscriptionService: TeamSubscriptionService
) : ViewModelBase() {

    private var fannexLink: String?
    @Volatile
    private var isSignedIn: Boolean = false

    /**
     * Stays false when club membership is disabled; written from the io thread.
     */
    var isSubscribed: Boolean? = false

    /**
     * Login disabled gives (false, null), signed out gives (false, fannexLink), and signed in
     * fetches the profile on io and calls back on the main thread; for example link "F" and userId
     * 42 give (true, "F?ext_id=42"), and a profile error gives (false, null).
     */
    fun handleFannexLink(callback: (Boolean, String?) -> Unit) {
        if (TeamConfImpl.accountLoginEnabled) {
            // False until the first sign-in emission arrives, so an early tap is treated as signed
            // out.
            if (!isSignedIn) {
                callback(false, fannexLink)
            } else {
                lifeTimeDisposable.add(authenticationService.getProfile()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ profile ->
                            val link = "$fannexLink?ext_id=${profile.userId}"
                            callback(true, link)
                        }, { e ->
                            Timber.e(e)
                            callback(false, null)
                        }))
            }
        } else {
            callback(false, null)
        }
    }

    /**
     * Sits below the field initializers, so they run first and cannot overwrite values the started
     * subscriptions write.
     */
    init {
        // prefetch some data
        this.fannexLink = remoteConfigService.fannexUrl
        checkLoginState()
        checkTeamSubscription()
    }

    private fun checkLoginState() {
        if (TeamConfImpl.accountLoginEnabled) {
            // No observeOn, so isSignedIn is written on an io thread and read on the main thread,
            // which is why it is volatile.
            lifeTimeDisposable.add(authenticationService.signedInState
                    .subscribeOn(Schedulers.io())
                    .subscribe { signedIn ->
                        isSignedIn = signedIn
                    })
        }
    }

    private fun checkTeamSubscription() {
        if (TeamConfImpl.clubMembershipEnabled) {
            lifeTimeDisposable.add(teamSubscriptionService.subscriptionState
                    .subscribeOn(Schedulers.io())
                    .subscribe { subscribed -> isSubscribed = subscribed })
        }
    }
}
