/*
 * A row for one mobile purchase order, holding its display fields as optional values with status
 * defaulting to ORDER_PROCESSING. The row is identified by id and redrawn when the fields listed
 * in hasSameContent differ.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseOrderVM(
    val id: String? = null,
    val name: String? = null,
    val date: String? = null,
    val status: MobilePurchaseOrderStatus = MobilePurchaseOrderStatus.ORDER_PROCESSING,
    val price: String? = null,
    val items: List<MobilePurchase.OrderLine>? = null,
    val vatAmount: String? = null,
    val subTotal: String? = null,
    val company: MobilePurchase.Company? = null,
    val receiptIdText: String? = null,
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_mobile_purchase_order

    /**
     * Not compared here are id, company and receiptIdText, so a change only to those does not
     * redraw the row. items is compared with list equality, element by element.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseOrderVM &&
                this.name == other.name &&
                this.status == other.status &&
                this.price == other.price &&
                this.items == other.items &&
                this.vatAmount == other.vatAmount &&
                this.subTotal == other.subTotal &&
                this.date == other.date
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        // Two orders both left with a null id compare as the same item.
        return other is MobilePurchaseOrderVM && id == other.id
    }
}
