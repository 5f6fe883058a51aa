package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

/**
 * Every field is nullable, so callers must handle a missing id, uri or date.
 */
data class LiigaVideo (
    @c_2("id") val id: String?,
    @c_2("title") val title: String?,
    @c_2("uri") val uri: String?,
    @c_2("thumb") val thumb: String?,
    @c_2("publishDate") val publishDate: DateTime?
    )
