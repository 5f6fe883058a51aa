/*
 * Narrows already built list items to one category's products and emits them once as a Flowable.
 * Items that are not MobilePurchaseProductVM are dropped. The "discounts" id selects by discount
 * flag instead of category id. An empty selection becomes a single no-products message item, so
 * the list never comes out blank.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseMessageVM
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProductVM
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

internal class MobilePurchaseViewModelGetProductsByCategory1(
    private val categoryId: String
) : (List<ListItemViewModel>) -> Publisher<List<ListItemViewModel>> {

    override fun invoke(products: List<ListItemViewModel>): Publisher<List<ListItemViewModel>> {
        Timber.d("Products ${products.size}")
        // Computed for every category, but only returned outside the discounts branch.
        val result = products
            .filterIsInstance<MobilePurchaseProductVM>()
            .filter { it.product.categoryId == categoryId }
            .toMutableList<ListItemViewModel>()

        // Example: a product with categoryId "drinks" and isDiscounted true is shown here, while
        // one whose flag is null is left out.
        if (categoryId == "discounts") {
            val discountResults = products
                .filterIsInstance<MobilePurchaseProductVM>()
                .filter { it.product.isDiscounted == true }
                .toMutableList<ListItemViewModel>()

            return if (discountResults.isEmpty()) {
                Flowable.just(listOf(MobilePurchaseMessageVM(R.string.mobile_purchase_no_products)))
            } else {
                Flowable.just(discountResults)
            }
        }

        return if (result.isEmpty()) {
            Flowable.just(listOf(MobilePurchaseMessageVM(R.string.mobile_purchase_no_products)))
        } else {
            Flowable.just(result)
        }

    }

}
