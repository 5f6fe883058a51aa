/*
 * Checks a change-password form and sends the old and new passwords through AuthenticationService.
 * The request runs on an I/O thread and its result is handled on the main thread. On success
 * closeListener is invoked. On failure the progress flag is reset and an auth error is shown on
 * the old-password field.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels

import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.AuthException
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.account.PasswordFormState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ChangePasswordViewModel(
    val authenticationService: AuthenticationService
) : ViewModelBase() {

    var passwordFormState = PasswordFormState()

    /**
     * Set by the owner of the dialog; it is invoked only after updatePassword completes without
     * error.
     */
    var closeListener: (() -> Unit)? = null

    fun savePassword() {
        if (passwordFormState.validateForm()) {
            requestInProgress.set(true)
            // Both fields must be non-null for the request to be sent; the form has already passed
            // validateForm at this point.
            val originalPassword = passwordFormState.oldPassword.text.get() ?: return
            val newPassword = passwordFormState.password.text.get() ?: return
            lifeTimeDisposable.add(
                authenticationService.updatePassword(originalPassword, newPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            closeListener?.invoke()
                        },
                        { e ->
                            requestInProgress.set(false)
                            // Only an AuthException marks the old password as wrong; any other
                            // error just resets the progress flag and is logged.
                            if (e is AuthException) {
                                passwordFormState.oldPassword.error.set(R.string.error_field_wrong_password)
                            }
                            Timber.e(e)
                        }
                    )
            )
        }
    }

}
