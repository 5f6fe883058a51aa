/*
 * Error handler that only logs the throwable via Timber.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import timber.log.Timber

internal object MobilePurchaseViewModelInit5 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }


}
