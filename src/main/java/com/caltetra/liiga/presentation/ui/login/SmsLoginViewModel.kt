/*
 * Runs an SMS login flow as a small state machine kept in currentStep: request a code for a phone
 * number, verify the code, then exit. The UI calls init once, then goToNextStep, which picks
 * requestSMSCode or verifySMSCode by the current step; a successful verification moves the step on
 * through changeCurrentStep. Loading, error, button-enable and text fields are updated along the
 * way, and the phoneNumber and smsCode setters re-run validation. When
 * TeamConfImpl.accountLoginEnabled is set, init also fetches an access token and profile, then
 * either authorizes an already-verified account or requests a code for the profile's number.
 */
package com.caltetra.liiga.presentation.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.exceptions.HasMessage
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SmsLoginViewModel(
    private val adminService: AdminService,
    private val authenticationService: AuthenticationService
) : ViewModelBase() {


    /**
     * Step values stored in currentStep and accepted by init when restoring; EXIT_LOGIN marks a
     * finished flow.
     */
    companion object {
        const val STEP_VERIFY_SMS_CODE = "verify_sms_code"
        const val STEP_REQUEST_SMS_CODE = "request_sms_code"
        const val EXIT_LOGIN = "exit_login"
    }

    val currentStep = MutableLiveData<String>()

    /**
     * Every assignment re-checks canGotoNextStep against the validator for the current step.
     */
    var phoneNumber: String? = null
        set(value) {
            field = value
            syncCanGoToNextStep()
        }

    /**
     * Set by a successful requestSMSCode or restored by init; verifySMSCode will not run while it
     * is null.
     */
    internal var requestID: String? = null
    var smsCode: String? = null
        set(value) {
            field = value
            syncCanGoToNextStep()
        }
    val canGotoNextStep = ObservableBoolean(false)
    /**
     * Set true 5 seconds after triggerResendSMSTimer starts; reSendSMSCode sets it back to false.
     */
    val canAskSMSCodeResend = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    /**
     * Holds a string resource id; null clears the shown error.
     */
    val errorMessage = ObservableField<Int>()
    /**
     * Set only at the end of a completed init and reset in onCleared, so later init calls on the
     * same instance are ignored.
     */
    private var initDone = false
    private var resendCodeTimerDisposable: Disposable? = null
    /**
     * Resource ids for the screen texts; setupForAccountLogin replaces all three with the
     * verify-phone-number texts.
     */
    val loginRequestTitle = ObservableField<Int>(R.string.login_request_sms_title)
    val loginRequestInfoText = ObservableField<Int>(R.string.login_request_sms_info_text)
    val loginButtonText = ObservableField<Int>(R.string.login)

    /**
     * Null counts as length 0, so "123" fails and "1234" passes; characters are not checked.
     */
    private val phoneNumberValidator: (String?) -> Boolean = { input ->
        val length = input?.length ?: 0
        length >= 4
    }

    /**
     * Only length is checked: "12345" and "1234567" fail, any 6-character string passes.
     */
    private val smsCodeValidator: (String?) -> Boolean = { input ->
        val length = input?.length ?: 0
        length == 6
    }

    /**
     * Written by both token subscriptions in account mode; sent with requestSMSCode and required
     * by verifyAccount.
     */
    private var accessToken: String? = null

    /**
     * Moves on from the step just completed: request to verify (restarting the resend timer),
     * verify to exit; other values change nothing.
     */
    private fun changeCurrentStep() {
        val step = currentStep.value
        Timber.v("Change current step. Completed: %s", step)

        when (step) {
            STEP_REQUEST_SMS_CODE -> {
                currentStep.postValue(STEP_VERIFY_SMS_CODE)
                syncCanGoToNextStep()
                triggerResendSMSTimer()
            }
            STEP_VERIFY_SMS_CODE -> currentStep.postValue(EXIT_LOGIN)
        }
    }

    /**
     * Errors implementing HasMessage supply their own resource id; anything else shows the generic
     * unknown-error text.
     */
    private fun handleLoginRequestError(e: Throwable) {
        if (e is HasMessage) {
            errorMessage.set(e.errorMessageResId)
        } else {
            errorMessage.set(R.string.login_unknown_error_message)
        }
    }

    private fun requestSMSCode() {
        Timber.v("requestSMSCode")
        val phoneNumber = this.phoneNumber
        // The timer restarts before the null check, so the resend option still becomes available
        // when no number is set.
        triggerResendSMSTimer()
        if (phoneNumber == null) {
            Timber.e("Cannot request SMS code without phone number")
            return
        }
        // doFinally resets loading on success, error or disposal alike.
        loading.set(true)
        errorMessage.set(null)
        lifeTimeDisposable.add(
            adminService.requestSMSCode(phoneNumber, accessToken)
                .doFinally { loading.set(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ requestID ->
                    Timber.v("Received requestId: %s", requestID)
                    // Overwrites any earlier id, so after a resend only the newest request is
                    // verified.
                    this.requestID = requestID
                }, { e ->
                    Timber.e(e, "Failed to request SMS code.")
                    handleLoginRequestError(e)
                })
        )
    }

    private fun setupAccessToken() {
        lifeTimeDisposable.add(
            authenticationService
                .getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    Timber.d("Access token fetched")
                    accessToken = s
                }, { e ->
                    Timber.e(e, "Could not fetch access token")
                    handleLoginRequestError(e)
                })
        )
    }

    /**
     * The token is fetched twice, here through setupAccessToken and again in the profile chain
     * below; both write accessToken.
     */
    private fun setupForAccountLogin() {
        setupAccessToken()
        loginRequestTitle.set(R.string.sms_login_verify_phone_number_title)
        loginRequestInfoText.set(R.string.sms_login_verify_phone_number_description)
        loginButtonText.set(R.string.sms_login_confirm_button)
        lifeTimeDisposable.add(
            authenticationService
                .getAccessToken().doOnSuccess { accessToken = it }.flatMap { authenticationService.getProfile() }
                .subscribeOn(Schedulers.io())
                .subscribe({ profile ->
                    if (profile.phoneNumberVerified) {
                        // A number that is already verified skips the SMS code and authorizes the
                        // account directly.
                        verifyAccount()
                    } else {
                        // The setter also re-runs validation before the code is requested.
                        phoneNumber = profile.phoneNumber
                        requestSMSCode()
                    }
                }, { e ->
                    Timber.e(e, "Failed to request SMS code.")
                    handleLoginRequestError(e)
                })
        )
    }


    /**
     * Any step other than the two input steps, including EXIT_LOGIN or null, disables the button.
     */
    private fun syncCanGoToNextStep() {
        canGotoNextStep.set(
            when (currentStep.value) {
                STEP_VERIFY_SMS_CODE -> smsCodeValidator.invoke(smsCode)
                STEP_REQUEST_SMS_CODE -> phoneNumberValidator.invoke(phoneNumber)
                else -> false
            }
        )
    }

    private fun triggerResendSMSTimer() {
        // Disposing the earlier timer keeps a single countdown, so each call restarts the full 5
        // seconds.
        resendCodeTimerDisposable?.dispose()
        // onErrorReturn turns a failure into -1, so the subscriber still enables resend.
        resendCodeTimerDisposable = Observable.timer(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { -1L }
            .subscribe {
                Timber.v("Resend Code Timer elapsed")
                canAskSMSCodeResend.set(true)
            }
    }


    private fun verifyAccount() {
        val accessToken = this.accessToken
        // Without a token it returns silently and the step does not change.
        if (accessToken == null) {
            Timber.w("Access token not found")
            return
        }
        lifeTimeDisposable.add(
            adminService.authorizeAccount(accessToken)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("Account has been verified")
                    // postValue can be called from any thread, and this subscription does not
                    // switch to the main thread.
                    currentStep.postValue(EXIT_LOGIN)
                }, { e ->
                    Timber.e(e, "Failed to request SMS code.")
                    handleLoginRequestError(e)
                })
        )
    }

    private fun verifySMSCode() {
        val smsCode = this.smsCode
        val requestId = this.requestID

        Timber.v("verifySMSCode. RequestId: %s", requestId)
        // Checks run in order: code format, request id, then the token in account mode; each
        // failure sets an error and returns.
        if (smsCode == null || !smsCodeValidator(smsCode)) {
            Timber.e("Sms code is not valid. Cannot verify it.")
            errorMessage.set(R.string.error_invalid_sms_code)
            return
        }

        if (requestId == null) {
            Timber.e("RequestId is null. Cannot verify SMS code.")
            errorMessage.set(R.string.login_unknown_error_message)
            return
        }
        loading.set(true)
        errorMessage.set(null)

        val currentAccessToken = accessToken
        // In account mode a missing token stops verification instead of falling back to the plain
        // call.
        if (TeamConfImpl.accountLoginEnabled && currentAccessToken == null) {
            Timber.e("RequestId is null. Cannot verify SMS code.")
            errorMessage.set(R.string.login_unknown_error_message)
            loading.set(false)
            return
        }

        // Because of the check above, the plain verifySMSCode branch is reached only when account
        // mode is off.
        val verifyObservable = if (!TeamConfImpl.accountLoginEnabled || currentAccessToken == null) {
            adminService
                .verifySMSCode(requestId, smsCode)
        } else {
            adminService
                .verifySMSCodeAccount(
                    requestId,
                    smsCode,
                    currentAccessToken,
                    TeamConfImpl.cognitoUserPoolId
                )
        }

        lifeTimeDisposable.add(
            verifyObservable
                .doFinally { loading.set(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.v("Login completed")
                    // Only reached from STEP_VERIFY_SMS_CODE, so this posts EXIT_LOGIN.
                    changeCurrentStep()
                }, { e ->
                    Timber.e(e, "Login failed.")
                    handleLoginRequestError(e)
                })
        )
    }

    fun goToNextStep() {
        val step = currentStep.value
        Timber.v("Go to next step. Current: %s", step)
        when (step) {
            STEP_REQUEST_SMS_CODE -> requestSMSCode()
            STEP_VERIFY_SMS_CODE -> verifySMSCode()
        }
        // Re-syncs after dispatch; unknown steps just disable the button.
        syncCanGoToNextStep()
    }

    fun init(fromStep: String?, requestId: String?) {
        Timber.v("Init. FromStep: %s. RequestId: %s", fromStep, requestId)

        if (initDone) {
            Timber.v("Init already called for this instance. Call ignored!")
            return
        }

        // Account setup runs asynchronously and starts before the step is chosen below.
        if (TeamConfImpl.accountLoginEnabled) {
            setupForAccountLogin()
        }

        // A finished flow reopens at the verify step and returns before initDone is set, so a
        // later init call runs again.
        if (fromStep == EXIT_LOGIN) {
            Timber.w("Cannot restore state of completed login flow. Login will start from first step.")
            currentStep.value = STEP_VERIFY_SMS_CODE
            return
        } else if (fromStep != null && requestId != null) {
            currentStep.value = fromStep
            this.requestID = requestId
        } else {
            // Account mode starts at the verify step because setupForAccountLogin requests the
            // code itself.
            currentStep.value = if (TeamConfImpl.accountLoginEnabled) STEP_VERIFY_SMS_CODE else STEP_REQUEST_SMS_CODE
            this.requestID = null
        }

        initDone = true
    }


    override fun onCleared() {
        super.onCleared()
        initDone = false
        resendCodeTimerDisposable?.dispose()
    }

    fun reSendSMSCode() {
        Timber.v("Re-Send of SMS Code requested")
        syncCanGoToNextStep()
        // Clears the entered code, which also re-syncs the button through the setter.
        smsCode = null
        canAskSMSCodeResend.set(false)
        requestSMSCode()
    }

}
