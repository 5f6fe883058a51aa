/*
 * Handles a failed payment status check. A PaymentIncomingStateException on the first attempt
 * retries once; any other outcome logs the message, clears orderSuccess and moves to the order
 * status step.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.models.PaymentIncomingStateException
import timber.log.Timber

internal class MobilePurchaseViewModelCheckPaymentStatus3(private val isRetry: Boolean?, private val viewModel: MobilePurchaseViewModel) : (Throwable) -> Unit {

  override fun invoke(e: Throwable) {
    Timber.e("Payment unsuccessful")
    Timber.e(e)
    if (e is PaymentIncomingStateException) {
      Timber.d("Payment status not updated, retrying")

      // Only an explicit false retries, so a null flag does not. The retry passes true, which
      // stops a second retry.
      if (isRetry == false) {
        //Retry once
        viewModel.checkPaymentStatus(true)
        // Returning here skips the failure handling below while the retried check runs.
        return

      } else {
        viewModel.orderSuccess.set(false)
        viewModel.moveToStep("mobile_purchase_order_status")
      }

    }

    //Set failed
    viewModel.logError(e.message)
    viewModel.orderSuccess.set(false)
    viewModel.moveToStep("mobile_purchase_order_status")

  }

}
