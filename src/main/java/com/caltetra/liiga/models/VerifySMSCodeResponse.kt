/*
 * Gson-mapped reply to SMS code verification: token is non-nullable, while ticketMasterToken and
 * cognitoToken are nullable.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class VerifySMSCodeResponse(
    @SerializedName("token")
    val token: String,

    @SerializedName("ticketmaster_token")
    val ticketMasterToken: String?,

    @SerializedName("cognito_token")
    val cognitoToken: String? = null
)
