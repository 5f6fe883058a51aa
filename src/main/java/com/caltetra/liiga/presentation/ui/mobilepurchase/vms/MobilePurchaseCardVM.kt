/*
 * A list row for a saved card, fixed to the EXISTING_CARD payment option, that carries the card's
 * token, masked number, type, expiry and default flag alongside its selection state.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.models.PaymentOption
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseCardVM(
    val isDefault: Boolean,
    val partialPan: String,
    val token: String,
    val type: String,
    val expirationDate: String,
    isSelected: Boolean,
) : MobilePurchasePaymentOptionVM(
    isSelected,
    PaymentOption.EXISTING_CARD,
) {
    override val layoutId: Int = R.layout.holder_mobile_purchase_card

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseCardVM &&
                    this.isDefault == other.isDefault &&
                    this.token == other.token &&
                    this.type == other.type &&
                    this.partialPan == other.partialPan &&
                    this.expirationDate == other.expirationDate &&
                    this.isSelected == other.isSelected
    }

    /**
     * Identity is full content equality, selection included, so toggling isSelected makes the row
     * count as a different item rather than an updated one.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return hasSameContent(other)
    }
}
