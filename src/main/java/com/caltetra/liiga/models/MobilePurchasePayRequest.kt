/*
 * Describes a pay request: article-count order lines, a return URL and seat info, with language
 * defaulting to "fi" and mobilePay to false.
 */
package com.caltetra.liiga.models

data class MobilePurchasePayRequest(
    val language: String? = "fi",
    val orderLines: List<OrderLine>,
    val returnUrl: String,
    val seatInfo: MobilePurchase.SeatInfo,
    val mobilePay: Boolean = false,
) {
    // mobilePay is left out of the string form
    override fun toString(): String {
        return "MobilePurchasePayRequest(language='$language', orderLines=$orderLines, returnUrl='$returnUrl', seatInfo=$seatInfo)"
    }

    /**
     * Each line pairs an article string with its count, and neither may be null.
     */
    data class OrderLine(
        val article: String,
        val count: Int
    )
}
