/*
 * A cart row for one product; the row is identified by product id and redrawn when its name,
 * description or amount differs.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.models.MobilePurchaseProduct
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseCartProductVM(val product: MobilePurchaseProduct) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_mobile_purchase_cart_product

    /**
     * A var that starts from product.amount and can later be changed without touching the product.
     */
    var amount = product.amount

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseCartProductVM &&
                product.id == other.product.id &&
                product.name == other.product.name &&
                product.description == other.product.description &&
                amount == other.product.amount
    }

    /**
     * Identity uses only the product id, so the same product with a new amount is an update to one
     * row.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseCartProductVM && product.id == other.product.id
    }
}
