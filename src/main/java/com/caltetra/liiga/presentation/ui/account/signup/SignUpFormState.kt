/*
 * Holds the observable values of the sign-up form, extending the account form state with marketing
 * and terms checkboxes and a nested password form. Validation has two levels: validateAccountForm
 * checks only the inherited fields, while validateForm also requires the terms box to be checked
 * and the password form to pass.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.presentation.ui.account.AccountFormState
import com.caltetra.liiga.presentation.ui.account.PasswordFormState

class SignUpFormState : AccountFormState() {

    val marketingCheckBox = ObservableBoolean()
    val termsCheckBox = ObservableBoolean()
    val termsCheckBoxError = ObservableField<Int>()
    val passwordFormState = PasswordFormState(true)

    /**
     * Overwrites only the inherited name, email and phone fields and the marketing box; the terms
     * box and password form keep their current values.
     */
    fun fillFormFromProfile(profile: Profile) {
        firstName.text.set(profile.firstName)
        lastName.text.set(profile.lastName)
        email.text.set(profile.email)
        phoneNumber.text.set(profile.phoneNumber)
        marketingCheckBox.set(profile.marketingPermission)
    }

    fun toggleMarketingCheckBox() {
        marketingCheckBox.set(marketingCheckBox.get().not())
    }

    fun toggleTermsCheckBox() {
        termsCheckBox.set(termsCheckBox.get().not())
    }

    /**
     * Skips the terms and password checks that the override below adds.
     */
    fun validateAccountForm(): Boolean {
        return super.validateForm()
    }

    /**
     * Each check runs before the results are combined, so a failing account form still sets the
     * terms error and still runs password validation in the same pass.
     */
    override fun validateForm(): Boolean {
        var formOk = super.validateForm()

        val isTermsCheckedOk = termsCheckBox.get() == true
        if (isTermsCheckedOk) {
            termsCheckBoxError.set(null)
        } else {
            // The error holds a string resource id; setting null clears it.
            termsCheckBoxError.set(R.string.error_field_is_empty)
        }

        val isPasswordFormOk = passwordFormState.validateForm()

        formOk = formOk && isTermsCheckedOk && isPasswordFormOk

        return formOk
    }

}
