/*
 * Borrow request body that Gson serializes, with a phone number and an expiration date, both
 * non-null.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class BorrowTicketRequest(
    @SerializedName(value = "phoneNumber")
    val phoneNumber: String,

    @SerializedName(value = "expirationDate")
    val expirationDate: String
)
