/*
 * A time-out row in the timeline, carrying only the shared position, team side and game time.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TimeOutVm(
    itemPosition: String,
    isHomeTeamEvent: Boolean,
    gameTimeText: String,
) : GameEventVmBase(
    itemPosition = itemPosition,
    isHomeTeamEvent = isHomeTeamEvent,
    gameTimeText = gameTimeText
) {

    override val layoutId: Int = R.layout.holder_timeline_timeout

    /**
     * Content delegates to identity and ignores itemPosition. A time-out that moves between first,
     * middle and bottom is therefore reported as unchanged.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel) =
        other is TimeOutVm
           && isHomeTeamEvent == other.isHomeTeamEvent
           && gameTimeText == other.gameTimeText

}
