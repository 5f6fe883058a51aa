/*
 * Holds the name, email and phone fields of an account form and checks them together. validateForm
 * works out each field's validity, writes an error or clears it for all four fields through
 * updateErrorField, and returns true only when every check passes. The email check depends on
 * isEmailVisible, which starts from the constructor argument.
 */
package com.caltetra.liiga.presentation.ui.account

import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.isEmailValid
import com.caltetra.liiga.core.extensions.isPhoneNumberValidWithErrorMessage
import com.caltetra.liiga.presentation.base.FormState
import com.caltetra.liiga.presentation.base.FormTextFieldState
import timber.log.Timber

open class AccountFormState(emailVisible: Boolean = true) : FormState() {
    val firstName = FormTextFieldState()
    val lastName = FormTextFieldState()
    val email = FormTextFieldState()
    val phoneNumber = FormTextFieldState()
    val isEmailVisible = ObservableBoolean(emailVisible)

    override fun validateForm(): Boolean {
        val validFirstName = !(firstName.text.get().isNullOrEmpty())
        val validLastName = !(lastName.text.get().isNullOrEmpty())

        val currentEmailText = email.text.get() ?: ""
        // A hidden email field always counts as valid, so with isEmailVisible false even the text
        // "abc" passes.
        val isEmailFormatValid = !isEmailVisible.get() || currentEmailText.isEmailValid()

        val currentTextValue = phoneNumber.text.get() ?: ""
        Timber.d(currentTextValue)
        // The result is a pair: first is the validity and second is the string resource used as
        // the error message.
        val validPhone = currentTextValue.isPhoneNumberValidWithErrorMessage()

        // All four fields are updated before returning, so every invalid field shows its error at
        // once, not just the first one found.
        updateErrorField(firstName.error,  validFirstName, R.string.error_field_is_empty)
        updateErrorField(lastName.error, validLastName, R.string.error_field_is_empty)
        updateErrorField(phoneNumber.error, validPhone.first, validPhone.second)
        updateErrorField(email.error, isEmailFormatValid, R.string.error_field_email_invalid)

        return (
                validFirstName &&
                validLastName &&
                isEmailFormatValid &&
                validPhone.first
               )
    }
}
