package com.caltetra.liiga.models

/**
 * Wraps an array of series names. Data class equality compares this array by reference, not by
 * content.
 */
data class Series(
    val series: Array<String>
)
