/*
 * Success consumer for an active order update; it only logs the receipt id from the response at
 * debug level.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.models.MobilePurchase
import timber.log.Timber

internal object MobilePurchaseViewModelUpdateActiveOrder2 : (MobilePurchase.ReceiptsResponseBody) -> Unit {

    override fun invoke(body: MobilePurchase.ReceiptsResponseBody) {
        Timber.d("Updated active order ${body.id}")
    }


}
