package com.caltetra.liiga.presentation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.f0_2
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
import ne.m_2
import timber.log.a_2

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

    var hasInternet = ObservableBoolean(true)
    var signedIn = f0_2<Boolean>()
    val redeemSeasonCardStatus = f0_2<Pair<String, Boolean>>()

    // Road block ads, filtered to those that should be shown to the user
    val roadBlockAd: m_2<Ad> by lazy {
        adminService.roadBlockAdSubject
            .l { appUsageService.shouldShowRoadBlock(it) }
    }

    private fun checkLoginState() {
        if (!TeamConfImpl.accountLoginEnabled) return
        lifeTimeDisposable.a(
            authenticationService.signedInState
                .T(of.a_2.c()).q0 { isSignedIn ->
                    signedIn.postValue(isSignedIn)
                }
        )
    }

    /**
     * The callback runs for each emission of the sign-in state, not just once.
     */
    fun isLoggedIn(callback: (Boolean) -> Unit) {
        // With account login disabled the callback is never invoked.
        if (!TeamConfImpl.accountLoginEnabled) return
        lifeTimeDisposable.a(
            authenticationService.signedInState
                .T(of.a_2.c()).q0 { callback(it) }
        )
    }

    private fun observeSignInState() {
        if (TeamConfImpl.accountLoginEnabled) {
            lifeTimeDisposable.a(
                authenticationService.signedInState
                    .J0(tokenManager.hasTokenFlowable) { isSignedIn, hasToken ->
                        isSignedIn to hasToken
                    }
                    .w0(of.a_2.c()).r0({ state ->
                        val (isSignedIn, hasToken) = state
                        a_2.v("State changed: Has token $hasToken, isSignedIn $isSignedIn")

                        // Keeps stored tokens in step with the sign-in state: signed in without a
                        // token re-authorizes the account; signed out with a token left over
                        // clears all tokens.
                        if (isSignedIn && !hasToken) {
                            verifyAccount()
                        } else if (!isSignedIn && hasToken) {
                            tokenManager.removeAllTokens()
                        }
                    }, {
                        a_2.e(it, "Error while observing access token")
                    })
            )
        }

        // The subscription status is refreshed only when the service reports itself available.
        if (teamSubscriptionService.isServiceAvailable()) {
            lifeTimeDisposable.a(teamSubscriptionService.updateSubscriptionStatus()
                .v(of.a_2.c())
                .n(pe.a_2.a())
                .t({
                    a_2.d("Has team subscription ${teamSubscriptionService.hasSubscription()}")
                }, {
                    a_2.e(it)
                }))
        }
    }

    /**
     * The profile must have a phone number, since it is force-unwrapped.
     */
    internal fun redeemSeasonCardWithToken(profile: Profile, token: String) {
        lifeTimeDisposable.a(seasonCardsService.borrowSeasonCardWithToken(profile.phoneNumber!!, token)
            .v(of.a_2.c())
            .t({
                // Posts the user-facing message paired with a success flag; failure posts false.
                redeemSeasonCardStatus.postValue("Kausikortti lainattu" to true)
                a_2.v("Season card redeemed")
            }, {
                redeemSeasonCardStatus.postValue("Kausikortin lainaus epäonnistui" to false)
                a_2.e(it, "Could not redeem season card")
            }))
    }

    /**
     * Each subscription started here is added to lifeTimeDisposable, so it lives as long as this
     * view model's disposable.
     */
    init {
        adminService.initTeamConf()
        observeSignInState()
        checkLoginState()
    }

    private fun verifyAccount() {
        // Takes the current access token and hands it to adminService.authorizeAccount.
        lifeTimeDisposable.a(authenticationService.accessToken.w(of.a_2.c())
            .n { adminService.authorizeAccount(it) }
            .t({ a_2.v("Account has been verified") }, {
                a_2.e(it, "Could not verify account")
            }))
    }

    fun migrateToAllGamesNotifications() {
        notificationsService.migrateToAllGamesImplementation()
    }

    fun clearNotificationsSubscriptions() {
        notificationsService.removeSubscriptions()
    }

    /**
     * A null token only logs an error; redeemSeasonCardStatus gets no value in that case.
     */
    fun redeemSeasonCard(token: String?) {
        lifeTimeDisposable.a(
            authenticationService.profile
                .r(of.a_2.c())
                .w(of.a_2.c())
                .u({ profile ->
                    if (token == null) {
                        a_2.e("Token is null")
                    } else {
                        redeemSeasonCardWithToken(profile, token)
                    }
                }, {
                    a_2.e(it, "Could not fetch profile")
                })
        )
    }
}
