/*
 * Holds an error's numeric code, message and list of context entries.
 */
package com.caltetra.liiga.models

data class ErrorData(
        val code: Int,
        val message: String,
        val context: List<ErrorContext>
)
