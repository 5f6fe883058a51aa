/*
 * A timeline row for a no-goal event, holding an event text and a player name beside the shared
 * position, team side and game time.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class NoGoalEventVm(
    itemPosition: String,
    isHomeTeamEvent: Boolean,
    gameTimeText: String,

    val eventText: String,

    val playerName: String,

) : GameEventVmBase(
    itemPosition = itemPosition,
    isHomeTeamEvent = isHomeTeamEvent,
    gameTimeText = gameTimeText
) {

    override val layoutId: Int = R.layout.holder_timeline_event_no_goal

    /**
     * isHomeTeamEvent and gameTimeText are skipped here because isSameItem already compares them.
     * A true result for rows with different identity is still possible when this is called alone.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is NoGoalEventVm
              && itemPosition == other.itemPosition
              && eventText == other.eventText
              && playerName == other.playerName

    override fun isSameItem(other: ListItemViewModel) =
        other is NoGoalEventVm
              && isHomeTeamEvent == other.isHomeTeamEvent
              && gameTimeText == other.gameTimeText

}
