/*
 * Gson reads the JSON "content" array into receipts, which may be null.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PaymentsReceiptsResponse(
    @SerializedName("content")
    val receipts: List<PaymentReceipt>?,
) : CacheableResponseBase()
