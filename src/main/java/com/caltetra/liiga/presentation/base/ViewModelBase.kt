package com.caltetra.liiga.presentation.base

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.HasMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

abstract class ViewModelBase : ViewModel() {

  var snackbarHandler: ((Int) -> Unit)? = null

  val lifeTimeDisposable = CompositeDisposable()
  var requestInProgress = ObservableBoolean()

  override fun onCleared() {
    super.onCleared()
    // Disposes every subscription added during the ViewModel's lifetime.
    lifeTimeDisposable.clear()
  }

  fun showErrorMessage(e: Throwable? = null, @StringRes id: Int? = null) {
    Timber.e(e)

    // An explicit id wins over the error's own message, then a generic fallback; nothing shows
    // without a snackbarHandler.
    if (id != null) {
      snackbarHandler?.invoke(id)
    } else if (e is HasMessage) {
      snackbarHandler?.invoke(e.errorMessageResId)
    } else {
      snackbarHandler?.invoke(R.string.error_has_occured)
    }
  }
}
