/*
 * Holds objects in memory in an androidx LruCache, keyed by the class's canonical name plus a
 * caller id. Reads and removals build the key from the class passed in, while inserts use the
 * object's runtime class, so both sides must name the same exact class.
 */
package com.caltetra.liiga.core.cache

import androidx.collection.LruCache
import kotlin.Pair
import timber.log.Timber

class LruObjectCache(maxSize: Int) : ObjectCache {
    /**
     * There is no sizeOf override, so maxSize counts entries, not bytes.
     */
    private val lruCache = LruCache<String, Any>(maxSize)

    /**
     * Example: id 42 with java.lang.String gives the key java.lang.String/42.
     */
    fun <T> generateCacheKey(uniqueId: String, clazz: Class<out T>): String {
        return "${clazz.canonicalName}/$uniqueId"
    }

    override fun <T> getFromCache(uniqueId: String, clazz: Class<in T>): T? {
        Timber.v("Get from cache: %s/%s", clazz.simpleName, uniqueId)

        val key = generateCacheKey(uniqueId, clazz)
        return try {
            val serviceOrNull = lruCache.get(key)
            if (serviceOrNull != null) {
                Timber.v("%s => Present", key)
            } else {
                Timber.v("%s => Absent", key)
            }
            serviceOrNull as T?
        } catch (e: ClassCastException) {
            Timber.e(e, "Unique id mismatch in LruObjectCache. Key: %s.", key)
            // A failed cast evicts the entry, so later reads return null instead of failing again.
            removeFromCache(key)
            return null
        }
    }

    /**
     * Stored values are never null because insert needs T : Any, so true always means present.
     */
    override fun <T> getFromCacheOptional(uniqueId: String, clazz: Class<in T>): Pair<Boolean, T?> =
        getFromCache(uniqueId, clazz)?.let { Pair(true, it) } ?: Pair(false, null)

    override fun <T : Any> insertToCache(uniqueId: String, obj: T) {
        val key = generateCacheKey(uniqueId, obj.javaClass)
        Timber.v(
            "Insert to cache: %s/%s => %s",
            uniqueId,
            obj.javaClass.simpleName,
            key
        )

        lruCache.put(key, obj)
    }

    override fun <T> removeFromCache(uniqueId: String, clazz: Class<in T>) {
        val key = generateCacheKey(uniqueId, clazz)
        removeFromCache(key)
    }

    private fun removeFromCache(key: String) {
        lruCache.remove(key)
    }
}
