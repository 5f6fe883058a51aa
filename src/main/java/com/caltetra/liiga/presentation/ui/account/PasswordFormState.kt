/*
 * Checks a password form. The password must have at least PASSWORD_MIN_LENGTH characters, and the
 * confirmation must equal it. Errors go through updateErrorField. isFormVisible starts as true and
 * isOldPasswordVisible takes the constructor argument.
 */
package com.caltetra.liiga.presentation.ui.account

import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.FormState
import com.caltetra.liiga.presentation.base.FormTextFieldState

open class PasswordFormState(emailVisible: Boolean = false) : FormState() {
    val oldPassword = FormTextFieldState()
    val password = FormTextFieldState()
    val passwordConfirm = FormTextFieldState()
    val isFormVisible = ObservableBoolean(true)
    val isOldPasswordVisible = ObservableBoolean(emailVisible)

    override fun validateForm(): Boolean {

        // When the form is hidden, it passes at once and leaves both error fields as they were.
        if(isFormVisible.get().not()) {
            return true
        }

        val currentPasswordText = password.text.get()
        val currentPasswordConfirmText = passwordConfirm.text.get()
        // With a minimum of 8, "abcdefg" (7 characters) fails, "abcdefgh" passes, and null or
        // empty text fails.
        val isPasswordLengthValid =
            !currentPasswordText.isNullOrEmpty() && currentPasswordText.length >= PASSWORD_MIN_LENGTH

        // The mismatch error is only shown once the password itself is long enough
        val isPasswordConfirmValid = !isPasswordLengthValid || currentPasswordText == currentPasswordConfirmText

        updateErrorField(password.error, isPasswordLengthValid, R.string.error_field_password_min_length)
        updateErrorField(passwordConfirm.error, isPasswordConfirmValid, R.string.error_field_password_no_match)

        return isPasswordLengthValid && isPasswordConfirmValid
    }

    companion object {
        const val PASSWORD_MIN_LENGTH = 8
    }
}
