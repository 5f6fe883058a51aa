/*
 * Carries one phone number as the JSON body of an SMS request.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class SendSMSRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
)
