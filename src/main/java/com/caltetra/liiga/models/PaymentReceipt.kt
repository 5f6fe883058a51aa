/*
 * Holds a payment receipt that Gson parses from JSON. It covers the amounts and VAT, the product,
 * the purchase time, a QR code, and the fields used to continue the payment.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Two property names differ from their JSON keys: purchaseId reads stripePurchaseId, and
 * purchaseAt reads purchasedAt.
 */
data class PaymentReceipt(
    @SerializedName("stripePurchaseId")
    val purchaseId: String?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("vat")
    val vat: Float?,
    @SerializedName("vatRate")
    val vatRate: Float?,
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("purchasedAt")
    val purchaseAt: DateTime?,
    @SerializedName("paymentIntentClientSecret")
    val paymentIntentClientSecret: String?,
    @SerializedName("requiresAction")
    val requiresAction: Boolean?
)
