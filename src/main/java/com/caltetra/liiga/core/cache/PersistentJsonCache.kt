/*
 * Stores objects as Gson JSON files under a subdirectory of the app cache dir, one file per class
 * and id. Reads take the path from the requested class and writes from the object's runtime class,
 * so both must name the same exact class.
 */
package com.caltetra.liiga.core.cache

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import kotlin.Pair
import timber.log.Timber

/**
 * Implements a persistent JSON cache
 *
 * @param ctx Android context for accessing cache dir
 * @param cacheDir Cache subdir
 * @param gson GSON instance used for (de)serialization
 */
class PersistentJsonCache(private val ctx: Context, private val cacheDir: String, private val gson: Gson) : ObjectCache {
    companion object {
        /**
         * Any read or parse error is logged and turned into null, and the unreadable file stays on
         * disk.
         */
        @Suppress("SwallowedException")
        private fun <T> Gson.fromJsonHandled(file: File, c: Class<*>): T? {
            return try {
                FileReader(file).use { fromJson(it, c) as T? }
            } catch (ex: Throwable) {
                Timber.w(ex, "Failed to read json from cache: %s", file.absolutePath)
                null
            }
        }
    }

    private fun getCacheFile(uniqueId: String, c: Class<*>): File {
        // Example: subdir teams, class com.x.Team and id 7 give <app cache
        // dir>/teams/com.x.Team_7.json.
        val str = "${ctx.cacheDir}/$cacheDir/${c.canonicalName}_${uniqueId}.json"
        return File(str)
    }

    override fun <T> getFromCache(uniqueId: String, clazz: Class<in T>): T? {
        Timber.v("getFromCache: %s (%s)", uniqueId, clazz.simpleName)

        val file = getCacheFile(uniqueId, clazz)
        return if (file.exists()) {
            Timber.v("%s -> Present", file.absolutePath)
            gson.fromJsonHandled(file, clazz)
        } else {
            Timber.v("%s -> Absent", file.absolutePath)
            null
        }
    }

    override fun <T> getFromCacheOptional(uniqueId: String, clazz: Class<in T>): Pair<Boolean, T?> {
        // A file that holds JSON null also yields (false, null).
        return with(getFromCache(uniqueId, clazz)) {
            Pair(this != null, this)
        }
    }

    override fun <T : Any> insertToCache(uniqueId: String, obj: T) {
        val file = getCacheFile(uniqueId, obj.javaClass)

        Timber.v(
            "insertToCache: %s/%s -> %s",
            uniqueId,
            obj.javaClass.simpleName,
            file.name
        )

        // Parent directories are created first, and FileWriter then truncates any existing file,
        // so each write replaces the old content.
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }

        FileWriter(file, false).use {
            gson.toJson(obj, it)
        }
    }

    override fun <T> removeFromCache(uniqueId: String, clazz: Class<in T>) {
        val file = getCacheFile(uniqueId, clazz)
        // For a missing file delete just returns false, and that result is ignored.
        file.delete()
    }
}
