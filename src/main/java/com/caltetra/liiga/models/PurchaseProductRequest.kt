/*
 * Purchase request body; Gson writes stripeToken under the JSON key paymentMethod.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class PurchaseProductRequest(
    @SerializedName("paymentMethod") val stripeToken: String
)
