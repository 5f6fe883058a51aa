/*
 * Loads one receipt by payment id and reports progress through currentState, which moves from
 * STATE_LOADING to either STATE_DETAILS or STATE_ERROR. The fetch from adminService runs on the io
 * scheduler, and its result is delivered on the Android main thread. On success the receipt fills
 * receiptState, and on failure the error fills errorState. Each is filled before currentState
 * changes, so an observer of the new state reads data that is already complete.
 */
package com.caltetra.liiga.presentation.ui.products.details

import androidx.lifecycle.MutableLiveData

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorState
import com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class ReceiptDetailsViewModel(
    private val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter
) : ViewModelBase() {

    companion object {
        const val STATE_LOADING: String = "state_loading"
        const val STATE_DETAILS: String = "state_details"
        const val STATE_ERROR: String = "state_error"
    }

    val currentState: MutableLiveData<String> = MutableLiveData()
    val receiptState: ReceiptState = ReceiptState()
    val errorState: ErrorState = ErrorState()

    // ----------------------------------------------------------------------------------------------------------------

    fun init(paymentId: String) {
        Timber.v("Init: %s", paymentId)
        // setValue must run on the main thread, so init is expected to be called from there. The
        // loading state is published before the request starts.
        currentState.setValue(STATE_LOADING)

        val single = adminService.getSingleReceipt(paymentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The subscription is added to lifeTimeDisposable, which comes from ViewModelBase.
        lifeTimeDisposable.add(single.subscribe({
            Timber.v("Receipt loaded.")
            receiptState.updateFromReceipt(it, null, productTextFormatter)
            currentState.value = STATE_DETAILS
        }, {
            Timber.e(it, "Failed to load receipt: %s", paymentId)
            errorState.updateFromError(R.string.error_title, it)
            currentState.value = STATE_ERROR
        }))
    }
}
