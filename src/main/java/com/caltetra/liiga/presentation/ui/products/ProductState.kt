/*
 * Holds one product's display texts as observable fields, so a data-bound layout refreshes when
 * they change.
 */
package com.caltetra.liiga.presentation.ui.products

import androidx.databinding.ObservableField

import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.models.Product

data class ProductState(val productTypeTitle: ObservableField<String> = ObservableField(),
                        val productName: ObservableField<String> = ObservableField(),
                        val productDescription: ObservableField<String> = ObservableField(),
                        val priceText: ObservableField<String> = ObservableField(),
                        val purchaseText: ObservableField<String> = ObservableField(),
                        val imageUrl: ObservableField<String> = ObservableField()) {

    /**
     * Name, description and image URL come straight from the product, while the title, price and
     * purchase texts come from the formatter. The same instance is updated in place, so bound
     * views see each set call.
     */
    fun updateFromProduct(product: Product, productTextFormatter: ProductTextFormatter) {
        productTypeTitle.set(productTextFormatter.getTitleForProduct(product))
        productName.set(product.name)
        productDescription.set(product.description)
        priceText.set(productTextFormatter.formatProductPriceText(product))
        purchaseText.set(productTextFormatter.getProductPurchaseText(product))
        imageUrl.set(product.imageUrl)
    }
}
