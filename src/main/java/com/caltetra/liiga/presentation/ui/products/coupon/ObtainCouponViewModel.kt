/*
 * Loads a coupon product for display, then obtains or verifies its coupon through the admin
 * service, exposing the results as observable fields the layout binds to. init starts the chain:
 * product details arrive, obtainCoupon runs for each product, and only then is productState
 * updated. Swipe-validated coupons keep a secret code that verifyCoupon later sends back. Failures
 * store a string resource id in errorText.
 */
package com.caltetra.liiga.presentation.ui.products.coupon

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorMessageFactory
import com.caltetra.liiga.presentation.ui.products.ProductState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ObtainCouponViewModel(
    private val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter
) : ViewModelBase() {

    val productState = ProductState()
    val qrCodeUrl = ObservableField<String?>()
    /**
     * Holds a string resource id, not text, and each failing request overwrites it.
     */
    val errorText = ObservableField<Int>()
    /**
     * Set only on the swipe path in obtainCoupon, and read by verifyCoupon.
     */
    private var secretCode: String? = null

    // Verification fields
    val shouldShowSwipeValidation = ObservableBoolean(false)
    val shouldShowLoader = ObservableBoolean()
    val verificationMessage = ObservableField<String?>()


    private fun loadProductDetails(couponId: String) {
        // Work runs on the io scheduler and results arrive on the main thread, where the fields
        // are written. doOnNext runs obtainCoupon for each emitted product before the subscriber
        // updates productState.
        val productStatus = adminService.getProductDetails(couponId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { product ->
                obtainCoupon(product)
            }
        lifeTimeDisposable.add(productStatus.subscribe({ product ->
            Timber.v("Product loaded.")
            productState.updateFromProduct(product, productTextFormatter)
        }, { e ->
            Timber.e(e, "Failed to load ")
            errorText.set(ErrorMessageFactory.getErrorMessageStringResId(e))
        }))
    }

    private fun obtainCoupon(product: Product) {
        // The request is built for every product but subscribed only for non-permanent coupons. If
        // product.id is null, !! throws inside doOnNext, so the exception reaches the error
        // handler in loadProductDetails.
        val obtainCoupon = adminService.obtainCoupon(product.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A product of type PERMANENT_COUPON shows its staticQrCodeUrl without subscribing to any
        // request.
        if (product.type == "PERMANENT_COUPON") {
            qrCodeUrl.set(product.staticQrCodeUrl)
        } else {
            lifeTimeDisposable.add(obtainCoupon.subscribe({ response ->
                Timber.v("Coupon loaded.")
                // Any validationType other than QR, including null, takes the swipe path and
                // stores the secret code.
                if (product.validationType == "QR") {
                    qrCodeUrl.set(response.qrCodeUrl)
                } else {
                    shouldShowSwipeValidation.set(true)
                    verificationMessage.set(product.swipeValidationText)
                    secretCode = response.secretCode
                }
            }) { e ->
                Timber.e(e, "Failed to load coupon")
                errorText.set(ErrorMessageFactory.getErrorMessageStringResId(e))
            })
        }
    }

    fun init(couponId: String) {
        Timber.v("Init: %s", couponId)
        loadProductDetails(couponId)
    }

    fun verifyCoupon() {
        shouldShowSwipeValidation.set(false)
        shouldShowLoader.set(true)
        // If no secret code was stored, toString sends the text null. doFinally hides the loader
        // after both success and failure.
        lifeTimeDisposable.add(adminService.verifyProduct(secretCode.toString())
            .doFinally { shouldShowLoader.set(false) }
            .subscribe({
                // On success, the swipe area reappears with the formatted verification text.
                shouldShowSwipeValidation.set(true)
                verificationMessage.set(productTextFormatter.getVerificationText())
            }, {
                // Uses a fixed generic message instead of one mapped from the error, and clears
                // the verification message.
                errorText.set(R.string.error_has_occured)
                verificationMessage.set(null)
            }))
    }
}
