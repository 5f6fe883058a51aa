/*
 * Gson model for one menu entry; every field is nullable.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class MenuRow(
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("url")
        val url: String?
) {
    /**
     * Known type-field values; Gson still accepts any other string unchanged.
     */
    companion object {
        const val TYPE_FANNEX_LINK = "fannex"
        const val TYPE_EXTERNAL_APP_LINK = "ext_app_link"
        const val TYPE_EXTERNAL_LINK = "ext_link"
    }
}
