/*
 * A penalty row in the timeline. It holds the minutes text, the violator's name, the sufferer's
 * name and a penalty description beside the shared position, team side and game time. Two computed
 * flags choose which side shows the sufferer's name, and the identity and content checks split the
 * compared fields between them.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PenaltyEventVm(
    itemPosition: String,
    isHomeTeamEvent: Boolean,
    gameTimeText: String,

    val penaltyMinutesText: String,
    val ruleViolatorPlayerName: String,
    val suffererPlayerName: String,

    val penaltyText: String,

) : GameEventVmBase(
    itemPosition = itemPosition,
    isHomeTeamEvent = isHomeTeamEvent,
    gameTimeText = gameTimeText
) {
    override val layoutId: Int = R.layout.holder_timeline_event_penalty

    /**
     * Recomputed on every read. True only for home-team events whose suffererPlayerName is
     * non-empty.
     */
    val showHomeSuffererPlayerName
        get() = isHomeTeamEvent && suffererPlayerName.isNotEmpty()

    /**
     * Recomputed on every read. True only for away-team events whose suffererPlayerName is
     * non-empty.
     */
    val showAwaySuffererPlayerName
        get() = !isHomeTeamEvent && suffererPlayerName.isNotEmpty()

    /**
     * Team side and game time are left to isSameItem. Both sufferer flags depend only on
     * isHomeTeamEvent and suffererPlayerName, so identity and content together cover them. For
     * example, a home penalty whose sufferer is an empty string leaves both flags false.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is PenaltyEventVm
              && itemPosition == other.itemPosition
              && penaltyMinutesText == other.penaltyMinutesText
              && ruleViolatorPlayerName == other.ruleViolatorPlayerName
              && suffererPlayerName == other.suffererPlayerName
              && penaltyText == other.penaltyText

    /**
     * Two penalties for one team with the same time text count as one item, even when their
     * violators differ.
     */
    override fun isSameItem(other: ListItemViewModel) =
        other is PenaltyEventVm
              && isHomeTeamEvent == other.isHomeTeamEvent
              && gameTimeText == other.gameTimeText

}
