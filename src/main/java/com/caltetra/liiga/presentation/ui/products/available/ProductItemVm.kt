/*
 * Holds the display data for one product cell in the holder_product layout. It tells the list's
 * diffing whether two entries are the same product and whether the text or image shown for that
 * product changed.
 */
package com.caltetra.liiga.presentation.ui.products.available

import com.caltetra.liiga.R
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.presentation.base.ListItemViewModel

/**
 * A [ListItemViewModel] for a simple Product.
 */
class ProductItemVm(
        val product: Product,
        val productTitle: String,
        val priceText: String?,
        val purchaseText: String,
        val imageUrl: String?,
        val teamSubscriptionRequired: Boolean? = false) : ListItemViewModel() {

    /**
     * Only an explicit false disables taps in ProductsAdapter; null and true both leave the row
     * clickable.
     */
    var enabled: Boolean? = null

    override val layoutId: Int = R.layout.holder_product

    /**
     * Identity is the product id alone, so two products whose ids are both null count as the same
     * item.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean =
            other is ProductItemVm &&
                    other.product.id == this.product.id

    /**
     * enabled and teamSubscriptionRequired are not compared, so a change to only those does not
     * count as a content change.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
            other is ProductItemVm &&
                    this.productTitle == other.productTitle &&
                    this.priceText == other.priceText &&
                    this.purchaseText == other.purchaseText &&
                    this.imageUrl == other.imageUrl
}
