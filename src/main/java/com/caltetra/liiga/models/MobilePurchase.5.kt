package com.caltetra.liiga.models

/**
 * Holds no state of its own and only groups OrderLine. Because OrderLine is a data class, equals
 * and hashCode compare every constructor property, so two lines with the same id but a different
 * status or failedCount are unequal.
 */
class MobilePurchase {

    // One line of a purchase order.
    data class OrderLine(
        val description: String,
        val referral: Any? = null,
        val target: Any? = null,
        val subscription: Any? = null,
        val planVat: Any? = null,
        val planVatID: Any? = null,
        val isOpenProduct: Boolean,
        val subscriptionPlan: Any? = null,
        val product: ReceiptProduct,
        val article: String,
        val articleVat: Any? = null,
        val articleVatID: Any? = null,
        val supplier: String,
        val ingredients: List<ReceiptIngredient>,
        val event: Any? = null,
        val eventVat: Any? = null,
        val eventVatID: Any? = null,
        val ticketSeries: Any? = null,
        val ticketSeriesVat: Any? = null,
        val ticketSeriesVatID: Any? = null,
        val tickets: List<Any>,
        val notes: List<Any>,
        val totalAmount: Long,
        val price: Long,
        val discounts: List<Any>,
        val discountTicket: Any? = null,
        val status: Status,
        val transaction: Any? = null,
        val failedCount: Long,
        val revertedDate: Any? = null,
        val cancelledReason: String,
        val seatNumber: Any? = null,
        val posDiscount: Any? = null,
        val revertReceipts: List<String>,
        val id: String,
    )

}
