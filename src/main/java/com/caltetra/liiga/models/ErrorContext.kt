/*
 * Error payload that pairs a numeric code and a message with a ProductContext.
 */
package com.caltetra.liiga.models

data class ErrorContext(
    val code: Int,
    val message: String,
    val context: ProductContext
)
