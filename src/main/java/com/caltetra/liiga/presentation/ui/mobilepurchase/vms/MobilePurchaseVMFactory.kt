/*
 * Turns mobile purchase data into list item view models for payment selection and receipts.
 * Prices, dates, locations and product names are formatted by the injected ProductTextFormatter,
 * VAT amounts come from MobilePurchaseService, and order and line statuses come from
 * MobilePurchaseOrderService. orderToVM condenses a receipt response into a MobilePurchaseOrderVM,
 * and receiptItemsToVm then expands that view model into the rows of the receipt list.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import android.content.Context

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.MobilePurchaseUserResponse
import com.caltetra.liiga.models.PaymentOption
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseVMFactory(
    private val context: Context,
    private val productTextFormatter: ProductTextFormatter,
    private val mobilePurchaseService: MobilePurchaseService,
    private val mobilePurchaseOrderService: MobilePurchaseOrderService
) {

    /**
     * Builds the receipt's leading restaurant row from the company name and the formatter's
     * location text.
     */
    private fun companyToReceiptRestaurantVM(company: MobilePurchase.Company) =
        MobilePurchaseReceiptRestaurantVM(
            company.name.toString(),
            productTextFormatter.formatRestaurantLocation(company)
        )

    fun createMobilePurchaseCardVM(
        cards: List<MobilePurchaseUserResponse.Card>,
        paymentOption: PaymentOption
    ): List<ListItemViewModel> {
        // Only cards flagged as default are kept, with a null flag counting as false, and the two
        // fixed payment options are always appended after them. For example, one default card
        // among three with NEW_CARD chosen gives three rows: the card unselected, new card
        // selected and MobilePay unselected.
        return cards
            .filter { it.isDefault ?: false }
            .map {
                MobilePurchaseCardVM(
                    isDefault = it.isDefault ?: false,
                    partialPan = it.partialPan ?: "",
                    token = it.token ?: "",
                    type = it.type ?: "",
                    expirationDate = context.getString(
                        R.string.mobile_purchase_card_expiration_date,
                        it.expireMonth ?: "-",
                        it.expireYear ?: "-"
                    ),
                    isSelected = paymentOption == PaymentOption.EXISTING_CARD
                )
            }.toMutableList<ListItemViewModel>().apply {
                add(
                    MobilePurchasePaymentOptionVM(
                        isSelected = paymentOption == PaymentOption.NEW_CARD,
                        PaymentOption.NEW_CARD
                    )
                )
                add(
                    MobilePurchasePaymentOptionVM(
                        isSelected = paymentOption == PaymentOption.MOBILE_PAY,
                        PaymentOption.MOBILE_PAY
                    )
                )
            }
    }

    fun orderToVM(company: MobilePurchase.Company?, order: MobilePurchase.ReceiptsResponseBody): MobilePurchaseOrderVM {
        val orderDate = productTextFormatter.formatReceiptDate(order.dateCreated)

        // The gross total is the sum of price times quantity over the lines, with both values
        // converted to Int first, so lines at 5 x 2 and 3 x 1 give 13.0.
        val grossAmount = order.orderLines.sumOf { it.price.toInt() * it.totalAmount.toInt() }.toDouble()
        val totalPriceText = productTextFormatter.formatMobilePurchasePrice(grossAmount)

        // VAT is summed for each ingredient of each line and multiplied by that line's quantity,
        // and the sub total below is the gross total minus this sum.
        var vatAmount = 0.0
        order.orderLines.forEach { orderLine ->
            orderLine.ingredients.forEach {
                vatAmount += mobilePurchaseService.calculateVATAmount(it.price, it.vat) * orderLine.totalAmount.toInt()
            }
        }
        val orderStatus = mobilePurchaseOrderService.getOrderStatus(order)
        return MobilePurchaseOrderVM(
            id = order.id,
            name = order.company.name.toString(),
            date = orderDate,
            status = orderStatus,
            price = totalPriceText,
            items = order.orderLines,
            vatAmount = productTextFormatter.formatMobilePurchasePrice(vatAmount),
            subTotal = productTextFormatter.formatMobilePurchasePrice(grossAmount - vatAmount),
            company = company,
            receiptIdText = productTextFormatter.formatReceiptIdText(order.id)
        )
    }

    fun receiptItemsToVm(vm: MobilePurchaseOrderVM?): List<ListItemViewModel> {
        val orderItems = vm?.items
        // A reverted order overrides the status of every line; otherwise each line gets its own
        // status from the order service.
        val revertedStatus = if (vm?.status == MobilePurchaseOrderStatus.ORDER_REVERTED) vm.status else null
        // A null view model yields an empty list; otherwise the restaurant row comes first,
        // followed by one row per order line.
        return mutableListOf<ListItemViewModel>().apply {
            vm?.company?.let { add(companyToReceiptRestaurantVM(it)) }
            orderItems?.let { products ->
                products.forEach {
                    add(
                        MobilePurchaseReceiptItemVM(
                            description = productTextFormatter.getReceiptProductName(it.product),
                            product = it.product,
                            price = productTextFormatter.formatMobilePurchasePrice(it.price.toDouble()),
                            amount = it.totalAmount.toString(),
                            totalPrice = productTextFormatter.formatMobilePurchasePrice((it.totalAmount * it.price).toDouble()),
                            status = revertedStatus ?: mobilePurchaseOrderService.getOrderLineStatus(it)
                        )
                    )
                }
            }
        }
    }
}
