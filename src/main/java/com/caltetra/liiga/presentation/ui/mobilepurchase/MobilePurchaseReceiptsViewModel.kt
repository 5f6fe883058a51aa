/*
 * Loads the signed-in user's mobile purchase receipts and exposes them as list items for a screen
 * that switches between an order list step and a single receipt step. init starts a chain:
 * loadProfile gets an access token, loadCompany fetches companies and keeps the first one, and
 * getReceipts fetches receipts and stores them in a state handler. getOrders maps that handler's
 * state into list items, newest first. A receipt id passed to init is held until receipts arrive,
 * and then that receipt is selected and the receipt step is shown.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService
import com.caltetra.liiga.core.features.mobilepurchase.StateHandler
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseMessageVM
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseOrderVM
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class MobilePurchaseReceiptsViewModel(
        private val mobilePurchaseService: MobilePurchaseService,
        private val authenticationService: AuthenticationService,
        val remoteConfigService: RemoteConfigService,
        val mobilePurchaseVMFactory: MobilePurchaseVMFactory
) : ViewModelBase() {

    companion object {
        /**
         * Step keys posted to currentStep by moveToStep; init defaults to the orders step.
         */
        const val STEP_MOBILE_PURCHASE_ORDERS = "mobile_purchase_orders"
        const val STEP_MOBILE_PURCHASE_RECEIPT = "mobile_purchase_receipt"
    }

    var closeListener: (() -> Unit)? = null

    /**
     * Pending receipt to open; cleared after the first successful receipts response, whether or
     * not a match was found.
     */
    var receiptId: String? = null

    var companySlug: String? = null

    /**
     * Set by loadProfile; loadCompany and getReceipts return early while it is null.
     */
    var cognitoAccessToken: String? = null

    /**
     * Makes init run the loading chain only once per instance; later calls only log.
     */
    private var initDone = false

    /**
     * Updated with postValue, so observers receive the new step asynchronously on the main thread.
     */
    val currentStep = MutableLiveData<String>()

    var isLoading = ObservableBoolean(false)

    val pageTitleStringRes = ObservableField<Int>()

    /**
     * Starts with an empty order view model so bindings have a value before any receipt is chosen.
     */
    var selectedReceipt = ObservableField<MobilePurchaseOrderVM>(MobilePurchaseOrderVM())

    /**
     * Written by getReceipts and read by buildReceipts, linking the network result to the list.
     */
    private val receiptsStateHandler = StateHandler<MobilePurchase.ReceiptsResponse>()

    /**
     * Set by loadCompany before getReceipts runs and passed to each orderToVM call.
     */
    var company: MobilePurchase.Company? = null

    fun getOrders(): Observable<List<ListItemViewModel>> {
        return buildReceipts()
    }

    private fun buildReceipts(): Observable<List<ListItemViewModel>> {
        return receiptsStateHandler.state.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    val listItemViewModels = mutableListOf<ListItemViewModel>()

                    val receipts = it.data?.context
                    if (receipts != null) {
                        // Descending sort puts a null dateCreated last: dates 1 and 3 plus a null
                        // give 3, 1, null.
                        receipts
                                .sortedByDescending { receipt ->
                                    receipt?.dateCreated
                                }
                                .forEach { receipt ->
                                    val orderVM = if (receipt != null) mobilePurchaseVMFactory.orderToVM(company, receipt) else null
                                    if (orderVM != null) {
                                        listItemViewModels.add(orderVM)
                                    }
                                }
                    }

                    // An empty list results from a null context, no receipts, or the factory
                    // returning null for all of them; a single message item is shown instead.
                    if (listItemViewModels.isEmpty()) {
                        listItemViewModels.add(MobilePurchaseMessageVM(R.string.mobile_purchase_orders_empty))
                    }

                    listItemViewModels.toList()
                }
                .onErrorReturn {
                    Timber.e(it)
                    emptyList()
                }
    }

    private fun loadProfile() {
        val accessTokenObservable = authenticationService.getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        getLifeTimeDisposable().add(
                accessTokenObservable.subscribe({ accessToken ->
                    cognitoAccessToken = accessToken
                    // Company loading runs only after a token arrives; a token failure is logged
                    // and the chain stops.
                    loadCompany()
                }, {
                    Timber.e(it)
                })
        )

    }

    fun getReceipts() {
        val company = companySlug
        val accessToken = cognitoAccessToken

        // Both values come from the loadProfile and loadCompany chain, so calling this before that
        // chain finishes does nothing.
        if (company == null || accessToken == null) {
            Timber.w("Can't load the receipts because the slug or access token is not set")
            return
        }

        val receiptsObservable = mobilePurchaseService.getReceipts(accessToken, company)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Clears the flag that loadCompany set; this method never sets it true itself.
                    isLoading.set(false)
                }

        getLifeTimeDisposable().add(
                receiptsObservable.subscribe({
                    Timber.d("Successful categories responses")
                    receiptsStateHandler.updateState(it)

                    // A pending receipt id opens that receipt directly once the receipts are loaded
                    if (receiptId != null) {
                        val order = it.data?.context?.find { order ->
                            order?.id == receiptId
                        }

                        if (order != null) {
                            selectedReceipt.set(mobilePurchaseVMFactory.orderToVM(this.company, order))
                            moveToStep(STEP_MOBILE_PURCHASE_RECEIPT)
                        }

                        // Clearing prevents a later getReceipts call from jumping to the receipt
                        // step again.
                        receiptId = null
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    fun init(step: String = STEP_MOBILE_PURCHASE_ORDERS, receiptId: String? = null) {
        if (initDone) {
            Timber.d("Initialization already done")
        } else {
            this.receiptId = receiptId
            loadProfile()
            // The step is posted at once, before the token request completes, so the screen
            // appears while data loads.
            moveToStep(step)
            initDone = true
        }
    }

    fun moveToStep(step: String) {
        Timber.d("Moved to step: $step")

        currentStep.postValue(step)
        // Each step change resets the title to null.
        pageTitleStringRes.set(null)
    }

    private fun loadCompany() {
        val accessToken = cognitoAccessToken

        if (accessToken == null) {
            Timber.w("Can't load the company because the access token is not set")
            return
        }

        isLoading.set(true)

        val companiesObservable = mobilePurchaseService.getCompanies(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.set(false)
                }

        getLifeTimeDisposable().add(
                companiesObservable.subscribe({
                    Timber.d("Successful company response")
                    // Only the first company is used; with none, the slug stays null and receipts
                    // are never requested.
                    val company = it.data?.companies?.firstOrNull()
                    if (company != null) {
                        companySlug = company.slug
                        this.company = company
                        getReceipts()
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

}
