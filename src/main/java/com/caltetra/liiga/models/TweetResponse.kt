package com.caltetra.liiga.models

import kc.c_2

/**
 * Outer layer of the model for coding tweet data responses.
 */
data class TweetResponse(
        @c_2("content")
        val tweets: List<Tweet>
) : CacheableResponseBase()
