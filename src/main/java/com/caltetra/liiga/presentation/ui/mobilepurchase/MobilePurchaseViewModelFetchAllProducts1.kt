/*
 * Takes a combined categories-and-products pair and keeps only the product list, ignoring the
 * categories.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.models.MobilePurchaseCategory
import com.caltetra.liiga.models.MobilePurchaseProduct

internal object MobilePurchaseViewModelFetchAllProducts1 : (Pair<List<MobilePurchaseCategory>, List<MobilePurchaseProduct>>) -> List<MobilePurchaseProduct> {

    override fun invoke(it: Pair<List<MobilePurchaseCategory>, List<MobilePurchaseProduct>>): List<MobilePurchaseProduct> {
        return it.second
    }


}
