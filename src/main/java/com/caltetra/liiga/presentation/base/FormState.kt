/*
 * Base for form models: subclasses supply validation, and updateErrorField puts the given error
 * string resource into an observable field when the input is invalid, or clears it to null when it
 * is valid.
 */
package com.caltetra.liiga.presentation.base

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.caltetra.liiga.R

abstract class FormState {
    abstract fun validateForm(): Boolean

    fun updateErrorField(errorField: ObservableField<Int?>, isValid: Boolean, @StringRes errorResId: Int = R.string.error_field_information_invalid) {
        if (!isValid) {
            errorField.set(errorResId)
        } else {
            errorField.set(null)
        }
    }
}
