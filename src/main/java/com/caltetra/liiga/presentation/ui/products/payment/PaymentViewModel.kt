/*
 * Drives a card payment for one product, from loading its details to showing a receipt or an
 * error. `init` must run first: it stores `productId` and either restores a saved screen or loads
 * the product for the card details screen. Card input setters revalidate and recompute
 * `canExecutePayment`. `executePayment` chains a publishable token request, a card-to-token
 * exchange and a purchase. A receipt carrying a client secret is published via `paymentId`;
 * `handUIAction` and `handleOnResult` then pass Stripe's result to `confirmProduct`.
 * `currentScreen`, `loading` and `productId` are shared by every step and decide which actions
 * proceed.
 */
package com.caltetra.liiga.presentation.ui.products.payment

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.HasMessage
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.core.features.admin.stripe.StripeService
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.products.ProductState
import com.caltetra.liiga.presentation.ui.products.payment.screens.ErrorState
import com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.CardParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The three services are injected. All Rx work is added to `lifeTimeDisposable` from
 * `ViewModelBase`, subscribed on the IO scheduler and observed on the main thread.
 */
class PaymentViewModel(
    private val stripeService: StripeService,
    internal val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter)
    : ViewModelBase() {
    private var ProcessComplete : Boolean = false
    /**
     * Set only by `init`, and required by card details loading, `executePayment` and confirmation.
     */
    private var productId: String? = null
    /**
     * Kept by `initReceiptScreen` so `init` can show it again when restoring the receipt screen.
     */
    private var receipt: PaymentReceipt? = null

    val toolbarTitleResId = ObservableField<Int>()
    //
    // Card holder name input.
    //

    val cardHolderNameError = MutableLiveData<Int?>()
    var creditCardHolder : String? = null
    set(value){
        Timber.v("CardHolder set: %s", value)
        field = value
        // The error is recomputed on every assignment. For example, "Ann" (3 chars) sets the
        // missing-name message, while "Annie" (5 chars) clears it to null.
        cardHolderNameError.value = if (cardHolderValid()) null else R.string.error_payment_card_holder_name_missing
        syncCanExecutePaymentState()
    }

    //
    // Card details input.
    //

    var isCreditCardInputValid: Boolean = false


    var creditCard: CardParams? = null
    set(value) {
        // Logs only whether a card is present, not the card data.
        Timber.v("CreditCard set: %s", value != null)
        field = value
        syncCanExecutePaymentState()
    }

    //
    // Current screen.
    //

    val currentScreen = MutableLiveData<String>()

    //
    // Loading state.
    //

    val loading = ObservableBoolean(false)

    //
    // Screen states.
    //

    val productState = ProductState()
    /**
     * Holds the receipt shown on `SCREEN_RECEIPT`.
     */
    val receiptState = ReceiptState()
    /**
     * Filled by `initErrorScreen` with a title and message resource.
     */
    val errorState = ErrorState()

    //
    // Execute payment button state.
    //

    val executePaymentText = ObservableField<String>()
    /**
     * Bound to the pay button and written by `syncCanExecutePaymentState`, and directly by
     * `executePayment`.
     */
    val canExecutePayment = ObservableBoolean(false)

    //
    // Payment intent client secret taken from the receipt
    //

    val paymentId = MutableLiveData<String>()

    ///
    // Field Validation
    ///

    private val cardHolderValid: () -> Boolean = {creditCardHolder?.length ?: 0 >= 5}
    /**
     * The elvis binds tighter than `>=`, so a null name counts as length 0 and fails. The card
     * flag is written from outside.
     */
    private val inputIsValid: () -> Boolean = {isCreditCardInputValid && cardHolderValid()}

    /**
     * Makes `init` effective only once per instance.
     */
    private var initDone = false


    private fun initCardDetailsScreen() {
        Timber.v("initCardDetailsScreen")

        // prevent user going back from card details to products (confirmation) screen.
        if (currentScreen.value != null && currentScreen.value != SCREEN_ERROR) {
            Timber.e("Cannot return to card details without going back to products.")
            return
        }

        if (productId == null) {
            Timber.e("Init not called. Missing productId")
            return
        }

        currentScreen.value = SCREEN_CARD_DETAILS
        toolbarTitleResId.set(R.string.payment_title)
        // While loading is true, `syncCanExecutePaymentState` keeps the pay button disabled.
        loading.set(true)

        lifeTimeDisposable.add(
            adminService.getProductDetails(productId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs after success or failure, so the button is recomputed once loading has
                    // ended. After a failure the screen is error, so the result is false.
                    loading.set(false)
                    syncCanExecutePaymentState()
                }
                .subscribe(
                        {
                            productState.updateFromProduct(it, productTextFormatter)
                            // The button label includes the product's price.
                            executePaymentText.set(productTextFormatter.getProductPurchaseTextWithPrice(it))

                            syncCanExecutePaymentState()
                        },
                        {
                            Timber.e(it, "Failed to load product.")
                            initErrorScreen(it)
                        }))
    }

    internal fun initErrorScreen(e: Throwable?) {
        Timber.v("initErrorScreen")

        toolbarTitleResId.set(R.string.error_title)
        currentScreen.value = SCREEN_ERROR

        // Exceptions implementing `HasMessage` supply their own message. Anything else, including
        // null from a restored state, gets the generic payment error.
        val msgResId = if (e is HasMessage) e.errorMessageResId else R.string.payment_error_text
        errorState.update(R.string.error_title, msgResId)
    }

    private fun initPaymentCompletedScreen() {
        Timber.v("initPaymentCompletedScreen")

        toolbarTitleResId.set(R.string.payment_completed_title)
        currentScreen.value = SCREEN_PAYMENT_COMPLETED
    }

    internal fun initReceiptScreen(receipt: PaymentReceipt) {

        Timber.v("initReceiptScreen")

        // With a client secret present, the receipt is not shown. Loading stays on and the secret
        // is posted to `paymentId`, leaving the screen unchanged.
        if(receipt.paymentIntentClientSecret != null)
        {
            loading.set(true)
            paymentId.value  = receipt.paymentIntentClientSecret
        }

        else
        {
            this.receipt = receipt

            receiptState.updateFromReceipt(receipt, R.string.payment_completed_successfully, productTextFormatter)

            toolbarTitleResId.set(R.string.payment_receipt_title)
            currentScreen.value = SCREEN_RECEIPT
        }


    }

    //
    // Util functions
    //

    private fun syncCanExecutePaymentState() {
        // True only when all three hold. For example: card details screen, not loading, card flag
        // true and holder "Annie". Any other screen yields false.
        canExecutePayment.set(currentScreen.value == SCREEN_CARD_DETAILS && !loading.get() && inputIsValid() )
    }

    //
    // API for view to execute payment.
    //
    fun executePayment() {
        Timber.v("Execute payment: %s", productId)

        // Copies to locals so the null checks smart-cast and the Rx chain uses the values captured
        // at tap time.
        val productId = this.productId
        val creditCard = this.creditCard
        val creditCardHolder = this.creditCardHolder

        if (productId == null) {
            Timber.e("Init is not called. Cannot execute payment!")
            return
        }

        if (creditCard == null || creditCardHolder == null || !inputIsValid()) {
            Timber.e("Errors in input. Cannot execute payment!")
            return
        }

        loading.set(true)
        // Disabled directly, so repeated taps cannot start a second purchase while the chain runs.
        canExecutePayment.set(false)
        // Copies the holder name onto the card params before tokenizing.
        creditCard.name = this.creditCardHolder

        // Each step starts only after the previous one succeeds: publishable token, then card
        // token, then purchase. A failure at any step reaches the error handler.
        lifeTimeDisposable.add(
            adminService.getStripeAccountPublishableToken()
                .flatMap { stripePublishableToken ->
                    stripeService.exchangeCardToToken(stripePublishableToken, creditCard)
                            .flatMap { stripeToken ->
                                adminService.purchaseProduct(productId, stripeToken)
                            }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loading.set(false) }
                .subscribe(
                        {
                            // May show the receipt, or publish a client secret for the extra
                            // Stripe step.
                            initReceiptScreen(it)
                        },
                        {
                            Timber.e(it, "Error in executing payment!")
                            initErrorScreen(it)
                        }))

      }

    fun handUIAction(context: Fragment, intentSecrent: String) {
        loading.set(true)
        // Hands the fragment and client secret to Stripe. Loading stays on until `handleOnResult`
        // receives the outcome.
        stripeService.handleRequiredAction(context,"",intentSecrent)
    }

    fun handleOnResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // A null intent is ignored, and loading is left as it was.
        if(data != null)
        {
            loading.set(true)
            stripeService.handleActivityResult(requestCode,data,  object : ApiResultCallback<PaymentIntentResult> {
                // A Stripe failure ends loading and shows its error.
                override fun onError(e: Exception) {
                   loading.set(false)
                   initErrorScreen(e)
                }

                override fun onSuccess(result: PaymentIntentResult) {

                    result.intent.status

                    // Each guard clears loading, since no confirmation request will follow.
                    if (productId == null) {
                        Timber.e("Init is not called. Cannot execute payment!")
                        loading.set(false)
                        return
                    }

                    if (result.intent.id == null) {
                        Timber.e("Init is not called. Cannot execute payment!")
                        loading.set(false)
                        return
                    }

                    ProcessComplete = true;
                    lifeTimeDisposable.add(
                        adminService.confirmProduct(productId!!, result.intent.id!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally { loading.set(false)}
                            .subscribe(
                                {
                                    initReceiptScreen(it)
                                },
                                {
                                    Timber.e(it, "Error in executing payment!")
                                    initErrorScreen(it)
                                }))
                }
            })

        }
    }

    //
    // API for view to initialize the state.
    //

    /**
     * Should be called as soon as possible. The productId is required for the payment process.
     * Optional fromState restores a previously shown screen.
     */
    fun init(productId: String, fromState: String?) {
        Timber.v("Init. FromState: %s", fromState)

        if (initDone) {
            Timber.w("Init already done for this instance. Call ignored!")
            return
        }
        // Stored before restoring, so every restored path still has the product id.
        this.productId = productId
        initDone = true

        // If we are saved navigate to the state and return.
        if (fromState != null) {
            when (fromState) {
                // Empty on purpose: it falls out of the `when` and reaches `initCardDetailsScreen`
                // below.
                SCREEN_CARD_DETAILS -> {
                }
                SCREEN_RECEIPT -> {
                    // Shows the completed screen when no receipt is held.
                    if (receipt != null) initReceiptScreen(receipt!!) else initPaymentCompletedScreen()
                    return
                }
                SCREEN_PAYMENT_COMPLETED -> {
                    initPaymentCompletedScreen()
                    return
                }
                SCREEN_ERROR -> {
                    initErrorScreen(null)
                    return
                }
                else -> return
            }
        }

        // Init card details screen if we are not saved.
        initCardDetailsScreen()
    }





    //
    // Constants
    //

    companion object {
        /**
         * These strings are stored in `currentScreen` and accepted back by `init` as `fromState`.
         */
        const val SCREEN_CARD_DETAILS = "card_details"
        const val SCREEN_PAYMENT_COMPLETED = "payment_completed"
        const val SCREEN_ERROR = "error"
        const val SCREEN_RECEIPT = "receipt"
    }
}
