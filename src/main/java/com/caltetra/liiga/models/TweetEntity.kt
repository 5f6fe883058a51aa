/*
 * Describes one media item of a tweet, read by Gson from snake_case keys.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so values can be changed after parsing; height and width are non-null Int
 * and read 0 when absent.
 */
data class TweetEntity(
        @SerializedName("type")
        var type: String,
        @SerializedName("height")
        var height: Int,
        @SerializedName("width")
        var width: Int,
        @SerializedName("pic_url")
        var imageUrl: String?,
        @SerializedName("video_url")
        var videoUrl: String?,
        @SerializedName("tweet_url")
        var tweetUrl: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("thumbnail")
        var thumbnail: String?
) {
    /**
     * Known values for type.
     */
    companion object {
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        const val TYPE_ANIMATED_GIF = "animated_gif"
    }
}
