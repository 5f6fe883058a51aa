package com.caltetra.liiga.models

import kc.c_2

/**
 * Fields are mutable; pic_url is read into imageUrl.
 */
data class TweetEntity(
        @c_2("type")
        var type: String,
        @c_2("height")
        var height: Int,
        @c_2("width")
        var width: Int,
        @c_2("pic_url")
        var imageUrl: String?,
        @c_2("video_url")
        var videoUrl: String?,
        @c_2("tweet_url")
        var tweetUrl: String?,
        @c_2("url")
        var url: String?,
        @c_2("thumbnail")
        var thumbnail: String?
) {
    /**
     * Known type values; a plain String type accepts others too.
     */
    companion object {
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        const val TYPE_ANIMATED_GIF = "animated_gif"
    }
}
