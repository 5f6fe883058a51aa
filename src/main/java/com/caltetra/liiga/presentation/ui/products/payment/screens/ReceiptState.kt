/*
 * Holds the receipt screen's display values as observable fields that data binding can watch.
 * `updateFromReceipt` fills every field in one pass from a single `PaymentReceipt`, and
 * `ProductTextFormatter` turns the raw amounts, rate and date into text.
 */
package com.caltetra.liiga.presentation.ui.products.payment.screens

import androidx.databinding.ObservableField
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.models.PaymentReceipt

data class ReceiptState(
        val productName: ObservableField<String> = ObservableField(),
        val paidAmountText: ObservableField<String> = ObservableField(),
        val vatText: ObservableField<String> = ObservableField(),
        val vatPercentageText: ObservableField<String> = ObservableField(),
        val netPriceText: ObservableField<String> = ObservableField(),
        val dateText: ObservableField<String> = ObservableField(),
        val qrCodeUrl: ObservableField<String> = ObservableField(),
        val paymentCompletedTextStringResId: ObservableField<Int> = ObservableField()
) {
    /**
     * Each call overwrites all eight fields, so nothing from an earlier receipt is left behind.
     * Passing a null resource id sets that field to null.
     */
    fun updateFromReceipt(receipt: PaymentReceipt, paymentCompletedTextStringResId: Int?, productTextFormatter: ProductTextFormatter) {
        productName.set(receipt.productName)
        paidAmountText.set(productTextFormatter.formatPrice(receipt.price))
        vatText.set(productTextFormatter.formatPrice(receipt.vat))
        vatPercentageText.set(productTextFormatter.formatVatPercentageText(receipt.vatRate))
        // The formatter receives both price and VAT to produce the net figure.
        netPriceText.set(productTextFormatter.formatNetPrice(receipt.price, receipt.vat))
        dateText.set(productTextFormatter.formatPurchaseDate(receipt.purchaseAt))
        qrCodeUrl.set(receipt.qrCodeUrl)
        // `this.` is required here because the parameter shadows the property of the same name.
        this.paymentCompletedTextStringResId.set(paymentCompletedTextStringResId)
    }
}
