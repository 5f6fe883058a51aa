/*
 * Maps the JSON content array to a list of videos and extends CacheableResponseBase.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class YoutubeVideoResponse(
    @SerializedName("content")
    val videos: List<YoutubeVideo>
) : CacheableResponseBase()
