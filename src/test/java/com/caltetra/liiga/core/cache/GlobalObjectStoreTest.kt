/*
 * Tests GlobalObjectStore.getItem against an LruObjectCache and a counting network Flowable under
 * a fake clock fixed at 10 000 ms. Each test seeds the cache with an item whose loadedAt sets its
 * age, and the predicate calls an item expired past 5 000 ms: loadedAt 9 000 is fresh (age 1 000),
 * loadedAt 1 000 is expired (age 9 000). get collects every value the store emits, showing per
 * policy whether cache, network or both answer.
 */
package com.caltetra.liiga.core.cache

import com.caltetra.liiga.core.network.TimeProvider
import com.caltetra.liiga.models.CacheableResponseBase
import io.reactivex.rxjava3.core.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class GlobalObjectStoreTest {

    data class Item(val value: String) : CacheableResponseBase()

    /**
     * Both clock methods return now, so the age is the same whichever one the store reads.
     */
    private val clock = object : TimeProvider {
        var now = 10_000L
        override fun getCurrentTimeMills() = now
        override fun getTimeSinceReboot() = now
    }
    private val cache = LruObjectCache(10)
    private val store = GlobalObjectStore(cache, clock)
    private var networkCalls = 0
    /**
     * fromCallable runs on each subscription, so networkCalls counts subscriptions; network items
     * take loadedAt from the clock.
     */
    private val network = Flowable.fromCallable { networkCalls++; Item("net").apply { loadedAt = clock.now } }
    private val olderThan5s = { _: Item, age: Long -> age > 5_000 }

    private fun cached(loadedAt: Long) = cache.insertToCache("id", Item("cached").apply { this.loadedAt = loadedAt })

    private fun get(policy: CachePolicy) =
        store.getItem("id", Item::class.java, policy, network, olderThan5s).map { it.value }.toList().blockingGet()

    @Test
    fun cacheFirstGivesAFreshItemWithoutNetwork() {
        cached(9_000)
        assertEquals(listOf("cached"), get(CachePolicy.cacheFirst))
        assertEquals(0, networkCalls)
    }

    @Test
    fun cacheFirstGivesAnExpiredItemThenTheNetworkOneAndStoresIt() {
        cached(1_000)
        assertEquals(listOf("cached", "net"), get(CachePolicy.cacheFirst))
        assertEquals("net", cache.getFromCache<Item>("id", Item::class.java)?.value)
    }

    @Test
    fun cacheFirstMissGoesToNetwork() {
        assertEquals(listOf("net"), get(CachePolicy.cacheFirst))
    }

    @Test
    fun predicateGetsTheAgeFromLoadedAt() {
        cached(7_000)
        var seenAge = -1L
        store.getItem("id", Item::class.java, CachePolicy.cacheFirst, network) { _, age -> seenAge = age; false }
            .blockingFirst()
        // Age is now minus loadedAt: 10 000 - 7 000 = 3 000; the predicate returning false keeps
        // the cached item.
        assertEquals(3_000L, seenAge)
    }

    @Test
    fun cacheXorNetworkGivesOnlyOneOfThem() {
        cached(9_000)
        assertEquals(listOf("cached"), get(CachePolicy.cacheXorNetwork))
        // Inserting under the same id replaces the fresh entry with an expired one.
        cached(1_000)
        assertEquals(listOf("net"), get(CachePolicy.cacheXorNetwork))
    }

    @Test
    fun networkOnlySkipsTheCacheButRefreshesIt() {
        cached(9_000)
        assertEquals(listOf("net"), get(CachePolicy.networkOnly))
        assertEquals("net", cache.getFromCache<Item>("id", Item::class.java)?.value)
    }

    @Test
    fun cacheOnlyMissIsEmptyAndNeverCallsTheNetwork() {
        assertEquals(emptyList<String>(), get(CachePolicy.cacheOnly))
        assertEquals(0, networkCalls)
        cached(1_000)
        assertEquals(listOf("cached"), get(CachePolicy.cacheOnly))
    }

    @Test
    fun unknownPolicyActsAsCacheFirst() {
        cached(9_000)
        // A policy name outside the known ones must still serve the fresh cached item without the
        // network.
        assertEquals(listOf("cached"), get(CachePolicy("something_else")))
        assertFalse(networkCalls > 0)
    }
}
