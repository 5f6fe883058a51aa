/*
 * A playoff phase number with a numeric name and debug label.
 */
package com.caltetra.liiga.models

data class PlayoffsPhase(
    val phaseNumber: Int,
    val phaseName: Int,
    val debugName: String
)
