/*
 * Drives a multi-step account sign-up, both email registration and completing a profile after a
 * social login, by publishing the current step as a string in currentStep. init picks the starting
 * step once, and submitForm sends the form to signUp or signUpSocialLogin depending on the step.
 * Email sign-up stores the credentials and moves to verification. verifyCode passes the service's
 * string result to handleSignUpStep, which can log in with the stored credentials, after which
 * authorizeAccount hands an access token to AdminService. Each Rx request subscribes on the io
 * scheduler, observes on the main thread and is added to lifeTimeDisposable.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.AuthException
import com.caltetra.liiga.core.exceptions.UserAlreadyExistsException
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SignUpViewModel(
    remoteConfigService: RemoteConfigService,
    private val authenticationService: AuthenticationService,
    private val adminService: AdminService
) : ViewModelBase() {

    /**
     * Step names published in currentStep. They differ from the strings the service returns to
     * handleSignUpStep; for example, the service's sign_up_verify maps to STEP_SIGN_UP_VERIFY,
     * whose value is sign_up_confirm.
     */
    companion object {
        const val STEP_SIGN_UP_VERIFY = "sign_up_confirm"
        const val STEP_SIGN_UP_COMPLETE = "sign_up_complete"
        const val STEP_REGISTRATION_CANCEL = "registration_cancel"
        const val STEP_LOGIN_SIGN_UP_COMPLETE_DIALOG = "login_sign_up_complete"
        const val STEP_SIGN_UP_COMPLETE_TO_HOME = "login_sign_up_complete_to_home"
        const val STEP_REGISTRATION_EXIT = "registration_exit"
        const val STEP_SIGN_UP_EXIT = "sign_up_exit"

        // Social
        const val STEP_SIGN_UP_FORM_SOCIAL_LOGIN = "sign_up_form_social_login"

        // Email
        const val STEP_SIGN_UP_FORM_PAGE_1 = "sign_up_form_page_1"
        const val STEP_SIGN_UP_FORM_PAGE_2 = "sign_up_form_page_2"
    }

    val termsUrl = remoteConfigService.termsUrl
    val privacyPolicyUrl = remoteConfigService.privacyPolicy
    /**
     * Drawable id of the provider logo, null before the profile loads or for an unknown provider.
     */
    val socialLoginLogo = ObservableField<Int?>()
    val signUpFormState = SignUpFormState()
    /**
     * Guards init so that a second call cannot reset a step that is already set.
     */
    private var initDone = false

    val currentStep = MutableLiveData<String>()

    /**
     * Set by signUp or restored by init; verifyCode and resendVerificationCode refuse to run while
     * it is null or empty.
     */
    var signUpEmail: String? = null

    var verificationCode: String? = null

    /**
     * Used instead of the error message when sign-up fails with UserAlreadyExistsException, and
     * receives the email currently in the form.
     */
    var emailUsedListener: ((String) -> Unit)? = null

    /**
     * The access token is fetched and passed to AdminService.authorizeAccount. Success shows the
     * sign-up-complete dialog step, and a failure in either call ends the flow with
     * STEP_SIGN_UP_EXIT.
     */
    private fun authorizeAccount() {
        val authorizeRequest = authenticationService.getAccessToken()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { accessToken -> adminService.authorizeAccount(accessToken) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentStep.postValue(STEP_LOGIN_SIGN_UP_COMPLETE_DIALOG)
            }, { err ->
                requestInProgress.set(false)
                showErrorMessage(err)
                currentStep.postValue(STEP_SIGN_UP_EXIT)
            })

        lifeTimeDisposable.add(authorizeRequest)
    }

    /**
     * Turns the service's string result into a step: sign_up_done logs in with the credentials
     * kept from signUp, sign_up_verify reopens verification, and anything else shows a generic
     * error. errorCallback runs only on failure, after the message is shown.
     */
    private fun handleSignUpStep(stepSingle: Single<String>, errorCallback: ((err: Throwable?) -> Unit)? = null) {
        val request = stepSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    "sign_up_done" -> if (signUpEmail != null && signUpPassword != null) {
                        login(signUpEmail!!, signUpPassword!!)
                    } else {
                        requestInProgress.set(false)
                        currentStep.postValue(STEP_SIGN_UP_EXIT)
                    }
                    "sign_up_verify" -> currentStep.postValue(STEP_SIGN_UP_VERIFY)
                    else -> {
                        showErrorMessage(id = R.string.error_has_occured)
                        requestInProgress.set(false)
                    }
                }
            }, {
                requestInProgress.set(false)
                showErrorMessage(it)
                errorCallback?.invoke(it)
            })

        lifeTimeDisposable.add(request)
    }

    /**
     * Only a true result continues to authorizeAccount; a false result and an error both end with
     * STEP_SIGN_UP_EXIT.
     */
    private fun login(email: String, password: String) {
        val loginRequest = authenticationService.login(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginResult ->
                if (loginResult) {
                    authorizeAccount()
                } else {
                    requestInProgress.set(false)
                    currentStep.postValue(STEP_SIGN_UP_EXIT)
                }
            }, {
                requestInProgress.set(false)
                showErrorMessage(it)
                currentStep.postValue(STEP_SIGN_UP_EXIT)
            })

        lifeTimeDisposable.add(loginRequest)
    }

    /**
     * Held in memory between signUp and the sign_up_done result, so the new account is logged in
     * with the submitted password.
     */
    var signUpPassword: String? = null

    /**
     * Email registration from the page-2 submit. A null in any of the five text fields stops here,
     * before the credentials are stored or the request starts.
     */
    private fun signUp() {
        val email = this.signUpFormState.email.text.get() ?: return
        val firstName = this.signUpFormState.firstName.text.get() ?: return
        val lastName = this.signUpFormState.lastName.text.get() ?: return
        val phoneNumber = this.signUpFormState.phoneNumber.text.get() ?: return

        val passwordText = this.signUpFormState.passwordFormState.password.text.get() ?: return
        val marketingChecked = this.signUpFormState.marketingCheckBox.get()

        this.signUpEmail = email
        this.signUpPassword = passwordText

        val signUpRequest = authenticationService.signUp(
            email = email,
            password = passwordText,
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            marketingConsent = marketingChecked
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestInProgress.set(false)
                Timber.d("Sign up was successful")
                // Success does not log in yet; the account first needs the code entered through
                // verifyCode.
                currentStep.postValue(STEP_SIGN_UP_VERIFY)
            }, {
                requestInProgress.set(false)

                // If no emailUsedListener is set, an existing account produces no message at all.
                when (it) {
                    is UserAlreadyExistsException ->
                        emailUsedListener?.invoke(this.signUpFormState.email.text.get() ?: "")
                    else -> showErrorMessage(it)
                }
            })

        lifeTimeDisposable.add(signUpRequest)

    }

    /**
     * The user is already signed in with a provider, so no email or password is read, and only
     * phone, names and marketing consent go to updateProfile.
     */
    private fun signUpSocialLogin() {
        val firstName = this.signUpFormState.firstName.text.get() ?: return
        val lastName = this.signUpFormState.lastName.text.get() ?: return
        val phoneNumber = this.signUpFormState.phoneNumber.text.get() ?: return

        val marketingChecked = this.signUpFormState.marketingCheckBox.get()

        val signUpRequest = authenticationService.updateProfile(
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            marketingConsent = marketingChecked
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // As after a login: the completed profile is authorized, and the tokens that
                // the new phone number dropped are stored again.
                { authorizeAccount() },
                {
                    requestInProgress.set(false)
                    showErrorMessage(it)
                }
            )

        lifeTimeDisposable.add(signUpRequest)

    }

    /**
     * Only the unfinished social-login form is cleaned up: leaving it signs the half-registered
     * user out. Every other step does nothing, and a sign-out failure is only logged.
     */
    fun exitHandler() {
        when (currentStep.value) {
            STEP_SIGN_UP_FORM_SOCIAL_LOGIN -> {
                val signOutRequest = authenticationService.signOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.v("The registration form not completed. Sign out")
                    }, {
                        Timber.e(it)
                    })

                lifeTimeDisposable.add(signOutRequest)
            }
        }
    }


    /**
     * A saved step wins; without one, an email means the code was already sent. Example:
     * init(null, email) sets signUpEmail and STEP_SIGN_UP_VERIFY, while init(STEP_SIGN_UP_EXIT,
     * email) ignores the email and opens page 1.
     */
    fun init(step: String?, signUpEmail: String?) {
        if (initDone) {
            Timber.v("Init already called for this instance. Call ignored!")
            return
        }

        if (step == STEP_SIGN_UP_EXIT) {
            Timber.w("Cannot restore state of completed sign up flow. Sign up will start from first step.")
            currentStep.value = STEP_SIGN_UP_FORM_PAGE_1
            initDone = true
            return
        }

        if (step != null) {
            // setValue, unlike postValue, applies the step at once and must be called on the main
            // thread.
            currentStep.value = step
        } else {
            if (signUpEmail != null) {
                this.signUpEmail = signUpEmail
                currentStep.value = STEP_SIGN_UP_VERIFY
            } else {
                currentStep.value = STEP_SIGN_UP_FORM_PAGE_1
            }
        }

        initDone = true
    }

    /**
     * The password and email fields are hidden before the profile request, and the form is filled
     * once the signed-in profile arrives.
     */
    fun initSignUpFormSocialLogin() {
        currentStep.value = STEP_SIGN_UP_FORM_SOCIAL_LOGIN
        this.signUpFormState.passwordFormState.isFormVisible.set(false)
        this.signUpFormState.isEmailVisible.set(false)

        val userProfileRequest = this.authenticationService.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile ->
                this.signUpFormState.fillFormFromProfile(profile)

                // Provider strings match exactly; any value other than google, apple or facebook
                // sets the logo to null.
                val icon = when (profile.provider) {
                    "google" -> R.drawable.ic_login_social_google
                    "apple" -> R.drawable.ic_login_social_apple
                    "facebook" -> R.drawable.ic_login_social_facebook
                    else -> null
                }

                this.socialLoginLogo.set(icon)

            }, { ex ->
                showErrorMessage(ex)
            })

        lifeTimeDisposable.add(userProfileRequest)
    }

    /**
     * Checks only the first page's fields; submitForm validates the whole form again.
     */
    fun moveToFormPage2() {
        if (this.signUpFormState.validateAccountForm()) {
            this.currentStep.postValue(STEP_SIGN_UP_FORM_PAGE_2)
        }
    }

    fun moveToHomePage() {
        this.currentStep.postValue(STEP_SIGN_UP_COMPLETE_TO_HOME)
    }

    fun moveToProfilePage() {
        this.currentStep.postValue(STEP_SIGN_UP_COMPLETE)
    }

    /**
     * The result goes through handleSignUpStep like a confirmation but without an error callback,
     * so a failed resend never exits the flow.
     */
    fun resendVerificationCode() {
        if (signUpEmail.isNullOrEmpty()) {
            Timber.w("Verification email was empty. Can't proceed")
            return
        }

        handleSignUpStep(authenticationService.resendSignUpVerification(signUpEmail!!))
    }

    fun returnToLogin() {
        this.currentStep.postValue(STEP_REGISTRATION_CANCEL)
    }

    /**
     * requestInProgress is raised before dispatch, and only the page-2 and social-login steps
     * start a request.
     */
    fun submitForm() {
        if (!this.signUpFormState.validateForm()) return

        this.requestInProgress.set(true)

        when (this.currentStep.value) {
            STEP_SIGN_UP_FORM_PAGE_2 -> signUp()
            STEP_SIGN_UP_FORM_SOCIAL_LOGIN -> signUpSocialLogin()
        }
    }

    /**
     * An empty email and an empty code show the same empty-field error.
     */
    fun verifyCode() {
        if (signUpEmail.isNullOrEmpty()) {
            Timber.w("Verification email was empty. Can't proceed")
            this.showErrorMessage(id = R.string.error_field_is_empty)
            return
        }

        if (verificationCode.isNullOrEmpty()) {
            Timber.v("Verification code was empty. Can't proceed")
            this.showErrorMessage(id = R.string.error_field_is_empty)
            return
        }

        // An AuthException from the confirmation ends the flow, while other errors leave the user
        // on the verify step to try again.
        handleSignUpStep(
            stepSingle = authenticationService.confirmSignUp(signUpEmail!!, verificationCode!!),
            errorCallback = { err ->
                if (err is AuthException)
                    currentStep.postValue(STEP_SIGN_UP_EXIT)
            })
    }
}
