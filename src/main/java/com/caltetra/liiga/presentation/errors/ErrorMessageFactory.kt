/*
 * Maps a throwable to a string resource id: the id a HasMessage carries, or else the generic
 * unknown-error string.
 */
package com.caltetra.liiga.presentation.errors

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.HasMessage

object ErrorMessageFactory {

  @StringRes
  fun getErrorMessageStringResId(fromError: Throwable): Int {
    return if (fromError is HasMessage) {
      fromError.errorMessageResId
    } else {
      R.string.error_unknown
    }
  }
}
