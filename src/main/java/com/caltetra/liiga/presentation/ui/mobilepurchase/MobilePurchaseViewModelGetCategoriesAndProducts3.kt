/*
 * Logs the throwable through Timber at error level and does nothing else.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import timber.log.Timber

internal object MobilePurchaseViewModelGetCategoriesAndProducts3 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }


}
