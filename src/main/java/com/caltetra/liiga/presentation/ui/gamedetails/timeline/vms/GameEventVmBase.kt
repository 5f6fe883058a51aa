/*
 * Shared base for timeline event rows. It holds the row's position string, the team side and the
 * game-time text, and derives three position flags from the position string once, at construction.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.presentation.base.ListItemViewModel

abstract class GameEventVmBase(
    val itemPosition: String,
    val isHomeTeamEvent: Boolean,
    val gameTimeText: String,
) : ListItemViewModel() {

    /**
     * These flags compare strings exactly, so a position matching none of the three constants
     * leaves all three flags false.
     */
    val isAtTop: Boolean = itemPosition == POSITION_FIRST
    val isAtBottom: Boolean = itemPosition == POSITION_LAST
    val isAtMiddle: Boolean = itemPosition == POSITION_MIDDLE

    companion object {
        const val POSITION_FIRST = "first"
        const val POSITION_LAST = "bottom"
        const val POSITION_MIDDLE = "middle"
    }
}
