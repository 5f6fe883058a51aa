/*
 * List row for a failure, built only through createFromError, which gets the message id from the
 * throwable. Any two error rows count as the same item, and only a changed message id, not the
 * cause, changes their content.
 */
package com.caltetra.liiga.presentation.errors

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ErrorItemViewModel private constructor(
  @StringRes val errorMessageResId: Int,
  val cause: Throwable
) : ListItemViewModel() {
  override fun isSameItem(other: ListItemViewModel) = other is ErrorItemViewModel

  override fun hasSameContent(other: ListItemViewModel) =
    other is ErrorItemViewModel && other.errorMessageResId == errorMessageResId

  override val layoutId: Int = R.layout.holder_error

  companion object {
    fun createFromError(t: Throwable): ListItemViewModel =
      ErrorItemViewModel(ErrorMessageFactory.getErrorMessageStringResId(t), t)
  }
}
