/*
 * A goalkeeper-change row in the timeline. It holds an event text and the incoming and outgoing
 * keeper names, next to the shared position, team side and game time. Identity is team side plus
 * game time; content compares every field.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GoalKeeperChangesVm(
    itemPosition: String,
    isHomeTeamEvent: Boolean,
    gameTimeText: String,

    val eventText: String,

    val playerNameNext: String,
    val playerNamePrevious: String,

) : GameEventVmBase(
    itemPosition = itemPosition,
    isHomeTeamEvent = isHomeTeamEvent,
    gameTimeText = gameTimeText
) {

    override val layoutId: Int = R.layout.holder_timeline_event_goalkeeperchanges

    /**
     * Unlike several sibling rows, this check repeats the identity fields, so it fails whenever
     * isSameItem would fail.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is GoalKeeperChangesVm
              && itemPosition == other.itemPosition
              && isHomeTeamEvent == other.isHomeTeamEvent
              && gameTimeText == other.gameTimeText
              && eventText == other.eventText
              && playerNameNext == other.playerNameNext
              && playerNamePrevious == other.playerNamePrevious

    /**
     * Any two keeper changes for one team at the same time text, such as a swap and a swap back,
     * count as the same item.
     */
    override fun isSameItem(other: ListItemViewModel) =
        other is GoalKeeperChangesVm
              && isHomeTeamEvent == other.isHomeTeamEvent
              && gameTimeText == other.gameTimeText

}
