/*
 * Sends a phone number and a share token together as one JSON body.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class ShareTokenRedeemBody(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("shareToken") val shareToken: String
)
