/*
 * Base for screen view models. It implements data binding's Observable through a callback
 * registry, owns a disposable bag that is cleared in onCleared, and turns errors into a string
 * resource id for an optional snackbar callback.
 */
package com.caltetra.liiga.presentation.base

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.HasMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

abstract class ViewModelBase : ViewModel(), Observable {

  var snackbarHandler: ((Int) -> Unit)? = null

  @get:JvmName("lifeTimeDisposableOf")
  val lifeTimeDisposable = CompositeDisposable()

  /** The getter form some view models call. */
  fun getLifeTimeDisposable(): CompositeDisposable = lifeTimeDisposable
  var requestInProgress = ObservableBoolean()

  /**
   * Data binding observes view models through this registry, as with BaseObservable: bindings
   * register here, and notifyPropertyChanged(BR id) rebinds the expressions that read that
   * property.
   */
  @Transient
  private val propertyCallbacks = PropertyChangeRegistry()

  override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    propertyCallbacks.add(callback)
  }

  override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    propertyCallbacks.remove(callback)
  }

  fun notifyChange() {
    // Field id 0 tells bindings that every property changed.
    propertyCallbacks.notifyCallbacks(this, 0, null)
  }

  fun notifyPropertyChanged(fieldId: Int) {
    propertyCallbacks.notifyCallbacks(this, fieldId, null)
  }

  override fun onCleared() {
    super.onCleared()
    // clear() disposes every subscription added so far, and the bag can still take new ones.
    lifeTimeDisposable.clear()
  }

  /**
   * An explicit id wins. Next comes the throwable's own id if it implements HasMessage, and
   * otherwise the generic error string. With no snackbarHandler set, only the log entry is made.
   */
  fun showErrorMessage(e: Throwable? = null, @StringRes id: Int? = null) {
    Timber.e(e)

    if (id != null) {
      snackbarHandler?.invoke(id)
    } else if (e is HasMessage) {
      snackbarHandler?.invoke(e.errorMessageResId)
    } else {
      snackbarHandler?.invoke(R.string.error_has_occured)
    }
  }
}
