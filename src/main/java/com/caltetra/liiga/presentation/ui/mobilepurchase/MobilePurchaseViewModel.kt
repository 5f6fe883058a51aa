/*
 * Runs an in-app ordering flow for a venue as a set of steps. The view binds to the observable
 * fields and LiveData held here. init calls loadProfile, and the access token it fetches leads to
 * loading the first company, then that company's categories, products and available seats. Cart
 * contents and price totals stream in from the cart service and are mirrored into bound fields.
 * moveToStep posts the current step and adjusts the page title, the profile button and
 * age-restricted product visibility. A purchase first re-fetches products and drops cart items
 * that are no longer sold, then pays with the selected option. That payment either finishes
 * directly or returns an order token and redirect URL that checkPaymentStatus later verifies. Most
 * network calls need both cognitoAccessToken and companySlug, and calls made before those arrive
 * only log a warning.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.core.features.analytics.AnalyticsService
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseCartService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseSeatService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService
import com.caltetra.liiga.core.features.mobilepurchase.PaymentCardService
import com.caltetra.liiga.core.features.mobilepurchase.StateHandler
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.MobilePurchaseCategory
import com.caltetra.liiga.models.MobilePurchaseErrorResponse
import com.caltetra.liiga.models.MobilePurchaseProduct
import com.caltetra.liiga.models.PaymentOption
import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.models.RedirectException
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseCartProductVM
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseMessageVM
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProductVM
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProfileVmFactory
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class MobilePurchaseViewModel(
    private val mobilePurchaseService: MobilePurchaseService,
    private val mobilePurchaseCartService: MobilePurchaseCartService,
    private val authenticationService: AuthenticationService,
    private val productTextFormatter: ProductTextFormatter,
    val remoteConfigService: RemoteConfigService,
    private val paymentCardService: PaymentCardService,
    private val mobilePurchaseVMFactory: MobilePurchaseVMFactory,
    private val mobilePurchaseOrderService: MobilePurchaseOrderService,
    val mobilePurchaseSeatService: MobilePurchaseSeatService,
    val analyticsService: AnalyticsService
) : ViewModelBase() {

    /**
     * Set only by the token subscription in loadProfile and null until then; each request that
     * sends it checks it first.
     */
    var cognitoAccessToken: String? = null
    /**
     * Taken from the first company returned in getCompany; together with the token it gates the
     * category, seat, purchase, order and payment-status requests.
     */
    var companySlug: String? = null

    /**
     * Invoked after addToCart and when moving to checkout, so the host can close whatever dialog
     * or screen is showing.
     */
    var closeListener: (() -> Unit)? = null
    /**
     * Invoked when cart items were removed because the server no longer offers them, either before
     * payment or after an HTTP 400 payment error.
     */
    var toastListener: (() -> Unit)? = null

    /**
     * Fed by loadProfile and read by buildProfileHeader.
     */
    private val profileStateHandler = StateHandler<Profile>()
    /**
     * Filled with product list items by refreshCategories and read by getProductsByCategory, which
     * casts every item to MobilePurchaseProductVM, so only such items may be put here.
     */
    private val productStateHandler = StateHandler<List<ListItemViewModel>>()
    private val receiptsStateHandler = StateHandler<MobilePurchase.ReceiptsResponse>()
    /**
     * Updated by refreshCardsState and exposed as-is through getUserCards.
     */
    private val cardsStateHandler = StateHandler<List<ListItemViewModel>>()
    /**
     * Carries one of the ACTION_ strings from the companion object to request a dialog; values are
     * posted, so observers get them on the main thread.
     */
    val action = MutableLiveData<String>(null)

    /**
     * Holds one of the STEP_ strings from the companion object; moveToStep posts it, so observers
     * see the change asynchronously.
     */
    val currentStep = MutableLiveData<String>()

    /**
     * Makes init run once; a second call only logs, so cart and price subscriptions are never
     * added twice.
     */
    private var initDone = false

    /**
     * The categories shown, derived in refreshCategories from categoryData so that only categories
     * with at least one visible product remain.
     */
    var categories = MutableLiveData<List<MobilePurchaseCategory>>(listOf())
    /**
     * Raw server lists stored by getCategoriesAndProducts; productData is also replaced after
     * unavailable cart items are removed.
     */
    var categoryData = listOf<MobilePurchaseCategory>()
    var productData = listOf<MobilePurchaseProduct>()

    /**
     * True when any item in the latest cart emission is age restricted; moveToCheckout uses it to
     * decide whether to ask for terms confirmation.
     */
    private var shouldShowAgeRestrictedDialog: Boolean = false

    /**
     * Set by moveToStep to true only on the home and profile steps.
     */
    val showProfileButton = ObservableBoolean(false)
    var firstVisitToHome = true

    /**
     * Set true when a request starts and false in that request's doFinally, on success and failure
     * alike.
     */
    var isLoading = ObservableBoolean(false)
    var restaurantTitle = ObservableField<String>("")
    var restaurantLocation = ObservableField<String>("")
    /**
     * Formatted strings kept in sync by the zipped price subscription in init.
     */
    var cartTotalPrice = ObservableField("")
    var cartSubtotalPrice = ObservableField("")
    var cartVATPrice = ObservableField("")
    var showCartButton = ObservableBoolean(false)
    var termsCheckboxChecked = ObservableBoolean(false)

    /**
     * Receives the payment page URL from startPaymentProcess, or from a RedirectException when
     * paying with an existing card.
     */
    var paymentRedirectUrl = MutableLiveData<String>(null)

    /**
     * Non-null while a redirected payment is pending; it blocks setPaymentOption, is consumed by
     * checkPaymentStatus and is cleared after a completed order.
     */
    var orderToken: String? = null
    var orderSuccess = ObservableBoolean(false)
    /**
     * Cleared while a purchase check or payment request is running and set back when it ends or
     * fails; proceedWithPurchase refuses to start while it is false.
     */
    var canPerformPurchase = ObservableBoolean(true)
    /**
     * Set from the chosen seat's alcoholAllowed when entering the home step;
     * getFilteredProductData hides age-restricted products while it is false.
     */
    var showAgeRestrictedProducts = ObservableBoolean(false)
    var allowOrderWithoutSeat = ObservableBoolean(false)
    var canProceedSeatSelection = ObservableBoolean(false)

    /**
     * Title resource for the cart and feedback steps; null on every other step.
     */
    val pageTitleStringRes = ObservableField<Int>()
    /**
     * Starts as an empty product and is replaced by onProductSelected; addToCart reads it together
     * with selectedProductAmount.
     */
    var selectedProduct = ObservableField<MobilePurchaseProduct>(MobilePurchaseProduct())
    /**
     * Reset to 1 on each selection and never allowed below 1 by updateProductAmount.
     */
    var selectedProductAmount = ObservableInt(1)

    /**
     * Separate from the base class's lifetime disposable; it holds only the product re-fetches
     * made after unavailable items are removed, and onCleared disposes it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Formatted from chosenSeat when the checkout step is entered.
     */
    var seatSelectionText = ObservableField("")
    /**
     * Read once when the view model is built; later seat refreshes do not reassign it, and both
     * the purchase requests and the seat text use this value.
     */
    var chosenSeat = mobilePurchaseSeatService.getChosenSeat()

    /**
     * Defaults to the seat-selection step; any later call returns early, so the first step passed
     * wins.
     */
    fun init(step: String = STEP_MOBILE_PURCHASE_SEAT_SELECTION) {
        if (initDone) {
            Timber.d("Initialization already done")
            return
        }
        Timber.d("Initialization: ${chosenSeat}")

        // Profile and token loading start here, but moveToStep runs right away without waiting for
        // them.
        loadProfile()
        moveToStep(step)

        // Each cart emission updates the age-restriction flag and shows the cart button only when
        // the cart has at least one item.
        getLifeTimeDisposable().add(
            mobilePurchaseCartService.getCartFlowable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ cartData ->
                    shouldShowAgeRestrictedDialog = cartData.any { it.isAgeRestricted }
                    showCartButton.set(cartData.isNotEmpty())
                }, { throwable ->
                    Timber.e(throwable)
                })
        )

        // zip pairs the n-th total with the n-th VAT value, so prices update only when both
        // streams have emitted; for example, a total of 12.40 with VAT of 2.40 gives a subtotal of
        // 10.00.
        getLifeTimeDisposable().add(
            Flowable.zip(
                mobilePurchaseCartService.getCartTotalPriceFlowable(),
                mobilePurchaseCartService.getCartTotalVatPriceFlowable()
            ) { a, b -> Pair(a, b) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (totalPrice, totalVATPrice) ->
                    cartTotalPrice.set(productTextFormatter.formatMobilePurchasePrice(totalPrice))
                    cartVATPrice.set(productTextFormatter.formatMobilePurchasePrice(totalVATPrice))
                    cartSubtotalPrice.set(productTextFormatter.formatMobilePurchasePrice(totalPrice - totalVATPrice))
                }, { throwable ->
                    Timber.e(throwable)
                })
        )
        // Set only after both subscriptions are registered; profile loading has already started by
        // this point.
        initDone = true
    }

    /**
     * Stores the raw lists only; the visible categories and product items change only when
     * refreshCategories is called afterwards.
     */
    private fun getCategoriesAndProducts() {
        if (companySlug != null && cognitoAccessToken != null) {
            isLoading.set(true)
            getLifeTimeDisposable().add(
                mobilePurchaseService.getCategoriesAndProducts(cognitoAccessToken!!, companySlug!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        isLoading.set(false)
                    }
                    .subscribe({ (categories, products) ->
                        Timber.d("Successful categories and product responses")
                        categoryData = categories
                        productData = products
                    }, { throwable ->
                        Timber.e(throwable)
                    })
            )
        } else {
            Timber.w("Can't load the categories and products because the slug or access token is not set")
        }
    }

    /**
     * Returns an unsubscribed Single of the product half of the categories-and-products response,
     * observed on the main thread; without a slug or token it returns an error Single, so callers
     * end up in their error branch.
     */
    private fun fetchAllProducts(): Single<List<MobilePurchaseProduct>> {
        return if (companySlug != null && cognitoAccessToken != null) {
            mobilePurchaseService.getCategoriesAndProducts(cognitoAccessToken!!, companySlug!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.second }
        } else {
            Timber.w("Can't load the products because the slug or access token is not set")
            Single.error(Throwable("Slug or access token is not set"))
        }
    }

    /**
     * Returns every product when age-restricted ones may be shown; otherwise it filters those out.
     */
    private fun getFilteredProductData(): List<MobilePurchaseProduct> {
        return if (showAgeRestrictedProducts.get()) {
            productData
        } else {
            productData.filter { !it.isAgeRestricted }
        }
    }

    /**
     * With categories A and B, where the only visible products belong to A, categories becomes
     * [A]. It sets categories.value directly, so it must run on the main thread. The product list
     * items reach productStateHandler on a new IO coroutine about 100 ms after the categories are
     * set.
     */
    fun refreshCategories() {
        val availableProducts = getFilteredProductData()
        categories.value = categoryData.filter { category -> availableProducts.any { product -> product.categoryId == category.id } }

        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            productStateHandler.updateState(toProductVMs(availableProducts))
        }
    }

    /**
     * Uses only the first company in the response; an empty list leaves the slug unset and changes
     * no step, while a request error moves to the exit-on-error step.
     */
    private fun getCompany() {
        cognitoAccessToken?.let { accessToken ->
            isLoading.set(true)
            getLifeTimeDisposable().add(
                mobilePurchaseService.getCompanies(accessToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isLoading.set(false) }
                    .subscribe({ response ->
                        Timber.d("Successful company response")
                        response.data?.companies?.firstOrNull()?.let { company ->
                            restaurantTitle.set(company.name)
                            restaurantLocation.set(productTextFormatter.formatRestaurantLocation(company))
                            // The slug must be set before the two calls below, because both return
                            // early without it; they then run in parallel.
                            companySlug = company.slug
                            getCategoriesAndProducts()
                            getAvailableSeats()
                        }
                    }, { throwable ->
                        Timber.e(throwable)
                        moveToStep(STEP_MOBILE_PURCHASE_EXIT_ON_ERROR)
                    })
            )
        } ?: Timber.w("Can't load the company because the access token is not set")
    }

    private fun removeAgeRestrictedItems() {
        mobilePurchaseCartService.removeAgeRestrictedItems()
    }

    /**
     * On success it asks the seat service to refresh its chosen seat; a failure moves the whole
     * flow to the exit-on-error step.
     */
    fun getAvailableSeats() {
        if (companySlug == null || cognitoAccessToken == null) {
            Timber.w("Can't load the seats because the slug or access token is not set")
            return
        }
        isLoading.set(true)
        getLifeTimeDisposable().add(
            mobilePurchaseSeatService.updateAvailableSeats(companySlug!!, cognitoAccessToken!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.set(false) }
                .subscribe({
                    mobilePurchaseSeatService.refreshChosenSeat()
                }, {
                    Timber.e(it)
                    moveToStep(STEP_MOBILE_PURCHASE_EXIT_ON_ERROR)
                })
        )
    }

    /**
     * Maps each product one-to-one to a list item in the same order; an empty input gives an empty
     * list.
     */
    private fun toProductVMs(values: List<MobilePurchaseProduct>): List<ListItemViewModel> {
        val items = mutableListOf<ListItemViewModel>()
        values.forEach { product ->
            items.add(MobilePurchaseProductVM(product))
        }
        return items
    }

    /**
     * Same mapping as toProductVMs but with the cart item type used by getCart.
     */
    private fun toCartProductVMs(values: List<MobilePurchaseProduct>): List<ListItemViewModel> {
        val items = mutableListOf<ListItemViewModel>()
        values.forEach { product ->
            items.add(
                MobilePurchaseCartProductVM(product)
            )
        }
        return items
    }

    /**
     * Re-filters the whole product list on every state emission, keeping items whose category
     * equals categoryId, so a null id matches only products with a null category. Any error,
     * including a failed cast, emits one empty list and ends the stream.
     */
    fun getProductsByCategory(categoryId: String?): Flowable<List<ListItemViewModel>> {
        Timber.d("Get products by category $categoryId")
        return productStateHandler.state.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).flatMap { itemVMS ->
                Flowable.just(itemVMS.filter { itemVM -> (itemVM as MobilePurchaseProductVM).getCategory() == categoryId })
            }.onErrorReturn { throwable ->
                Timber.e(throwable)
                emptyList()
            }
    }

    /**
     * An empty cart becomes a single message item, so the list is never empty; each cart emission
     * produces a fresh list.
     */
    fun getCart(): Flowable<List<ListItemViewModel>> {
        return mobilePurchaseCartService.getCartFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { products ->
                val items = toCartProductVMs(products)
                if (items.isEmpty()) {
                    Flowable.just(
                        listOf<ListItemViewModel>(
                            MobilePurchaseMessageVM(R.string.mobile_purchase_cart_empty)
                        )
                    )
                } else {
                    Flowable.just(items)
                }
            }
    }

    fun getUserCards(): Flowable<List<ListItemViewModel>> {
        return cardsStateHandler.state
    }

    /**
     * The age-restriction dialog appears only when the cart holds age-restricted items and the
     * terms box is unchecked; otherwise checkout opens and closeListener runs.
     */
    fun moveToCheckout() {
        if (shouldShowAgeRestrictedDialog && !termsCheckboxChecked.get()) {
            action.postValue(ACTION_MOBILE_PURCHASE_AGE_RESTRICTION_OPEN_DIALOG)
        } else {
            moveToStep(STEP_MOBILE_PURCHASE_CHECKOUT)
            closeListener?.invoke()
        }
    }

    /**
     * Each call posts the step and updates the profile button and page title; the home and
     * checkout steps also change the seat-dependent state.
     */
    fun moveToStep(step: String) {
        Timber.d("Moved to step: $step")
        showProfileButton.set(step == STEP_MOBILE_PURCHASE_HOME || step == STEP_MOBILE_PURCHASE_PROFILE)
        currentStep.postValue(step)
        if (step == STEP_MOBILE_PURCHASE_HOME) {
            // Shadows the chosenSeat field with a fresh read from the seat service, so the home
            // step uses the current seat while purchases still use the field.
            val chosenSeat = mobilePurchaseSeatService.getChosenSeat()
            this.showAgeRestrictedProducts.set(chosenSeat.alcoholAllowed)
            // Entering home at a seat without alcohol both hides age-restricted products and
            // removes them from the cart.
            if (!chosenSeat.alcoholAllowed) {
                removeAgeRestrictedItems()
            }
        }
        if (step == STEP_MOBILE_PURCHASE_CHECKOUT) {
            updateSeatText()
        }
        if (step == STEP_MOBILE_PURCHASE_CART) {
            pageTitleStringRes.set(R.string.mobile_purchase_cart)
        } else if (step == STEP_MOBILE_PURCHASE_FEEDBACK) {
            pageTitleStringRes.set(R.string.mobile_purchase_feedback_title)
        } else {
            pageTitleStringRes.set(null)
        }
    }

    /**
     * Starts two independent requests. The profile only feeds the header state, while each
     * received token triggers getCompany, which reloads the company, products and seats again.
     */
    fun loadProfile() {
        getLifeTimeDisposable().add(
            authenticationService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    profileStateHandler.updateState(profile)
                }, { throwable ->
                    Timber.e(throwable)
                })
        )

        getLifeTimeDisposable().add(
            authenticationService.getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    cognitoAccessToken = token
                    Timber.d("Access token received")
                    getCompany()
                }, { throwable ->
                    Timber.e(throwable)
                })
        )
    }

    fun getProfileHeader(): Flowable<List<ListItemViewModel>> {
        return buildProfileHeader()
    }

    private fun updateSeatText() {
        seatSelectionText.set(productTextFormatter.formatArenaSeat(chosenSeat))
    }

    /**
     * Emits an empty list for each profile state emission and one empty list on error; the
     * profile's content is not used.
     */
    private fun buildProfileHeader(): Flowable<List<ListItemViewModel>> {
        return profileStateHandler.state
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { _ ->
                Flowable.just(listOf<ListItemViewModel>())
            }
            .onErrorReturn {
                emptyList()
            }
    }

    fun getProfileDetails(): Flowable<List<ListItemViewModel>> {
        return buildProfileDetails()
    }

    /**
     * Emits the factory's profile detail items once and completes.
     */
    private fun buildProfileDetails(): Flowable<List<ListItemViewModel>> {
        return Flowable.just(MobilePurchaseProfileVmFactory.createProfileDetails())
    }

    /**
     * Selecting a product resets the amount to 1 before the product dialog is requested.
     */
    fun onProductSelected(product: MobilePurchaseProduct) {
        selectedProduct.set(product)
        selectedProductAmount.set(1)
        action.postValue(ACTION_MOBILE_PURCHASE_PRODUCT_OPEN_DIALOG) // Open dialog
    }

    /**
     * Disposes only this class's own composite; subscriptions added through getLifeTimeDisposable
     * are left to the base class.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Adds a signed delta and clamps the result at 1 with no upper bound; for example, 1 plus -1
     * gives 1 and 2 plus 3 gives 5.
     */
    fun updateProductAmount(amount: Int) {
        var newAmount = selectedProductAmount.get() + amount
        if (newAmount < 1) {
            newAmount = 1
        }
        Timber.d("Update amount $newAmount")
        selectedProductAmount.set(newAmount)
    }

    /**
     * Returns without calling closeListener when no product is selected; otherwise it passes the
     * chosen amount to the cart service and then closes.
     */
    fun addToCart() {
        (selectedProduct.get() ?: return).let {
            mobilePurchaseCartService.updateProductInCart(it, selectedProductAmount.get())
        }
        closeListener?.invoke()
    }

    fun updateCartProductAmount(product: MobilePurchaseProduct, amount: Int) {
        mobilePurchaseCartService.updateProductInCart(product, amount)
    }

    fun toggleTermsCheckbox() {
        termsCheckboxChecked.set(!termsCheckboxChecked.get())
    }

    fun logError(message: String?) {
        analyticsService.sendErrorEvent("mobile_purchase_payment_error", message)
    }

    /**
     * Re-fetches the server products and checks that every cart item id is still offered; an empty
     * cart passes the check. With cart ids [1, 2] and server ids [1, 3], the order is invalid and
     * item 2 is removed. The cart is read with blockingFirst, which takes the current cart
     * emission on the calling thread.
     */
    fun performPurchase() {
        canPerformPurchase.set(false)
        getLifeTimeDisposable().add(
            fetchAllProducts()
                .subscribe({ productsFromServer ->
                    val cartProducts = mobilePurchaseCartService.getCartFlowable().blockingFirst()
                    val isOrderValid = cartProducts
                        .all { productFromServerCart ->
                            productsFromServer.any { product -> product.id == productFromServerCart.id }
                        }

                    if (isOrderValid) {
                        Timber.d("All products in the cart are available")
                        // Must be reset before proceedWithPurchase, which returns early while this
                        // flag is false.
                        canPerformPurchase.set(true)
                        proceedWithPurchase()
                    } else {
                        canPerformPurchase.set(true)
                        Timber.d("Some products in the cart are not available")
                        // Loops over a copy of the cart snapshot; each missing product is removed
                        // by passing its negative amount.
                        ArrayList(cartProducts).forEach { product ->
                            productsFromServer.any { productFromServer -> productFromServer.id == product.id }.let {
                                if (!it) {
                                    mobilePurchaseCartService.updateProductInCart(
                                        product,
                                        -product.amount
                                    )
                                }
                            }
                        }
                        // After removals the user is returned to the cart and shown a toast, and
                        // the product list is reloaded so removed items disappear from the
                        // categories.
                        moveToStep(STEP_MOBILE_PURCHASE_CART)
                        toastListener?.invoke()
                        compositeDisposable.add(
                            fetchAllProducts()
                                .subscribe({ products ->
                                    productData = products
                                    refreshCategories()
                                }, { throwable ->
                                    Timber.e(throwable)
                                })
                        )
                    }
                }, { throwable ->
                    canPerformPurchase.set(true)
                    Timber.e(throwable)
                })
        )
    }

    /**
     * Needs a non-empty token. After the cards are refreshed, the card list state is rebuilt from
     * the service's cached cards and the selected option.
     */
    fun refreshUserCards() {
        val accessToken = cognitoAccessToken
        if (accessToken.isNullOrEmpty()) {
            Timber.d("Access token is null")
            return
        }

        getLifeTimeDisposable().add(
                paymentCardService.refreshPaymentCards(accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    Timber.d("Cards found: $it")
                                    refreshCardsState()
                                },
                                { Timber.e(it) }
                        )
        )
    }

    private fun refreshCardsState() {
        cardsStateHandler.updateState(
                mobilePurchaseVMFactory.createMobilePurchaseCardVM(
                        paymentCardService.getCards(),
                        paymentCardService.getSelectedPaymentOption()
                )
        )
    }

    /**
     * Ignored while an order token exists, so the option cannot change between starting a
     * redirected payment and checking its status.
     */
    fun setPaymentOption(paymentOption: PaymentOption) {
        if (orderToken != null) {
            Timber.w("Payment is in process, do not update payment option")
            return
        }
        paymentCardService.setSelectedPaymentOption(paymentOption)
        refreshCardsState()
    }

    /**
     * Requires the slug, the token and canPerformPurchase. It then clears the flag so a second tap
     * cannot start another payment, sends an analytics event for the selected option and branches
     * on that option.
     */
    private fun proceedWithPurchase() {
        if (companySlug == null || cognitoAccessToken == null || !canPerformPurchase.get()) {
            Timber.w("Can't perform purchase")
            return
        }

        canPerformPurchase.set(false)
        isLoading.set(true)
        Timber.d("Perform purchase")
        val selectedPaymentOption = paymentCardService.getSelectedPaymentOption()
        when (selectedPaymentOption) {
            PaymentOption.MOBILE_PAY -> analyticsService.sendEvent("mobile_purchase_payment_mobile_pay")
            PaymentOption.NEW_CARD -> analyticsService.sendEvent("mobile_purchase_payment_new_card")
            PaymentOption.EXISTING_CARD -> analyticsService.sendEvent("mobile_purchase_payment_existing_card")
            else -> {
            }
        }

        when (selectedPaymentOption) {

            // On success it stores the order token and posts the redirect URL. canPerformPurchase
            // is not restored here; that happens in checkPaymentStatus or handlePaymentError.
            PaymentOption.MOBILE_PAY, PaymentOption.NEW_CARD -> {
                Timber.d("Using ${selectedPaymentOption.name}")
                getLifeTimeDisposable().add(mobilePurchaseService.startPaymentProcess(
                    selectedPaymentOption,
                    cognitoAccessToken!!,
                    companySlug!!,
                    chosenSeat,
                    mobilePurchaseCartService.getOrderLines()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isLoading.set(false) }
                    .subscribe({ (token, redirectUrl) ->
                        Timber.d("Payment url retrieved successfully")
                        orderToken = token
                        paymentRedirectUrl.postValue(redirectUrl)
                    }, { error ->
                        handlePaymentError(error)
                    }))
            }

            // Success completes the order at once through updateActiveOrder. A RedirectException
            // is handled like the branch above by storing its token and URL, and any other error
            // goes to handlePaymentError. doFinally restores canPerformPurchase in every case.
            PaymentOption.EXISTING_CARD -> {
                Timber.d("Using default card")
                getLifeTimeDisposable().add(mobilePurchaseService.performPaymentWithExistingCard(
                    cognitoAccessToken!!,
                    companySlug!!,
                    chosenSeat,
                    mobilePurchaseCartService.getOrderLines()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        isLoading.set(false)
                        canPerformPurchase.set(true)
                    }
                    .subscribe({
                        Timber.d("Payment successful")
                        orderToken = null
                        isLoading.set(false)
                        updateActiveOrder()
                    }, { error ->
                        if (error is RedirectException) {
                            Timber.tag("MobilePurchaseViewModel").d("Redirect to ${error.url}")
                            orderToken = error.token
                            paymentRedirectUrl.postValue(error.url)
                        } else {
                            Timber.tag("MobilePurchaseViewModel").e("Some other error occurred")
                            handlePaymentError(error)
                        }
                    }))
            }

            else -> {
            }
        }
    }

    /**
     * Marks the order successful, empties the cart and clears the token before any request. The
     * order-status step is always reached, either by the early return or in doFinally, even when
     * the update request fails.
     */
    private fun updateActiveOrder() {
        Timber.d("Update active order")
        orderSuccess.set(true)
        mobilePurchaseCartService.emptyCart()
        orderToken = null

        if (companySlug == null || cognitoAccessToken == null) {
            Timber.w("Can't perform active order update, fallback to order status")
            moveToStep(STEP_MOBILE_PURCHASE_ORDER_STATUS)
            return
        }

        isLoading.set(true)
        getLifeTimeDisposable().add(mobilePurchaseOrderService.updateActiveOrder(
            cognitoAccessToken!!,
            companySlug!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isLoading.set(false)
                moveToStep(STEP_MOBILE_PURCHASE_ORDER_STATUS)
            }
            .subscribe({ receiptId ->
                Timber.d("Receipt id: $receiptId")
            }, { error ->
                Timber.e(error)
            }))
    }

    /**
     * An HTTP 400 body is parsed as a product error whose context lists product ids, and each
     * listed id found in the current cart is removed. Any other error marks the order as failed,
     * logs it to analytics, shows the order-status step and re-enables purchasing.
     */
    private fun handlePaymentError(e: Throwable) {
        if (e is HttpException)
            if (e.code() == 400) {
                Timber.e(e)
                val response = e.response()?.errorBody()?.string()
                val productResponse = Gson().fromJson(response, MobilePurchaseErrorResponse::class.java)
                val idList = ArrayList<String>()
                productResponse.data.context.forEach {
                    idList.add(it.context.id)
                }
                // The steps from here to the end of the loop sit inside the id loop, so they run
                // once for each listed id.
                idList.forEach { id ->
                    mobilePurchaseCartService.getCartFlowable().blockingFirst().find { it.id == id }
                        .let { product ->
                            if (product != null) {
                                mobilePurchaseCartService.updateProductInCart(product, -product.amount)
                            }
                        }
                    canPerformPurchase.set(true)
                    moveToStep(STEP_MOBILE_PURCHASE_CART)
                    toastListener?.invoke()
                    compositeDisposable.add(
                        fetchAllProducts()
                            .subscribe({ products ->
                                productData = products
                                refreshCategories()
                            }, { err ->
                                Timber.e(err)
                            })
                    )
                }
                return
            }
        Timber.e(e)
        orderSuccess.set(false)
        logError(e.message)
        moveToStep(STEP_MOBILE_PURCHASE_ORDER_STATUS)
        canPerformPurchase.set(true)
    }

    /**
     * Does nothing unless an order token is pending. The last flag is true for every payment
     * option except NEW_CARD. doFinally clears the token whatever the outcome, so each pending
     * payment is checked only once; success completes the order and failure shows the order-status
     * step as failed.
     */
    fun checkPaymentStatus(auto: Boolean? = false) {
        val currentOrderToken = orderToken
        val companySlug = companySlug
        val cognitoAccessToken = cognitoAccessToken
        val paymentOption = paymentCardService.getSelectedPaymentOption()

        if (currentOrderToken.isNullOrEmpty()) {
            Timber.d("Order token is null, payment not in process")
            return
        }

        if (companySlug != null && cognitoAccessToken != null) {
            isLoading.set(true)
            Timber.d("Check payment status for token: $currentOrderToken")
            getLifeTimeDisposable().add(
                mobilePurchaseService.checkPaymentStatus(
                    cognitoAccessToken,
                    companySlug,
                    currentOrderToken,
                    paymentOption != PaymentOption.NEW_CARD
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        orderToken = null
                        isLoading.set(false)
                        canPerformPurchase.set(true)
                    }
                    .subscribe({
                        Timber.d("Payment success")
                        updateActiveOrder()
                    }) { error ->
                        Timber.e(error)
                        orderSuccess.set(false)
                        logError(error.message)
                        moveToStep(STEP_MOBILE_PURCHASE_ORDER_STATUS)
                    }
            )
        } else {
            Timber.w("Slug is empty, Can't check the payment status")
        }
    }

    /**
     * Reads the id of the order service's current active order each time it is accessed; null when
     * there is none.
     */
    val activeOrderId: String?
        get() = mobilePurchaseOrderService.getActiveOrder()?.id

    /**
     * Step strings are posted to currentStep by moveToStep, and action strings are posted to
     * action to request dialogs.
     */
    companion object {
        const val STEP_MOBILE_PURCHASE_HOME = "mobile_purchase_home"
        const val STEP_MOBILE_PURCHASE_ORDER = "mobile_purchase_order"
        const val STEP_MOBILE_PURCHASE_CART = "mobile_purchase_cart"
        const val STEP_MOBILE_PURCHASE_PROFILE = "mobile_purchase_profile"
        const val STEP_MOBILE_PURCHASE_RECEIPT = "mobile_purchase_receipt"
        const val STEP_MOBILE_PURCHASE_RESTAURANT = "mobile_purchase_restaurant"
        const val STEP_MOBILE_PURCHASE_FEEDBACK = "mobile_purchase_feedback"
        const val STEP_MOBILE_PURCHASE_ORDER_STATUS = "mobile_purchase_order_status"
        const val STEP_MOBILE_PURCHASE_FEEDBACK_SUCCESS = "mobile_purchase_feedback_success"
        const val STEP_MOBILE_PURCHASE_CHECKOUT = "mobile_purchase_checkout"
        const val STEP_MOBILE_PURCHASE_EXIT_ON_ERROR = "mobile_purchase_exit_on_error"
        const val STEP_MOBILE_PURCHASE_CLOSE = "mobile_purchase_close"
        const val STEP_MOBILE_PURCHASE_SEAT_SELECTION = "mobile_purchase_seat_selection"
        const val STEP_MOBILE_PURCHASE_OPEN_ACTIVE_ORDER = "mobile_purchase_open_active_order"

        const val ACTION_MOBILE_PURCHASE_AGE_RESTRICTION_OPEN_DIALOG =
            "mobile_purchase_age_restriction"
        const val ACTION_MOBILE_PURCHASE_PRODUCT_OPEN_DIALOG = "mobile_purchase_product"
    }
}
