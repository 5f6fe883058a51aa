/*
 * Loads one product, by id or by type, and pairs each emission with the current login state.
 * Results go into observable fields for data binding. They also go into private state that
 * defineNavigationAction reads when the fragment's purchase button is tapped. init must run first;
 * until the first combined emission arrives, the action is always open_login.
 */
package com.caltetra.liiga.presentation.ui.products.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.products.ProductState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ProductDetailsViewModel(
    private val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter,
    private val tokenManager: TokenManager
) : ViewModelBase() {

    val productState = ProductState()

    val errorMessage = ObservableField<Int>()
    val productLoaded = ObservableBoolean()
    var productId: String? = null

    private var product: Product? = null

    /**
     * Stays false until the first combined emission, so a tap before loading finishes leads to
     * login.
     */
    var isLoggedInNow: Boolean = false

    /**
     * combineLatest emits once both sources have emitted, and again whenever either one does. So
     * logging in after the product loads re-emits the pair with true, and isLoggedInNow updates
     * without reloading.
     */
    private fun loadProduct(productIdentifier: String, isType: Boolean) {
        val productSource = if (isType) {
            adminService.getFirstProdcutOfType(productIdentifier)
        } else {
            // An id lookup knows its id before the request; a type lookup learns it from the
            // loaded product at the id assignment below.
            productId = productIdentifier
            adminService.getProductDetails(productIdentifier)
        }

        val fullLoaded = Flowable.combineLatest(
            productSource,
            tokenManager.hasTokenFlowable,
            BiFunction { prod, loggedIn -> Pair(prod, loggedIn)}
        )

        // Work runs on the io scheduler and results arrive on the main thread, because the
        // observable fields drive views. The subscription is kept in lifeTimeDisposable.
        lifeTimeDisposable.add(fullLoaded
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                product = it.first
                productId = it.first.id
                productState.updateFromProduct(it.first, productTextFormatter)
                isLoggedInNow = it.second
                productLoaded.set(true)
            }, {
                // The error is shown, and productLoaded stays false.
                Timber.e(it, "Error loading product")
                errorMessage.set(R.string.error_unknown)
            })
        )
    }

    /**
     * Login is checked first, so a logged-out user gets open_login whatever the product type.
     * Example: logged in with type PARKING gives open_payment; a null product or an unlisted type
     * gives none.
     */
    fun defineNavigationAction(): String {
        return when {
            !isLoggedInNow -> NAVIGATION_ACTION_OPEN_LOGIN
            product?.type == "PRODUCT" -> NAVIGATION_ACTION_OPEN_PAYMENT
            product?.type == "PARKING" -> NAVIGATION_ACTION_OPEN_PAYMENT
            product?.type == "PERMANENT_COUPON" -> NAVIGATION_ACTION_USE_COUPON
            product?.type == "COUPON" -> NAVIGATION_ACTION_USE_COUPON
            else -> NAVIGATION_ACTION_NONE
        }
    }

    fun init(productIdentifier: String, isType: Boolean) {
        Timber.v("Init: %s. IsType: %s", productIdentifier, isType)
        loadProduct(productIdentifier, isType)
    }

    companion object {
        const val NAVIGATION_ACTION_NONE = "none"
        const val NAVIGATION_ACTION_OPEN_LOGIN = "open_login"
        const val NAVIGATION_ACTION_USE_COUPON = "use_coupon"
        const val NAVIGATION_ACTION_OPEN_PAYMENT = "open_payment"
    }

}
