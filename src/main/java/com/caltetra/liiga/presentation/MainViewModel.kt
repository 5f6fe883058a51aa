/*
 * Holds the main screen's session state: on construction it loads the admin team configuration,
 * reconciles sign-in state with stored tokens, refreshes the team subscription and mirrors sign-in
 * state into LiveData. Each Rx subscription is added to lifeTimeDisposable from ViewModelBase.
 * Flows that depend on sign-in are skipped when TeamConfImpl.accountLoginEnabled is false.
 * Season-card redemption fetches the profile, then borrows the card, and reports the outcome
 * through redeemSeasonCardStatus.
 */
package com.caltetra.liiga.presentation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.onboarding.AppUsageService
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.core.network.Connectivity
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.notifications.NotificationsService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.core.Maybe
import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MainViewModel(
    connectivity: Connectivity,
    private val adminService: AdminService,
    internal val appUsageService: AppUsageService,
    private val tokenManager: TokenManager,
    private val authenticationService: AuthenticationService,
    private val seasonCardsService: SeasonCardsService,
    private val teamSubscriptionService: TeamSubscriptionService,
    private val notificationsService: NotificationsService
) : ViewModelBase() {
    var notificationsEnabled: Boolean = false
    var anyNotificationsEnabled: Boolean = false

    /**
     * Starts as true, so the UI assumes a connection until something sets it otherwise.
     */
    var hasInternet = ObservableBoolean(true)
    /**
     * Has no value until authenticationService.signedInState first emits, and never gets one when
     * account login is disabled.
     */
    var signedIn = MutableLiveData<Boolean>()
    /**
     * The first element is the user-facing message and the second is the success flag.
     */
    val redeemSeasonCardStatus = MutableLiveData<Pair<String, Boolean>>()

    // Road block ads, filtered to those that should be shown to the user
    val roadBlockAd: Maybe<Ad> by lazy {
        adminService.roadBlockAdSubject
            .filter { appUsageService.shouldShowRoadBlock(it) }
    }

    private fun checkLoginState() {
        if (!TeamConfImpl.accountLoginEnabled) return
        lifeTimeDisposable.add(
            authenticationService.signedInState
                .observeOn(Schedulers.io()).subscribe { isSignedIn ->
                    signedIn.postValue(isSignedIn)
                }
        )
    }

    fun isLoggedIn(callback: (Boolean) -> Unit) {
        // When login is disabled the callback is never invoked. Otherwise it runs on an io thread
        // for every emission, so UI work must switch to the main thread.
        if (!TeamConfImpl.accountLoginEnabled) return
        lifeTimeDisposable.add(
            authenticationService.signedInState
                .observeOn(Schedulers.io()).subscribe { callback(it) }
        )
    }

    private fun observeSignInState() {
        if (TeamConfImpl.accountLoginEnabled) {
            lifeTimeDisposable.add(
                authenticationService.signedInState
                    .withLatestFrom(tokenManager.hasTokenFlowable) { isSignedIn, hasToken ->
                        isSignedIn to hasToken
                    }
                    .subscribeOn(Schedulers.io()).subscribe({ state ->
                        val (isSignedIn, hasToken) = state
                        Timber.v("State changed: Has token $hasToken, isSignedIn $isSignedIn")

                        // A signed-in user without a token gets one via verifyAccount. A
                        // signed-out user with leftover tokens has them cleared. Matching states
                        // need no action.
                        if (isSignedIn && !hasToken) {
                            verifyAccount()
                        } else if (!isSignedIn && hasToken) {
                            tokenManager.removeAllTokens()
                        }
                    }, {
                        Timber.e(it, "Error while observing access token")
                    })
            )
        }

        // Runs whether or not account login is enabled.
        if (teamSubscriptionService.isServiceAvailable()) {
            lifeTimeDisposable.add(teamSubscriptionService.updateSubscriptionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Has team subscription ${teamSubscriptionService.hasSubscription()}")
                }, {
                    Timber.e(it)
                }))
        }
    }

    /**
     * A profile without a phone number posts a failure status.
     */
    internal fun redeemSeasonCardWithToken(profile: Profile, token: String) {
        // A local copy lets the null check smart-cast the value for the borrow call.
        val phoneNumber = profile.phoneNumber
        if (phoneNumber == null) {
            redeemSeasonCardStatus.postValue("Kausikortin lainaus epäonnistui" to false)
            Timber.e("Could not redeem season card: no phone number")
            return
        }
        lifeTimeDisposable.add(seasonCardsService.borrowSeasonCardWithToken(phoneNumber, token)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Runs on an io thread, so both outcomes use postValue.
                redeemSeasonCardStatus.postValue("Kausikortti lainattu" to true)
                Timber.v("Season card redeemed")
            }, {
                redeemSeasonCardStatus.postValue("Kausikortin lainaus epäonnistui" to false)
                Timber.e(it, "Could not redeem season card")
            }))
    }

    /**
     * Init runs after the property initializers above, so signedIn and lifeTimeDisposable-backed
     * flows exist before the subscriptions start.
     */
    init {
        adminService.initTeamConf()
        observeSignInState()
        checkLoginState()
    }

    private fun verifyAccount() {
        // The access token is passed to authorizeAccount. A failure in either step reaches the
        // same error handler.
        lifeTimeDisposable.add(authenticationService.getAccessToken().subscribeOn(Schedulers.io())
            .flatMapCompletable { adminService.authorizeAccount(it) }
            .subscribe({ Timber.v("Account has been verified") }, {
                Timber.e(it, "Could not verify account")
            }))
    }

    fun migrateToAllGamesNotifications() {
        notificationsService.migrateToAllGamesImplementation()
    }

    fun clearNotificationsSubscriptions() {
        notificationsService.removeSubscriptions()
    }

    /**
     * The profile is fetched even when the token is null. In that case the token is only logged
     * and no status is posted to redeemSeasonCardStatus.
     */
    fun redeemSeasonCard(token: String?) {
        lifeTimeDisposable.add(
            authenticationService.getProfile()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ profile ->
                    if (token == null) {
                        Timber.e("Token is null")
                    } else {
                        redeemSeasonCardWithToken(profile, token)
                    }
                }, {
                    Timber.e(it, "Could not fetch profile")
                })
        )
    }
}
