/*
 * Drives a multi-step login screen by posting string step identifiers to currentStep as
 * asynchronous authentication calls finish. Email/password login and provider login both lead to
 * the same chain once credentials are accepted: the access token authorizes the account through
 * adminService, then the team subscription status is refreshed, and finally STEP_LOGIN_SUCCESSFUL
 * is posted. Provider login also checks that the profile is complete before authorizing. If
 * authorization fails, the chain signs the user out and returns to the login form. Separate flows
 * send and confirm a password reset, redeem a season card, and build an external link from the
 * user id. Every subscription is added to lifeTimeDisposable.
 */
package com.caltetra.liiga.presentation.ui.account.login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.UserNotVerifiedException
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.models.Provider
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber

class AccountLoginViewModel (
        private val authenticationService: AuthenticationService,
        private val adminService: AdminService,
        private val remoteConfigService: RemoteConfigService,
        private val seasonCardsService: SeasonCardsService,
        private val teamSubscriptionService: TeamSubscriptionService
): ViewModelBase() {

    /**
     * Values posted to currentStep. STEP_LOGIN_FORM is the initial value, set in init.
     */
    companion object {
        const val STEP_LOGIN_FORM = "login_form"
        const val STEP_LOGIN_OPEN_VERIFY = "login_verify"
        const val STEP_LOGIN_FORGOT_PASSWORD = "forgot_password"
        const val STEP_LOGIN_RESET_PASSWORD = "reset_password"
        const val STEP_LOGIN_PASSWORD_RESET_SUCCESSFUL = "reset_password_success"
        const val STEP_LOGIN_REGISTRATION_INCOMPLETE = "registration_incomplete"
        const val STEP_LOGIN_SUCCESSFUL = "login_exit"
    }

    /**
     * Trades the access token for account authorization. On completion the chain continues to
     * getTeamSubscription. On any error it logs the error and calls signOut, which returns the
     * flow to STEP_LOGIN_FORM.
     */
    private fun authorizeAccount() {
        lifeTimeDisposable.add(authenticationService.getAccessToken()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { adminService.authorizeAccount(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getTeamSubscription()
                }, {
                    Timber.e(it)
                    signOut()
                })
        )
    }

    /**
     * Called only after a successful provider login. A complete profile continues to
     * authorizeAccount. An incomplete one moves to STEP_LOGIN_REGISTRATION_INCOMPLETE.
     */
    private fun checkIfProfileIsComplete() {
        lifeTimeDisposable.add(authenticationService.isProfileComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({isComplete ->
                    if (isComplete) {
                        authorizeAccount()
                    } else {
                        moveToStep(STEP_LOGIN_REGISTRATION_INCOMPLETE)
                    }
                },{
                    showErrorMessage(it)
                })
        )
    }

    private fun getTeamSubscription() {
        lifeTimeDisposable.add(teamSubscriptionService.updateSubscriptionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    moveToStep(STEP_LOGIN_SUCCESSFUL)
                }, {
                    // A 404 from the subscription update still counts as a finished login, so the
                    // user reaches STEP_LOGIN_SUCCESSFUL. Any other error shows a message and
                    // clears requestInProgress. Every error is logged.
                    if (it is HttpException && it.code() == 404) {
                        moveToStep(STEP_LOGIN_SUCCESSFUL)
                    } else {
                        showErrorMessage(it)
                        requestInProgress.set(false)
                    }
                    Timber.e(it)
                }))
    }


    /**
     * postValue can be called from any thread. If several steps are posted before the main thread
     * runs, observers receive only the last one.
     */
    private fun moveToStep(step: String) {
        currentStep.postValue(step)
    }

    val formState: LoginFormState = LoginFormState()
    val resetPasswordFormState: ResetPasswordFormState = ResetPasswordFormState()

    var currentStep: MutableLiveData<String> = MutableLiveData()

    var registerButtonClickListener: (() -> Unit)? = null

    /**
     * Read once, when the view model is constructed. The value may be null.
     */
    val enabledExternalLogins: List<Provider>? = remoteConfigService.externalLoginConfiguration

    init {
        // Assigned directly rather than posted, so the form step is already in place when the
        // first observer attaches.
        currentStep.value = STEP_LOGIN_FORM
    }

    /**
     * Attempts to log in using the email and password from the form state
     */
    fun login() {
        // requestInProgress is set before the call. On success it stays set while the chain runs
        // on through authorizeAccount. The unsuccessful and error branches clear it.
        if (formState.validateForm()) {
            requestInProgress.set(true)
            val email = formState.email.text.get() ?: return
            val password = formState.password.text.get() ?: return

            lifeTimeDisposable.add(
                    authenticationService.login(email, password)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ isSuccessful ->
                                if (isSuccessful) {
                                    authorizeAccount()
                                } else {
                                    showErrorMessage()
                                    requestInProgress.set(false)
                                }
                            }, {
                                // TODO: this needs definitely some better logic to determine the reason login failed
                                if (it is UserNotVerifiedException) {
                                    moveToStep(STEP_LOGIN_OPEN_VERIFY)
                                } else {
                                    showErrorMessage(it)
                                }
                                requestInProgress.set(false)
                            })
            )
        }
    }

    /**
     * Unlike login, a successful result goes through checkIfProfileIsComplete before authorizing.
     * The Activity is passed straight to the authentication service for the provider flow.
     */
    fun loginWithProvider(provider: String, activity: Activity) {
        lifeTimeDisposable.add(authenticationService.loginWithProvider(provider, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        checkIfProfileIsComplete()
                    } else {
                        showErrorMessage()
                    }
                },{
                    if (it is UserNotVerifiedException) {
                        moveToStep(STEP_LOGIN_OPEN_VERIFY)
                    } else {
                        showErrorMessage(it)
                    }
                })
        )
    }

    private fun signOut() {
        lifeTimeDisposable.add(authenticationService.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after either outcome. The progress flag is therefore cleared
                    // and the unknown-error message is shown whether or not sign-out succeeds.
                    requestInProgress.set(false)
                    showErrorMessage(null, R.string.login_unknown_error_message)
                }
                .subscribe({
                    // Only a successful sign-out returns to the form and removes the stored
                    // subscription expiration date.
                    moveToStep(STEP_LOGIN_FORM)
                    teamSubscriptionService.removeExpirationDate()
                }, {
                    Timber.e(it)
                })
        )
    }

    fun moveToSignUp() {
        registerButtonClickListener?.invoke()
    }

    fun redeemSeasonCard(token: String?) {
        lifeTimeDisposable.add(authenticationService.getProfile()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ profile ->
                    val phoneNumber = profile.phoneNumber
                    // Redemption is attempted only when both the token and the profile's phone
                    // number are non-null. Otherwise the failure pair is posted with false.
                    if (token != null && phoneNumber != null) {
                        redeemSeasonCardWithToken(phoneNumber, token)
                    } else {
                        // A missing token or phone number is logged and posted to
                        // redeemSeasonCardStatus as a failed redemption.
                        Timber.v("Token or phone number is missing")
                        redeemSeasonCardStatus.postValue(Pair("Kausikortti lainaus epäonnistui", false))
                    }
                }, {
                    Timber.e(it, "Could not fetch profile")
                    // A failed profile fetch is reported to redeemSeasonCardStatus in the same way
                    // as missing data.
                    redeemSeasonCardStatus.postValue(Pair("Kausikortti lainaus epäonnistui", false))
                }))
    }

    /**
     * Sends reset password link to email
     */
    fun sendResetPasswordLink() {
        // Only the email field is validated, because requesting a reset link needs no password.
        if (!formState.validateEmail()) {
            Timber.w("Email is null or not valid. Can't proceed")
            return
        }

        val email = formState.email.text.get() ?: return

        lifeTimeDisposable.add(authenticationService.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSuccessful ->
                    Timber.v("Send reset password code successful? $isSuccessful")
                    if (isSuccessful) {
                        // The reset step is where the emailed code and the new password are
                        // entered, which submitNewPassword then sends.
                        moveToStep(STEP_LOGIN_RESET_PASSWORD)
                    } else {
                        showErrorMessage()
                    }
                }, {
                    showErrorMessage(it)
                })
        )
    }

    fun submitNewPassword() {
        // Both the code and the new password must pass validation and be non-null before
        // confirmPassword is called.
        if (resetPasswordFormState.validateForm()) {
            val code = resetPasswordFormState.code.get() ?: return
            val password = resetPasswordFormState.passwordFormState.password.text.get() ?: return

            lifeTimeDisposable.add(authenticationService.confirmPassword(code, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The completion carries no value, so any non-error result counts as a
                        // successful reset.
                        moveToStep(STEP_LOGIN_PASSWORD_RESET_SUCCESSFUL)
                    }, {
                        showErrorMessage(it)
                    })
            )
        }
    }

    fun handleFannexLink(url: String, callback: (urlString: String?) -> Unit) {
        Timber.d("Handle Fannex link")
        lifeTimeDisposable.add(authenticationService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userProfile ->
                    val userId = userProfile.userId
                    // The user id is appended as an ext_id query parameter, for example url "base"
                    // with userId 42 gives "base?ext_id=42". Because "?" is appended directly, the
                    // url is expected to have no query string of its own.
                    val callBackUrl = "$url?ext_id=$userId"
                    Timber.d("Fannex url: $callBackUrl")
                    callback.invoke(callBackUrl)
                },{
                    Timber.e(it)
                    // The callback receives null when the profile cannot be fetched, so callers
                    // must handle the missing URL.
                    callback.invoke(null)
                }))
    }

    /**
     * Each entry pairs a message with a success flag. The flag is true only after a successful
     * borrow in redeemSeasonCardWithToken.
     */
    val redeemSeasonCardStatus: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()

    internal fun redeemSeasonCardWithToken(phoneNumber: String, token: String) {
        // There is no observeOn here, so results arrive on an io thread, which is why they are
        // delivered with postValue.
        lifeTimeDisposable.add(seasonCardsService.borrowSeasonCardWithToken(phoneNumber, token)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    redeemSeasonCardStatus.postValue(Pair("Kausikortti lainattu", true))
                    Timber.v("Season card redeemed")
                }, {
                    redeemSeasonCardStatus.postValue(Pair("Kausikortti lainaus epäonnistui", false))
                    Timber.e(it, "Could not redeem season card")
                }))
    }
}
