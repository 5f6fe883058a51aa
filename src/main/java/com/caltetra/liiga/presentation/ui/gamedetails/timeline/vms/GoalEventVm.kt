/*
 * A goal row in the timeline. It adds the score, the scorer, up to two assistants, and an optional
 * video-clip URL plus a flag for its play button, on top of the shared position, team side and
 * game time. Identity rests on team side and game time, and content on the displayed goal details.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GoalEventVm(
    itemPosition: String,
    isHomeTeamEvent: Boolean,
    gameTimeText: String,
    val scoreText: String,
    val scorerPlayer: String,
    val assistantPlayer1: String?,
    val assistantPlayer2: String?,
    override val videoClipUrl: String?,
    val showPlayVideoClipButton: Boolean,
) : GameEventVmBase(
    itemPosition = itemPosition,
    isHomeTeamEvent = isHomeTeamEvent,
    gameTimeText = gameTimeText
), GoalEventVideo {

    override val layoutId: Int = R.layout.holder_timeline_event_goal

    /**
     * gameTimeText and showPlayVideoClipButton are left out, so a change to the play-button flag
     * alone does not count as changed content. A null assistant equals only another null.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is GoalEventVm
              && itemPosition == other.itemPosition
              && isHomeTeamEvent == other.isHomeTeamEvent
              && scoreText == other.scoreText
              && scorerPlayer == other.scorerPlayer
              && assistantPlayer1 == other.assistantPlayer1
              && assistantPlayer2 == other.assistantPlayer2
              && videoClipUrl == other.videoClipUrl

    /**
     * Two goals by the same team with the same time text count as one item, whatever their
     * scorers.
     */
    override fun isSameItem(other: ListItemViewModel) =
        other is GoalEventVm
              && isHomeTeamEvent == other.isHomeTeamEvent
              && gameTimeText == other.gameTimeText
}
