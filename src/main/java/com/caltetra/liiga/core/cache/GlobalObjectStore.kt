package com.caltetra.liiga.core.cache

import com.caltetra.liiga.core.cache.CachePolicy.Companion.CACHE_ONLY
import com.caltetra.liiga.core.cache.CachePolicy.Companion.CACHE_XOR_NETWORK
import com.caltetra.liiga.core.cache.CachePolicy.Companion.NETWORK_ONLY
import com.caltetra.liiga.core.network.TimeProvider
import com.caltetra.liiga.models.CacheableNetworkResponse
import ne.h_2
import timber.log.a_2

open class GlobalObjectStore(
    val globalCache: ObjectCache,
    private val timeProvider: TimeProvider
) {

    /**
     * A fresh cached item is emitted, an expired one goes to the network flow via n0, and a miss
     * uses the network flow alone.
     */
    private fun <T : CacheableNetworkResponse> cacheFirst(
        networkFlowable: h_2<T>,
        cacheId: String,
        clazz: Class<in T>,
        isExpiredPredicate: (T, Long) -> Boolean

    ): h_2<T> {

        return h_2.L { globalCache.getFromCacheOptional(cacheId, clazz) }
            .H { cacheHit: sf.p_2<Boolean, T?> ->
                val nullableItem = cacheHit.d()

                if (nullableItem != null) {
                    val itemAge = calculateItemAge(nullableItem)
                    val expired = isExpiredPredicate(nullableItem, itemAge)

                    a_2.v(
                        "Item found from cache. [CacheId: %s, Type: %s, Age: %s => Expired: %s]",
                        cacheId,
                        nullableItem.javaClass.simpleName,
                        itemAge,
                        expired
                    )

                    if (expired) {
                        networkFlowable.n0(nullableItem).u {
                            a_2.v("[CacheId: %s] => Execute network call.", cacheId)
                        }
                    } else {
                        // Unchecked cast, because clazz is Class<in T> and may name a supertype of
                        // T.
                        h_2.Q(cacheHit).S { it.d() as T }
                    }
                } else {
                    networkFlowable
                }
            }
    }

    /**
     * A miss goes to h_2.C(), never to the network.
     */
    fun <T : CacheableNetworkResponse> cacheOnly(
        cacheId: String,
        clazz: Class<in T>
    ) = h_2.L { globalCache.getFromCacheOptional(cacheId, clazz) }
        .H { cacheHit ->
            if (cacheHit.c()) {
                h_2.Q(cacheHit).S { it.d() as T }
            } else {
                h_2.C()
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    fun <T : CacheableNetworkResponse> calculateItemAge(item: T): Long {

        // The result is negative if getLoadedAt() is ahead of the provider clock, and predicates
        // receive it unchanged.
        return timeProvider.getCurrentTimeMills() - item.getLoadedAt()
    }

    /**
     * Only a present, non-expired item passes, and "== true" rules out a null item before the !!.
     * Anything else uses networkFlowable through y0.
     */
    private fun <T : CacheableNetworkResponse> cacheXorNetwork(
        networkFlowable: h_2<T>,
        cacheId: String,
        clazz: Class<in T>,
        isExpiredPredicate: (T, Long) -> Boolean
    ): h_2<T> =
        h_2.L { globalCache.getFromCacheOptional(cacheId, clazz) }
            .F { oh: sf.p_2<Boolean, T?> ->
                oh
                    .c() &&
                        oh.d()?.let { !isExpiredPredicate(it, calculateItemAge(it)) } == true
            }
            .S { it.d()!! }
            .y0(networkFlowable)

    /**
     * Every item from the network flow is written to the cache under cacheId before it is passed
     * on, so NETWORK_ONLY also refreshes the cache.
     */
    private fun <T : CacheableNetworkResponse> toCacheFlowable(
        cacheId: String,
        clazz: Class<in T>,
        policy: CachePolicy,
        isExpiredPredicate: (T, Long) -> Boolean
    ): ne.l_2<T, T> =

        ne.l_2 { f ->

            val cf = f.u { globalCache.insertToCache(cacheId, it) }

            // Any unrecognised policy string falls through to cacheFirst.
            when (policy.policy) {
                // This branch drops the network flow entirely.
                CACHE_ONLY -> cacheOnly(cacheId, clazz)
                CACHE_XOR_NETWORK -> cacheXorNetwork(cf, cacheId, clazz, isExpiredPredicate)
                NETWORK_ONLY -> cf
                else -> cacheFirst(cf, cacheId, clazz, isExpiredPredicate)
            }
        }

    fun <T : CacheableNetworkResponse> getItem(
        cacheId: String,
        itemClass: Class<T>,
        cachePolicy: CachePolicy,
        networkFlowable: h_2<T>,
        isExpiredPredicate: (T, Long) -> Boolean
    ): h_2<T> =
        networkFlowable
            .p(
                toCacheFlowable(
                    cacheId,
                    itemClass,
                    cachePolicy,
                    isExpiredPredicate
                )
            )

    init {
        // The hash code tells instances apart in the logs.
        a_2.v("Init: %s", hashCode())
    }
}
