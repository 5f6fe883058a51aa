/*
 * A menu row for one product, identified by product id and filtered by category through
 * getCategory.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.models.MobilePurchaseProduct
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseProductVM(val product: MobilePurchaseProduct) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_mobile_purchase_product

    /** The category the menu tab filters by. */
    fun getCategory(): String? = product.categoryId

    /**
     * Only id, name and description are compared, so changes to other product fields do not redraw
     * the row.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseProductVM &&
                product.id == other.product.id &&
                product.name == other.product.name &&
                product.description == other.product.description
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseProductVM && product.id == other.product.id
    }
}
