/*
 * Holds one news item that Gson parses from JSON, with each field read from the key named in its
 * annotation.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class NewsTopic(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("publishDate")
    val publishDate: DateTime?,
    @SerializedName("articleType")
    val articleType: String?
)
