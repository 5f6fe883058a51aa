/*
 * Observable text of one form field, paired with its error string resource id, where null means no
 * error.
 */
package com.caltetra.liiga.presentation.base

import androidx.databinding.ObservableField

class FormTextFieldState {
    val text = ObservableField<String?>()
    val error = ObservableField<Int?>()
}
