/*
 * Models the pay response, whose context carries a token and a URL; every field, nested ones
 * included, may be null.
 */
package com.caltetra.liiga.models

data class MobilePurchasePayResponse(
    val data: Data?,
    val error: Int?
) {
    data class Data(
        val code: Int?,
        val context: Context?,
        val message: String?
    )

    data class Context(
        val token: String?,
        val url: String?
    )
}
