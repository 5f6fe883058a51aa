package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

/**
 * A timeline row for the game's summary video; a tap opens [videoUrl].
 */
interface GameSummaryThumb {
    val videoUrl: String
}
