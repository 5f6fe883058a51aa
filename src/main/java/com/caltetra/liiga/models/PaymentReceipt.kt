package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

/**
 * purchaseId and purchaseAt use the keys stripePurchaseId and purchasedAt, which differ from their
 * property names; amounts are nullable Float.
 */
data class PaymentReceipt(
    @c_2("stripePurchaseId")
    val purchaseId: String?,
    @c_2("price")
    val price: Float?,
    @c_2("vat")
    val vat: Float?,
    @c_2("vatRate")
    val vatRate: Float?,
    @c_2("qrCodeUrl")
    val qrCodeUrl: String?,
    @c_2("productName")
    val productName: String?,
    @c_2("purchasedAt")
    val purchaseAt: DateTime?,
    @c_2("paymentIntentClientSecret")
    val paymentIntentClientSecret: String?,
    @c_2("requiresAction")
    val requiresAction: Boolean?
)
