/*
 * Runs a network Flowable through an ObjectCache according to a CachePolicy. getItem composes the
 * network flow with toCacheFlowable, which wraps it so that each emitted item is stored under
 * cacheId. toCacheFlowable then picks cache-only, cache-xor-network, network-only or cache-first
 * handling. The cache branches read the cache when the flow is subscribed, compute the cached
 * item's age from TimeProvider and the item's load time, and pass the item and its age to the
 * caller's expiry predicate.
 */
package com.caltetra.liiga.core.cache

import com.caltetra.liiga.core.cache.CachePolicy.Companion.CACHE_ONLY
import com.caltetra.liiga.core.cache.CachePolicy.Companion.CACHE_XOR_NETWORK
import com.caltetra.liiga.core.cache.CachePolicy.Companion.NETWORK_ONLY
import com.caltetra.liiga.core.network.TimeProvider
import com.caltetra.liiga.models.CacheableNetworkResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import timber.log.Timber

open class GlobalObjectStore(
    val globalCache: ObjectCache,
    private val timeProvider: TimeProvider
) {

    /**
     * A fresh cached item is emitted, an expired one goes to the network flow via startWithItem, and a miss
     * uses the network flow alone.
     */
    private fun <T : CacheableNetworkResponse> cacheFirst(
        networkFlowable: Flowable<T>,
        cacheId: String,
        clazz: Class<in T>,
        isExpiredPredicate: (T, Long) -> Boolean

    ): Flowable<T> {

        // fromCallable defers the cache lookup until subscription, so each subscriber reads the
        // current cache entry rather than one captured when the flow was built.
        return Flowable.fromCallable { globalCache.getFromCacheOptional(cacheId, clazz) }
            .flatMap { cacheHit: Pair<Boolean, T?> ->
                val nullableItem = cacheHit.second

                if (nullableItem != null) {
                    val itemAge = calculateItemAge(nullableItem)
                    val expired = isExpiredPredicate(nullableItem, itemAge)

                    Timber.v(
                        "Item found from cache. [CacheId: %s, Type: %s, Age: %s => Expired: %s]",
                        cacheId,
                        nullableItem.javaClass.simpleName,
                        itemAge,
                        expired
                    )

                    // An expired item is still emitted first and the network results follow; the
                    // log line runs after each emission, including the cached item's.
                    if (expired) {
                        networkFlowable.startWithItem(nullableItem).doAfterNext {
                            Timber.v("[CacheId: %s] => Execute network call.", cacheId)
                        }
                    } else {
                        Flowable.just(cacheHit).map { it.second as T }
                    }
                } else {
                    networkFlowable
                }
            }
    }

    /**
     * A miss goes to Flowable.empty(), never to the network.
     */
    fun <T : CacheableNetworkResponse> cacheOnly(
        cacheId: String,
        clazz: Class<in T>
    ) = Flowable.fromCallable { globalCache.getFromCacheOptional(cacheId, clazz) }
        .flatMap { cacheHit ->
            if (cacheHit.first) {
                Flowable.just(cacheHit).map { it.second as T }
            } else {
                Flowable.empty()
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    fun <T : CacheableNetworkResponse> calculateItemAge(item: T): Long {

        // Example: if the time provider reports 10000 and the item was loaded at 4000, the age is
        // 6000, and the predicate decides expiry from that; a clock behind loadedAt gives a
        // negative age.
        return timeProvider.getCurrentTimeMills() - item.getLoadedAt()
    }

    /**
     * Only a present, non-expired item passes, and "== true" rules out a null item before the !!.
     * Anything else uses networkFlowable through switchIfEmpty.
     */
    private fun <T : CacheableNetworkResponse> cacheXorNetwork(
        networkFlowable: Flowable<T>,
        cacheId: String,
        clazz: Class<in T>,
        isExpiredPredicate: (T, Long) -> Boolean
    ): Flowable<T> =
        Flowable.fromCallable { globalCache.getFromCacheOptional(cacheId, clazz) }
            .filter { oh: Pair<Boolean, T?> ->
                oh
                    .first &&
                        oh.second?.let { !isExpiredPredicate(it, calculateItemAge(it)) } == true
            }
            .map { it.second!! }
            .switchIfEmpty(networkFlowable)

    private fun <T : CacheableNetworkResponse> toCacheFlowable(
        cacheId: String,
        clazz: Class<in T>,
        policy: CachePolicy,
        isExpiredPredicate: (T, Long) -> Boolean
    ): FlowableTransformer<T, T> =

        FlowableTransformer { f ->

            val cf = f.doAfterNext { globalCache.insertToCache(cacheId, it) }

            // Matching uses the string alone, so CACHE_FIRST and any value outside the three named
            // constants reach the else branch.
            when (policy.policy) {
                // cacheOnly uses neither f nor cf, so the network flow is never subscribed and
                // nothing is written to the cache.
                CACHE_ONLY -> cacheOnly(cacheId, clazz)
                CACHE_XOR_NETWORK -> cacheXorNetwork(cf, cacheId, clazz, isExpiredPredicate)
                // Network-only still stores each emitted item, so a later cache-based request can
                // find it.
                NETWORK_ONLY -> cf
                else -> cacheFirst(cf, cacheId, clazz, isExpiredPredicate)
            }
        }

    /**
     * The network flow is subscribed only when the chosen policy needs it, and its items are
     * written to the cache under cacheId after they are emitted.
     */
    fun <T : CacheableNetworkResponse> getItem(
        cacheId: String,
        itemClass: Class<T>,
        cachePolicy: CachePolicy,
        networkFlowable: Flowable<T>,
        isExpiredPredicate: (T, Long) -> Boolean
    ): Flowable<T> =
        networkFlowable
            .compose(
                toCacheFlowable(
                    cacheId,
                    itemClass,
                    cachePolicy,
                    isExpiredPredicate
                )
            )

    /**
     * Logs the instance hash so separate store instances can be told apart in verbose logs.
     */
    init {
        Timber.v("Init: %s", hashCode())
    }
}
