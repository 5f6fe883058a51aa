/*
 * Validates the gender step of the profile form: it is valid only when the gender text is non-null
 * and non-empty, and the field's error state is updated to match.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import com.caltetra.liiga.presentation.base.FormState
import com.caltetra.liiga.presentation.base.FormTextFieldState

class ProfileAdditionalGenderFormState: FormState() {
    val gender: FormTextFieldState = FormTextFieldState()

    override fun validateForm(): Boolean {
        val isValid = !gender.text.get().isNullOrEmpty()

        updateErrorField(gender.error, isValid)
        return isValid
    }}
