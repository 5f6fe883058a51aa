/*
 * Specialises GlobalObjectStore with no added members, passing its cache and time provider
 * directly to the parent constructor.
 */
package com.caltetra.liiga.core.features.admin

import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.cache.PersistentJsonCache
import com.caltetra.liiga.core.network.TimeProvider

class TeamConfStore(cache: PersistentJsonCache, timeProvider: TimeProvider) :
    GlobalObjectStore(cache, timeProvider)
