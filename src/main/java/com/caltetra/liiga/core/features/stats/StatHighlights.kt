/*
 * Groups highlight items computed for one serie, generic over the stat row type.
 */
package com.caltetra.liiga.core.features.stats

data class StatHighlights<T>(
    val forSerie: String,
    val highlights: List<StatsHighlightItem<T>>
)
