/*
 * Loads the drawer menu configuration as an ordered map of menu keys to rows. It prefers the
 * remote configuration string and falls back to a bundled raw resource. loadMenuConf wraps the
 * work in a Single, so reading and parsing happen only on subscription, on whatever scheduler the
 * caller chooses. Remote JSON is used only when it parses and every row has a title, type and url;
 * otherwise the default resource is read.
 */
package com.caltetra.liiga.core.features.menu

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.models.MenuRow
import java.io.InputStream
import java.io.InputStreamReader
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class MenuServiceImpl(private val context: Context, private val menuConfResId: Int, private val gson: Gson, private val remoteConfigService: RemoteConfigService) : MenuService {

    private fun readDefaultMenuConf(): Map<String, List<MenuRow>> {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a LinkedHashMap
        // and the menu keeps the JSON key order.
        val token = object : TypeToken<LinkedHashMap<String, List<MenuRow>>>() {

        }

        var inputStream: InputStream? = null
        try {
            inputStream = context.resources.openRawResource(menuConfResId)
            Timber.d("Using default menu configuration")
            return gson.fromJson(InputStreamReader(inputStream), token.type)
        } finally {
            if (inputStream != null) {
                inputStream!!.close()
            }
        }
    }

    private fun readMenuConf(): Map<String, List<MenuRow>> {
        val remoteMenuConf = remoteConfigService.drawerMenuConfiguration
        val token = object : TypeToken<LinkedHashMap<String, List<MenuRow>>>() {

        }

        // An empty remote string skips parsing and goes straight to the default resource.
        if (remoteMenuConf.isNotEmpty()) {
            try {
                val parsedMenuConf = gson.fromJson(remoteMenuConf, token.type) as Map<String, List<MenuRow>>

                if (isRemoteMenuConfValid(parsedMenuConf)) {
                    Timber.d("Using remote menu configuration")
                    return parsedMenuConf
                } else {
                    Timber.w("Remote menu configuration was not valid")
                }
            } catch (error: JsonSyntaxException) {
                Timber.e(error)
            }

        }

        return readDefaultMenuConf()
    }

    /**
     * One row with a null title, type or url rejects the whole configuration, while an empty map
     * passes.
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

    override fun loadMenuConf(): Single<Map<String, List<MenuRow>>> {
        return Single.fromCallable { readMenuConf() }
    }
}
