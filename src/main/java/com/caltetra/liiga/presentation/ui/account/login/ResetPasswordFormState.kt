/*
 * Validates the reset password form: a six-character code plus the nested PasswordFormState.
 */
package com.caltetra.liiga.presentation.ui.account.login

import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.ui.account.AccountFormState
import com.caltetra.liiga.presentation.ui.account.PasswordFormState

class ResetPasswordFormState : AccountFormState() {

  val code = ObservableField<String>()
  val codeError = ObservableField<Int?>()
  val passwordFormState = PasswordFormState(true)

  override fun validateForm(): Boolean {
    // A null code is invalid, and so is any length other than six: "12345" fails and "123456"
    // passes.
    val valid = code.get()?.let { it.isNotEmpty() && it.length == 6 } ?: false
    updateErrorField(codeError, valid, R.string.error_invalid_email_code)

    // The password form is validated even when the code fails, so all errors are shown at once.
    val passwordFormValid = passwordFormState.validateForm()
    return valid && passwordFormValid
  }
}
