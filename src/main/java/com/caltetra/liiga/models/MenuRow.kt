package com.caltetra.liiga.models

import kc.c_2

/**
 * Every field may be null, so rows lacking a title, type or url must be handled.
 */
data class MenuRow(
        @c_2("title")
        val title: String?,
        @c_2("type")
        val type: String?,
        @c_2("url")
        val url: String?
) {
    /**
     * Known type values; type is a plain String, so other values can still occur.
     */
    companion object {
        const val TYPE_FANNEX_LINK = "fannex"
        const val TYPE_EXTERNAL_APP_LINK = "ext_app_link"
        const val TYPE_EXTERNAL_LINK = "ext_link"
    }
}
