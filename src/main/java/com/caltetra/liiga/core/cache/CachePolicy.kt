/*
 * Wraps a policy string that GlobalObjectStore.toCacheFlowable matches against these constants; a
 * string that matches none of them is handled as cache-first.
 */
package com.caltetra.liiga.core.cache

class CachePolicy(val policy: String) {

    companion object {

        const val NETWORK_ONLY = "network_only"
        const val CACHE_FIRST = "cache_first"
        const val CACHE_ONLY = "cache_only"
        const val CACHE_XOR_NETWORK = "cache_or_network"

        val networkOnly = CachePolicy(NETWORK_ONLY)
        val cacheFirst = CachePolicy(CACHE_FIRST)
        val cacheXorNetwork = CachePolicy(CACHE_XOR_NETWORK)
        val cacheOnly = CachePolicy(CACHE_ONLY)
    }
}
