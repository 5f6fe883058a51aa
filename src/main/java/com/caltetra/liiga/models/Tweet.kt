package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

/**
 * entities may be null as well as empty; check both.
 */
data class Tweet(
        @c_2("id")
        val id: Long,
        @c_2("text")
        val text: String,
        @c_2("publishedAt")
        val publishedAt: DateTime,
        @c_2("entities")
        val entities: List<TweetEntity>?
)
