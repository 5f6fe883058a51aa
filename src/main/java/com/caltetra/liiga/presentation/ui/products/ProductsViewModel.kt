/*
 * Builds two lists of list-item view models for a products screen: one of purchasable products,
 * whose enabled state depends on the team subscription, and one of payment receipts, which depends
 * on whether a products token is present. The product list pairs the admin service's product list
 * with the subscription state and, as a side effect, updates hasAnyProductsAvailable. An error in
 * either stream becomes a single error item, emitted before that stream completes. The init block
 * subscribes to the login state, storing it in isLoggedInNow, and to updateSubscriptionStatus.
 * Both of those subscriptions are held in lifeTimeDisposable.
 */
package com.caltetra.liiga.presentation.ui.products

import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.products.available.ProductItemVm
import com.caltetra.liiga.presentation.ui.products.receipts.LoginNeededVm
import com.caltetra.liiga.presentation.ui.products.receipts.NoItemsVm
import com.caltetra.liiga.presentation.ui.products.receipts.ReceiptVm
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * ViewModel for the available products and the purchase receipts.
 */
class ProductsViewModel(
    private val adminService: AdminService,
    private val tokenManager: TokenManager,
    private val productTextFormatter: ProductTextFormatter,
    private val remoteConfigService: RemoteConfigService,
    private val teamSubscriptionService: TeamSubscriptionService
) : ViewModelBase() {
    var isLoggedInNow = false
    var hasSubscription = false
    /**
     * Starts true and becomes false only when a product list arrives empty or the products stream
     * fails.
     */
    var hasAnyProductsAvailable = ObservableBoolean(true)

    fun hasOnlyCoupons(): Boolean = remoteConfigService.hasOnlyCoupons

    /**
     * Product items for the `Available products` section, or an error item.
     */
    val productsStream: Flowable<List<ListItemViewModel>> by lazy {
        // The Flowable is built on first access, and the same instance is returned on every later
        // access.
        initProductsStream()
    }

    /**
     * zip pairs emissions by position, so the n-th product list meets the n-th subscription state.
     * A new value from one source waits until the other source also emits.
     */
    private fun initProductsStream(): Flowable<List<ListItemViewModel>> =
        Flowable
            .zip(
                adminService.getProductList(),
                teamSubscriptionService.subscriptionState
            ) { products, isSubscribed -> Pair(products, isSubscribed) }
            .map { (products, isSubscribed) ->
                hasAnyProductsAvailable.set(products.isNotEmpty())
                // For example, three products with isSubscribed false give three ProductItemVm,
                // and hasAnyProductsAvailable is set to true.
                createProductItemVMs(products, isSubscribed)
            }.onErrorReturn { t ->
                hasAnyProductsAvailable.set(false)
                // onErrorReturn emits the error item and then completes, so no further product
                // lists arrive after a failure.
                timber.log.Timber.e(t, "Error in products up-stream.")
                listOf(ErrorItemViewModel.createFromError(t))
            }.subscribeOn(Schedulers.io())

    private fun createProductItemVMs(
        products: List<Product>,
        isSubscribed: Boolean
    ): List<ListItemViewModel> {
        val results: MutableList<ListItemViewModel> = mutableListOf()

        timber.log.Timber.d("createProductItemVMs: %s", products.size)
        products.forEach {
            ProductItemVm(
                product = it,
                productTitle = it.name ?: "N/A",
                priceText = productTextFormatter.formatProductPriceText(it),
                purchaseText = productTextFormatter.getProductPurchaseText(it),
                imageUrl = it.imageUrl,
                teamSubscriptionRequired = it.teamSubscriptionRequired
            ).apply {
                // A null or false teamSubscriptionRequired always enables the item. Only true
                // makes it follow isSubscribed, so required true with isSubscribed false gives a
                // disabled item.
                enabled = if (teamSubscriptionRequired == true) isSubscribed else true
            }.also(results::add)
        }

        return results
    }

    init {
        tokenManager
            .hasTokenFlowable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { x -> lifeTimeDisposable.add(x.subscribe({ isLoggedInNow = it }, { timber.log.Timber.e(it, "Error while observing login status") })) }

        // The completion of this call is only logged, and no state in this class is changed by it.
        teamSubscriptionService.updateSubscriptionStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { x -> lifeTimeDisposable.add(x.subscribe({ timber.log.Timber.d("Subscription status updated") }, { timber.log.Timber.e(it, "Error while observing subscription status") })) }
    }

    fun getReceiptsStream(): Flowable<List<ListItemViewModel>> = initReceiptsStream()

    /**
     * Each emission of hasTokenFlowable re-reads tokenForProducts, and the emitted isLoggedIn flag
     * itself is ignored. The branch therefore depends on whether that token is non-null at that
     * moment. Because flatMap merges the inner streams, a request started for an earlier emission
     * can still deliver results after a later one.
     */
    private fun initReceiptsStream(): Flowable<List<ListItemViewModel>> =
        tokenManager
            .hasTokenFlowable
            .flatMap { isLoggedIn ->
                tokenManager.tokenForProducts?.let {
                    // A non-null token loads its receipts on the io scheduler. A null token yields
                    // a single LoginNeededVm instead.
                    adminService
                        .getReceipts(it)
                        .subscribeOn(Schedulers.io())
                        .map { receipts -> createReceiptItemVMs(receipts) }
                        .doOnNext { results -> timber.log.Timber.v("Loaded: %s receipts", results.size) }
                } ?: Flowable.just(listOf<ListItemViewModel>(LoginNeededVm()))
            }.onErrorReturn {
                // Placed after flatMap, so an error from any receipts request, or from
                // hasTokenFlowable itself, ends the whole stream with one error item.
                timber.log.Timber.e(it, "Error loading receipts")
                listOf(ErrorItemViewModel.createFromError(it))
            }

    fun createReceiptItemVMs(receipts: List<PaymentReceipt>): List<ListItemViewModel> {
        // An empty receipt list becomes one NoItemsVm placeholder, so the returned list is never
        // empty.
        if (receipts.isEmpty()) {
            timber.log.Timber.v("No items")
            return listOf(NoItemsVm())
        }

        val results: MutableList<ListItemViewModel> = mutableListOf()
        receipts.forEach {
            // A missing product name is shown as an empty string, unlike the "N/A" fallback used
            // for product titles.
            ReceiptVm(
                it.productName ?: "",
                productTextFormatter.formatPurchaseDate(it.purchaseAt),
                productTextFormatter.formatPrice(it.price),
                it
            ).also(results::add)
        }

        return results
    }
}
