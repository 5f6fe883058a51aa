/*
 * Fallback for the category product list: logs the throwable and returns one ErrorItemViewModel
 * made from it in its place.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import timber.log.Timber

internal object MobilePurchaseViewModelGetProductsByCategory2 : (Throwable) -> List<ListItemViewModel> {

    override fun invoke(it: Throwable): List<ListItemViewModel> {
        Timber.e(it)
        return listOf(ErrorItemViewModel.createFromError(it))
    }


}
