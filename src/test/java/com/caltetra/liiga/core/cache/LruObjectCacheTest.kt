/*
 * Checks LruObjectCache with room for two entries: an entry is found only by both its id and its
 * class, removing one key leaves the others, and a third insert evicts the oldest untouched entry.
 */
package com.caltetra.liiga.core.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LruObjectCacheTest {

    private val cache = LruObjectCache(2)

    @Test
    fun entriesAreKeyedByClassAndId() {
        cache.insertToCache("1", "text")
        assertEquals("text", cache.getFromCache<String>("1", String::class.java))
        // The same id under another class is a miss, not a wrong-typed value.
        assertNull(cache.getFromCache<StringBuilder>("1", StringBuilder::class.java))
        // The optional form reports a miss as the pair (false, null).
        assertEquals(Pair(false, null), cache.getFromCacheOptional<StringBuilder>("1", StringBuilder::class.java))
    }

    @Test
    fun removeDropsOnlyThatEntry() {
        cache.insertToCache("1", "a")
        cache.insertToCache("2", "b")
        cache.removeFromCache<String>("1", String::class.java)
        assertNull(cache.getFromCache<String>("1", String::class.java))
        assertEquals("b", cache.getFromCache<String>("2", String::class.java))
    }

    @Test
    fun leastRecentlyUsedEntryIsEvicted() {
        cache.insertToCache("1", "a")
        cache.insertToCache("2", "b")
        cache.insertToCache("3", "c")
        // No reads happen between the inserts, so "1" is the least recently used and is evicted.
        assertNull(cache.getFromCache<String>("1", String::class.java))
    }
}
