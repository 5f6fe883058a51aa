/*
 * Validates the birth date step of the profile form: it is valid only when the birth date text is
 * non-null and non-empty, and the field's error state is updated to match.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import com.caltetra.liiga.presentation.base.FormState
import com.caltetra.liiga.presentation.base.FormTextFieldState

class ProfileAdditionalInfoFormState: FormState() {
    val birthDate: FormTextFieldState = FormTextFieldState()

    override fun validateForm(): Boolean {
        val isValid = !birthDate.text.get().isNullOrEmpty()

        updateErrorField(birthDate.error, isValid)
        return isValid
    }
}
