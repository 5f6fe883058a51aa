/*
 * Gson model for a message; content and createdAt are declared non-null, productId and url
 * nullable.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Message(
    @SerializedName("content")
    val content: String,
    @SerializedName("createdAt")
    val createdAt: DateTime,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("url")
    val url: String?
)
