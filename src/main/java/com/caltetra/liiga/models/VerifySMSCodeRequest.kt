/*
 * Gson request body that pairs an SMS code with its requestId; accessToken and userPoolId default
 * to null in Kotlin.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class VerifySMSCodeRequest(
        @SerializedName("requestId")
        val requestId: String,

        @SerializedName("code")
        val code: String,

        @SerializedName("accessToken")
        val accessToken: String? = null,

        @SerializedName("userPoolId")
        val userPoolId: String? = null
)
