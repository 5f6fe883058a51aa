/*
 * Holds the email and password fields of the login form and validates them. Each check writes its
 * error resource into the field's error through updateErrorField.
 */
package com.caltetra.liiga.presentation.ui.account.login

import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.isEmailValid
import com.caltetra.liiga.presentation.base.FormState
import com.caltetra.liiga.presentation.base.FormTextFieldState

open class LoginFormState : FormState() {
  val email: FormTextFieldState = FormTextFieldState()
  val password: FormTextFieldState = FormTextFieldState()

  fun validateEmail(): Boolean {
    // Missing or non-String text is treated as an empty string and then checked with isEmailValid.
    val valid = (email.text.get() as? String ?: "").isEmailValid()
    updateErrorField(email.error, valid, R.string.error_field_email_invalid)
    return valid
  }

  override fun validateForm(): Boolean {
    val emailValid = validateEmail()
    // A null password counts as empty, so it is invalid.
    val passwordValid = !(password.text.get()?.isEmpty() ?: true)
    updateErrorField(password.error, passwordValid, R.string.error_field_is_empty)

    // Both checks run before being combined, so both error fields are updated.
    return emailValid && passwordValid
  }
}
