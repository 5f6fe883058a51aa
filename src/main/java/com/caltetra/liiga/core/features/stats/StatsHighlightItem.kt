/*
 * One highlight: category and column header as Ints, a percentage flag and the stat row itself.
 */
package com.caltetra.liiga.core.features.stats

data class StatsHighlightItem<T>(
    val statsCategory: Int,
    val statsColumnHeader: Int,
    val isPercentageValue: Boolean,
    val statItem: T
)
