/*
 * Gson model holding the video list under JSON key "VideoItem[]".
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class LiigaVideosResponse(
    @SerializedName("VideoItem[]")
    val videos: List<LiigaVideo>
) : CacheableResponseBase()
