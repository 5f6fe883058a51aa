/*
 * Reads the requestId string returned for an SMS send.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class SendSMSResponse(
    @SerializedName("requestId") val requestId: String
)
