/*
 * Gson fills one tweet from the JSON keys named in each annotation.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * entities is nullable, so callers must check it before reading any media.
 */
data class Tweet(
        @SerializedName("id")
        val id: Long,
        @SerializedName("text")
        val text: String,
        @SerializedName("publishedAt")
        val publishedAt: DateTime,
        @SerializedName("entities")
        val entities: List<TweetEntity>?
)
