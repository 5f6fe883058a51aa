package com.caltetra.liiga.core.cache

import kotlin.Pair

/**
 * An object cache that manages memory or disk storage
 */
interface ObjectCache {
    /**
     * Entries are keyed by uniqueId together with the class; null means absent.
     */
    fun <T> getFromCache(uniqueId: String, clazz: Class<in T>): T?
    fun <T> getFromCacheOptional(uniqueId: String, clazz: Class<in T>): Pair<Boolean, T?>

    fun <T : Any> insertToCache(uniqueId: String, obj: T)

    fun <T> removeFromCache(uniqueId: String, clazz: Class<in T>)
}
