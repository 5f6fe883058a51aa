/*
 * Holds one video's id, title, uri, thumb and publishDate, all nullable, so callers must handle
 * absent values.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LiigaVideo (
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("uri") val uri: String?,
    @SerializedName("thumb") val thumb: String?,
    @SerializedName("publishDate") val publishDate: DateTime?
    )
