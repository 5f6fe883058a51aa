/*
 * Fallback for header building: logs the throwable through Timber and returns an empty list, so no
 * header items appear.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.presentation.base.ListItemViewModel
import timber.log.Timber

internal object MobilePurchaseViewModelBuildProfileHeader2 : (
    Throwable) -> List<ListItemViewModel> {

    override fun invoke(it: Throwable): List<ListItemViewModel> {
        Timber.e(it)
        return emptyList()
    }
}
