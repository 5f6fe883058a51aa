/*
 * Bindable error title and message resource ids. updateFromError sets the title as given, null
 * included, and takes the message id from a HasMessage or falls back to unknown error.
 */
package com.caltetra.liiga.presentation.errors

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.HasMessage

class ErrorState(
  val errorTitleResId: ObservableField<Int?> = ObservableField(),
  val errorMessageStringResId: ObservableField<Int?> = ObservableField()

) {

  fun updateFromError(@StringRes title: Int?, t: Throwable) {
    errorTitleResId.set(title)
    if (t is HasMessage) {
      errorMessageStringResId.set(t.errorMessageResId)
    } else {
      errorMessageStringResId.set(R.string.error_unknown)
    }
  }

}
