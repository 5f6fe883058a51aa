package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

/**
 * Every field is nullable, so consumers must handle any of them being absent.
 */
data class NewsTopic(
    @c_2("id")
    val id: String?,
    @c_2("title")
    val title: String?,
    @c_2("url")
    val url: String?,
    @c_2("thumbnail")
    val thumbnail: String?,
    @c_2("publishDate")
    val publishDate: DateTime?,
    @c_2("articleType")
    val articleType: String?
)
