/*
 * A single-goalkeeper event row in the timeline, holding an event text and one player name beside
 * the shared position, team side and game time. Identity is team side plus game time, and content
 * compares all fields.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GoalKeeperEventVm(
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

    override val layoutId: Int = R.layout.holder_timeline_event_goalkeeper

    /**
     * This check also compares the identity fields, so it implies isSameItem.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is GoalKeeperEventVm
              && itemPosition == other.itemPosition
              && isHomeTeamEvent == other.isHomeTeamEvent
              && gameTimeText == other.gameTimeText
              && eventText == other.eventText
              && playerName == other.playerName

    override fun isSameItem(other: ListItemViewModel) =
        other is GoalKeeperEventVm
              && isHomeTeamEvent == other.isHomeTeamEvent
              && gameTimeText == other.gameTimeText

}
