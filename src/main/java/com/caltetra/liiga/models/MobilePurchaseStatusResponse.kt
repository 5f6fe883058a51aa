/*
 * Models a purchase status reply as a tree of nested, all-nullable data classes. The outer
 * response holds an error code and a Data block, whose context list holds orders with company,
 * customer, seat and order lines, and each line points to a product, a status and ingredients. The
 * types hold no logic, so reading any value means null-checking every level down from the
 * response.
 */
package com.caltetra.liiga.models

/**
 * Data and error may both be null, and nothing here requires exactly one of them to be set.
 */
data class MobilePurchaseStatusResponse(
    val data: Data?,
    val error: Int?
) {
    data class Data(
        val code: Int?,
        val context: List<Context?>?,
        val message: String?
    )

    /**
     * Fields typed Any? take values of any shape, so callers must inspect or cast them before use.
     * List elements are nullable too, so a list may hold null entries.
     */
    data class Context(
        val __v: Int?,
        val _id: String?,
        val billingCustomerInfo: Any?,
        val cardToken: Any?,
        val clientType: String?,
        val company: Company?,
        val customer: Customer?,
        val dateCreated: String?,
        val dateModified: String?,
        val isDeleted: Boolean?,
        val isOpen: Boolean?,
        val isPrinted: Boolean?,
        val orderCode: String?,
        val orderLines: List<OrderLine?>?,
        val orderNumber: String?,
        val orderPoint: Any?,
        val payformToken: String?,
        val payments: List<Any?>?,
        val seatInfo: SeatInfo?,
        val smartumTransaction: Any?,
        val type: String?
    )

    data class Company(
        val _id: String?,
        val name: String?,
        val slug: String?
    )

    data class Customer(
        val _id: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?
    )

    /**
     * Nothing here ties price, totalAmount and ingredient prices together.
     */
    data class OrderLine(
        val _id: String?,
        val article: String?,
        val articleVat: Any?,
        val articleVatId: Any?,
        val cancelledReason: String?,
        val description: String?,
        val discountTicket: Any?,
        val discounts: List<Any?>?,
        val event: Any?,
        val eventVat: Any?,
        val eventVatId: Any?,
        val failedCount: Int?,
        val ingredients: List<Ingredient?>?,
        val isOpenProduct: Boolean?,
        val notes: List<Any?>?,
        val planVat: Any?,
        val planVatId: Any?,
        val posDiscount: Any?,
        val price: Int?,
        val product: Product?,
        val referral: Any?,
        val revertReceipts: List<String?>?,
        val revertedDate: Any?,
        val seatNumber: Any?,
        val status: Status?,
        val subscription: Any?,
        val subscriptionPlan: Any?,
        val supplier: String?,
        val target: Any?,
        val ticketSeries: Any?,
        val ticketSeriesVat: Any?,
        val ticketSeriesVatId: Any?,
        val tickets: List<Any?>?,
        val totalAmount: Int?,
        val transaction: Any?
    )

    data class SeatInfo(
        val block: String?,
        val row: String?,
        val seat: String?
    )

    /**
     * amount is a Double while price and vat are Int, so arithmetic mixing them needs explicit
     * conversion.
     */
    data class Ingredient(
        val amount: Double?,
        val ingredient: String?,
        val names: List<Name?>?,
        val posDiscount: Any?,
        val price: Int?,
        val vat: Int?,
        val vatId: String?
    )

    data class Product(
        val _id: String?,
        val category: String?,
        val names: List<Name?>?
    )

    data class Status(
        val _id: String?,
        val date: String?,
        val state: String?
    )

    /**
     * Choosing the entry for a given language is left to callers, and a names list may hold
     * several entries or none.
     */
    data class Name(
        val language: String?,
        val value: String?
    )
}
