/*
 * Builds a JSON body with a user id and an expiration date, both nullable.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class ShareTokenRequest(
    @SerializedName("cognitoUserId") val cognitoUserId: String?,
    @SerializedName("expirationDate") val expirationDate: String?
)
