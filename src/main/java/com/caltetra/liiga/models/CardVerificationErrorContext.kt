/*
 * Error context where Gson fills authUrl from the key auth_url and token from the key token.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class CardVerificationErrorContext(
    @SerializedName("auth_url")
    val authUrl: String,
    val token: String
)
