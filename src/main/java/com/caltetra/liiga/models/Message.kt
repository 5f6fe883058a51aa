package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

/**
 * Only productId and url may be null; content and createdAt are required.
 */
data class Message(
    @c_2("content")
    val content: String,
    @c_2("createdAt")
    val createdAt: DateTime,
    @c_2("productId")
    val productId: Int?,
    @c_2("url")
    val url: String?
)
