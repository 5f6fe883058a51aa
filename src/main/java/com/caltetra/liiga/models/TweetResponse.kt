package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * Outer layer of the model for coding tweet data responses.
 */
data class TweetResponse(
        @SerializedName("content")
        val tweets: List<Tweet>
) : CacheableResponseBase()
