/*
 * Stores the received product list on the view model, then refreshes categories. This order lets
 * the refresh see the new productData.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.models.MobilePurchaseProduct

internal class MobilePurchaseViewModelPerformPurchase13(
    private val viewModel: MobilePurchaseViewModel
) : (MutableList<MobilePurchaseProduct>) -> Unit {

    override fun invoke(list: MutableList<MobilePurchaseProduct>) {
        viewModel.productData = list
        viewModel.refreshCategories()

    }

}
