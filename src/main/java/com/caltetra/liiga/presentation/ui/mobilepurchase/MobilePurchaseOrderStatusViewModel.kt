/*
 * Tracks the status of the signed-in user's active mobile purchase order and exposes it to
 * data-bound views as text, icon, tint and flags. The chain starts in init: refreshAccessToken
 * fetches a token, getCompany then stores the first company's slug, and refreshOrderStatus uses
 * both to ask the order service for the latest order. Each successful refresh runs
 * updateOrderStatus, which maps the status to UI values and starts or stops a 10-second polling
 * timer that calls refreshOrderStatus again. A 401 from the order call fetches a new token, which
 * rebuilds the chain. All callbacks run on the main thread, so the shared token, slug and timer
 * fields are only touched there.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus.ORDER_CANCELLED
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus.ORDER_DELIVERED
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus.ORDER_NONE
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus.ORDER_PROCESSING
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus.ORDER_REVERTED
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.presentation.base.ViewModelBase

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException

import timber.log.Timber

class MobilePurchaseOrderStatusViewModel(
    val remoteConfigService: RemoteConfigService,
    private val authenticationService: AuthenticationService,
    private val mobilePurchaseOrderService: MobilePurchaseOrderService,
    private val mobilePurchaseService: MobilePurchaseService,
) : ViewModelBase() {

    /**
     * Null until a token arrives or after sign-out; refreshOrderStatus requests a token instead of
     * calling the service while it is null.
     */
    private var accessToken: String? = null
    /**
     * Together with timerDisposable, this keeps at most one polling timer alive.
     */
    private var isObservingOrderStatus: Boolean = false
    private var timerDisposable: Disposable? = null

    /**
     * Set only by getCompany; refreshOrderStatus does nothing while it is null.
     */
    private var companySlug: String? = null

    var isOrderActive = ObservableBoolean(mobilePurchaseOrderService.isOrderActive())
    /**
     * Starts as ORDER_NONE, so a first fetched status of NONE (or a null status) changes no UI
     * fields and starts no timer.
     */
    var orderStatus = MutableLiveData<MobilePurchaseOrderStatus>(ORDER_NONE)
    var isOrderProcessing = ObservableBoolean(true)

    var orderStatusStringId = ObservableField<Int>()
    var orderStatusDrawableResId = ObservableField<Int>()
    var orderStatusTintResId = ObservableField<Int>()

    /**
     * Receives the active order id on click, or null when there is no active order.
     */
    val openOrderLiveData = MutableLiveData<String?>(null)

    companion object {
        // In seconds; used as both the first delay and the period of the polling interval.
        const val MOBILE_PURCHASE_ORDER_UPDATE_INTERVAL = 10L
    }

    private fun getCompany() {
        val token = accessToken ?: return

        getLifeTimeDisposable().add(
            mobilePurchaseService.getCompanies(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val company = response.data?.companies?.let {
                        // Only the first company is used; a null or empty list leaves the slug
                        // unset and no refresh happens.
                        it.firstOrNull()
                    }

                    company?.let {
                        Timber.d("Retrieved company slug")
                        companySlug = it.slug
                        refreshOrderStatus()
                    }

                }, { error ->
                    Timber.e(error)
                })
        )
    }

    private fun refreshAccessToken() {
        getLifeTimeDisposable().add(
            authenticationService.getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    accessToken = token
                    // The company lookup needs the new token, so it runs only after the token
                    // arrives.
                    getCompany()
                }, { e ->
                    Timber.e(e)
                    // Without a token no order can be fetched, so the order is shown as inactive.
                    isOrderActive.set(false)
                })
        )
    }

    private fun scheduleRefreshOrderStatusTask() {
        // Returns early if a timer is already running, so repeated status updates do not stack
        // timers.
        if (isObservingOrderStatus || timerDisposable?.isDisposed == false) {
            return
        }

        Timber.d("Scheduling order status refresh task")
        isObservingOrderStatus = true

        // Ticks at 10 s, 20 s, 30 s and so on after scheduling, calling refreshOrderStatus on each
        // tick until unscheduled.
        timerDisposable = Observable.interval(MOBILE_PURCHASE_ORDER_UPDATE_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Refreshing order status")
                refreshOrderStatus()
            }, { error ->
                Timber.e(error)

                // On a 401, polling stops and a new token is requested instead of repeating
                // failing calls.
                if ((error as? HttpException)?.code() == 401) {
                    Timber.d("Access token expired")

                    unscheduleRefreshOrderStatusTask()
                    refreshAccessToken()
                }
            })
    }

    private fun unscheduleRefreshOrderStatusTask() {
        Timber.d("Unscheduling order status refresh task")

        // Clearing the reference and the flag lets scheduleRefreshOrderStatusTask start a fresh
        // timer later.
        timerDisposable?.dispose()
        timerDisposable = null
        isObservingOrderStatus = false
    }

    private fun updateOrderStatus() {
        // A missing active order is treated as ORDER_NONE.
        val status = mobilePurchaseOrderService.getActiveOrderStatus() ?: ORDER_NONE
        // Skip updating if status hasn't changed
        if (orderStatus.value == status) {
            // Returning here also leaves the timer unchanged, so an unchanged PROCESSING status
            // keeps polling.
            return
        }

        isOrderActive.set(mobilePurchaseOrderService.isOrderActive())
        orderStatus.postValue(status)

        // NONE and REVERTED clear the text by setting the field to null.
        val stringResId = when (status) {
            ORDER_NONE -> {
                null
            }
            ORDER_PROCESSING -> {
                R.string.mobile_purchase_order_is_being_prepared
            }
            ORDER_CANCELLED -> {
                R.string.mobile_purchase_order_is_cancelled
            }
            ORDER_DELIVERED -> {
                R.string.mobile_purchase_order_is_ready
            }
            ORDER_REVERTED -> {
                null
            }
        }
        orderStatusStringId.set(stringResId)

        val drawableResId = when (status) {
            ORDER_NONE -> {
                null
            }
            ORDER_PROCESSING -> {
                null
            }
            ORDER_CANCELLED -> {
                R.drawable.ic_error_payment_48dp
            }
            ORDER_DELIVERED -> {
                R.drawable.ic_check_circle_outline
            }
            ORDER_REVERTED -> {
                null
            }
        }
        orderStatusDrawableResId.set(drawableResId)

        // The fallback covers NONE, CANCELLED and REVERTED, so all three get the error tint.
        val color = when (status) {
            ORDER_PROCESSING -> {
                R.color.mobile_purchase_order_prepared_text_color
            }
            ORDER_DELIVERED -> {
                R.color.mobile_purchase_order_prepared_checkmark_color
            }
            else -> {
                R.color.mobile_purchase_order_prepared_error_color
            }
        }
        orderStatusTintResId.set(color)

        isOrderProcessing.set(status == ORDER_PROCESSING)

        // DELIVERED and CANCELLED are final, so polling stops. Every other status, including NONE
        // and REVERTED, keeps or starts the timer.
        if (status == ORDER_DELIVERED || status == ORDER_CANCELLED) {
            Timber.d("Order is delivered or cancelled, stopping refresh task")
            unscheduleRefreshOrderStatusTask()
        } else {
            scheduleRefreshOrderStatusTask()
        }
    }

    /**
     * Must be called once to start tracking; it does nothing when the mobile purchase feature is
     * off.
     */
    fun init() {
        if (!TeamConfImpl.mobilePurchaseEnabled) {
            return
        }

        getLifeTimeDisposable().add(
            authenticationService.signedInState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSignedIn ->
                    Timber.d("Signed in state changed: $isSignedIn")

                    // On sign-out, the stored order and token are dropped so that no later call
                    // uses the old token.
                    if (!isSignedIn) {
                        mobilePurchaseOrderService.resetActiveOrder()
                        isOrderActive.set(false)
                        accessToken = null
                    } else {
                        // If the token is still null, this triggers a token fetch instead of an
                        // order call.
                        refreshOrderStatus()
                    }
                }, { e ->
                    Timber.e(e)
                })
        )

        // Get access token that is required for the remote order calls
        refreshAccessToken()
    }

    override fun onCleared() {
        super.onCleared()

        // Stops polling so that no timer outlives the ViewModel.
        unscheduleRefreshOrderStatusTask()

        // An order still in processing is kept in the service, while any other state is cleared
        // along with this ViewModel.
        if (mobilePurchaseOrderService.getActiveOrderStatus() != ORDER_PROCESSING) {
            // Reset active order if it's not in processing state
            mobilePurchaseOrderService.resetActiveOrder()
        }
    }

    fun onOrderPreparedClicked() {
        val activeOrder = mobilePurchaseOrderService.getActiveOrder()
        // The id is posted before any reset below, so the open event still carries the finished
        // order's id.
        openOrderLiveData.postValue(activeOrder?.id)

        if (orderStatus.value == ORDER_DELIVERED || orderStatus.value == ORDER_CANCELLED) {
            // Reset the active order once it is delivered or cancelled
            mobilePurchaseOrderService.resetActiveOrder()
            isOrderActive.set(false)
        }
    }

    /**
     * Returns silently without a slug. getCompany calls this again once the slug is set, so an
     * early call is not lost.
     */
    fun refreshOrderStatus() {
        if (!TeamConfImpl.mobilePurchaseEnabled) {
            return
        }

        val token = accessToken
        if (token == null) {
            refreshAccessToken()
            return
        }

        val slug = companySlug ?: return

        Timber.d("Refreshing order status")

        getLifeTimeDisposable().add(
            mobilePurchaseOrderService.refreshActiveOrder(token, slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateOrderStatus()
                }, { error ->
                    Timber.e(error)

                    // A new token leads to getCompany and then to another refresh, so the call is
                    // retried with the fresh token.
                    if ((error as? HttpException)?.code() == 401) {
                        Timber.d("Access token expired")
                        refreshAccessToken()
                    }
                })
        )
    }
}
