/*
 * A base row for one payment choice. Card rows extend it, and the layout reads its icon and title
 * resource ids, which are derived from paymentOption.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.models.PaymentOption
import com.caltetra.liiga.presentation.base.ListItemViewModel

open class MobilePurchasePaymentOptionVM(
    val isSelected: Boolean,
    val paymentOption: PaymentOption,
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_mobile_purchase_payment_option

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MobilePurchasePaymentOptionVM &&
                this.isSelected == other.isSelected &&
                this.paymentOption == other.paymentOption
    }

    /**
     * Identity equals content here, so a change in selection is treated as a different item.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return hasSameContent(other)
    }

    @get:DrawableRes
    val paymentIconResId: Int?
        get() = when (paymentOption) {
            PaymentOption.MOBILE_PAY -> R.drawable.ic_mobile_pay
            else -> null
        }

    @get:StringRes
    val titleResId: Int?
        get() = when (paymentOption) {
            PaymentOption.NEW_CARD -> R.string.mobile_purchase_payment_option_new_card
            PaymentOption.MOBILE_PAY -> R.string.mobile_purchase_payment_option_mobile_pay
            PaymentOption.EXISTING_CARD -> null
        }
}
