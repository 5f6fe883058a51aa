/*
 * Stores a gender chosen by tapping one of several views in a shared LinearLayout and marks only
 * that view as selected. saveGender then sends the stored value to the authentication service's
 * profile update on an IO thread. On success it calls closeListener on the main thread; errors are
 * only logged and the dialog stays open.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels

import android.view.View
import android.widget.LinearLayout
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class UpdateGenderViewModel(val authenticationService: AuthenticationService) : ViewModelBase() {

    var closeListener: (() -> Unit)? = null

    private var selectedGender: String = ""

    /**
     * The tapped view's direct parent must be a LinearLayout, or the cast throws; every sibling is
     * deselected and only the tapped view is selected.
     */
    private fun toggleGenderButtons(active: View) {

        val container = active.parent as LinearLayout
        val childCount = container.childCount

        for (i in 0..childCount - 1) {
            val v = (container.getChildAt(i))

            if (v == active) {
                active.isSelected = true
            } else {
                v.isSelected = false
            }
        }

    }

    fun saveGender() {
        Timber.d("saveGender()")

        lifeTimeDisposable.add(
            authenticationService.updateProfile(gender=selectedGender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d(selectedGender)
                    closeListener?.invoke()
                },{
                    Timber.e(it)
                })
        )
    }

    /**
     * Stores the value first, then updates the visual selection of the tapped view and its
     * siblings.
     */
    fun setGender(gender: String, v: View) {
        selectedGender = gender
        toggleGenderButtons(v)
        Timber.tag("selectedGender").d(selectedGender)
    }

}
