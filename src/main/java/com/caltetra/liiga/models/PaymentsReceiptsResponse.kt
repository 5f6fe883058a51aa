package com.caltetra.liiga.models

import kc.c_2

/**
 * receipts is nullable, so callers must handle a missing list.
 */
data class PaymentsReceiptsResponse(
    @c_2("content")
    val receipts: List<PaymentReceipt>?,
) : CacheableResponseBase()
