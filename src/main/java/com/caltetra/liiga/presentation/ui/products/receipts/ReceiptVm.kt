/*
 * A list row for one purchase, holding its preformatted texts and the underlying receipt that
 * click handling uses.
 */
package com.caltetra.liiga.presentation.ui.products.receipts

import com.caltetra.liiga.R
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ReceiptVm(
        val productNameText: String,
        val productPurchasedAtText: String,
        val productPriceText: String,
        val receipt: PaymentReceipt
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_purchased_receipt

    /**
     * Only the three display texts are compared, so changes to receipt fields that are not shown
     * do not count as a content change.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
            other is ReceiptVm
                    && other.productNameText == productNameText
                    && other.productPurchasedAtText == productPurchasedAtText
                    && other.productPriceText == productPriceText

    /**
     * Identity rests only on `purchaseId`, so two receipts whose ids are both null count as the
     * same item.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean =
            other is ReceiptVm && other.receipt.purchaseId == receipt.purchaseId
}
