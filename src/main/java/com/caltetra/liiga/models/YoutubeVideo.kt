/*
 * Gson model of one YouTube video entry with its links, text and publish time.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * publishedAt is a Joda DateTime, so reading it from JSON depends on a DateTime type adapter in
 * Gson.
 */
data class YoutubeVideo(
    @SerializedName("url")
    val url: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("publishedAt")
    val publishedAt: DateTime,
    @SerializedName("title")
    val title: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String
)
