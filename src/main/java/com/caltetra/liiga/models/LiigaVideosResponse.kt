package com.caltetra.liiga.models

import kc.c_2

/**
 * Equality and hashing cover only videos, not state inherited from CacheableResponseBase.
 */
data class LiigaVideosResponse(
    @c_2("VideoItem[]")
    val videos: List<LiigaVideo>
) : CacheableResponseBase()
