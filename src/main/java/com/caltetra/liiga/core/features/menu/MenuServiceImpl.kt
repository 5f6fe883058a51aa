package com.caltetra.liiga.core.features.menu

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.google.gson.e_2
import com.google.gson.reflect.a_2
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.models.MenuRow
import java.io.InputStream
import java.io.InputStreamReader
import ne.v_2

class MenuServiceImpl(private val context: Context, private val menuConfResId: Int, private val gson: e_2, private val remoteConfigService: RemoteConfigService) : MenuService {

    private fun readDefaultMenuConf(): Map<String, List<MenuRow>> {
        // The anonymous subclass keeps the full generic type at runtime, so parsing produces a
        // LinkedHashMap that keeps the JSON key order.
        val token = object : a_2<LinkedHashMap<String, List<MenuRow>>>() {

        }

        var inputStream: InputStream? = null
        try {
            inputStream = context.resources.openRawResource(menuConfResId)
            timber.log.a_2.a.d("Using default menu configuration")
            return gson.h(InputStreamReader(inputStream), token.type)
        } finally {
            // The stream stays null if opening the resource throws, and it is closed even when
            // parsing fails.
            if (inputStream != null) {
                inputStream!!.close()
            }
        }
    }

    private fun readMenuConf(): Map<String, List<MenuRow>> {
        val remoteMenuConf = remoteConfigService.drawerMenuConfiguration
        val token = object : a_2<LinkedHashMap<String, List<MenuRow>>>() {

        }

        // An empty remote value skips parsing and falls through to the bundled default.
        if (remoteMenuConf.isNotEmpty()) {
            try {
                val parsedMenuConf = gson.j(remoteMenuConf, token.type) as Map<String, List<MenuRow>>

                if (isRemoteMenuConfValid(parsedMenuConf)) {
                    timber.log.a_2.a.d("Using remote menu configuration")
                    return parsedMenuConf
                } else {
                    timber.log.a_2.a.w("Remote menu configuration was not valid")
                }
            } catch (error: JsonSyntaxException) {
                timber.log.a_2.a.e(error)
            }

        }

        // Reached when the remote configuration is empty, invalid or unparseable.
        return readDefaultMenuConf()
    }

    /**
     * A configuration is rejected if any row lacks a title, type or url; an empty map passes.
     */
    fun isRemoteMenuConfValid(conf: Map<String, List<MenuRow>>): Boolean {
        conf.keys.forEach { key ->
            for (row in conf[key] ?: emptyList()) {
                if (listOf(row.title, row.type, row.url).any { it == null }) {
                    return false
                }
            }
        }

        return true
    }

    override fun loadMenuConf(): v_2<Map<String, List<MenuRow>>> {
        return v_2.p { readMenuConf() }
    }
}
