/*
 * Describes one winning-shot row of a game timeline: the shot number, each team's shooter name
 * with a text appearance key, and the score text with its own key. It always passes "middle" and
 * an empty string to GameEventVmBase. isSameItem matches rows by shot number, and hasSameContent
 * then compares the displayed texts.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class WinningShotEventVm(
    showDivider: Boolean,
    val shotNumber: Int,
    val homeTeamPlayerName: String,
    val homeTeamPlayerTextAppearance: String,
    val awayTeamPlayerName: String,
    val awayTeamPlayerTextAppearance: String,
    val scoreText: String,
    val scoreTextAppearance: String,
    val isLastShot: Boolean
) : GameEventVmBase("middle", showDivider, "") {

    /**
     * Keys for the three *TextAppearance fields; nothing in this class maps them to styles.
     */
    companion object {
        const val TEXT_APPEARANCE_WINNING_GOAL = "winning_goal"
        const val TEXT_APPEARANCE_GOAL = "goal"
        const val TEXT_APPEARANCE_NO_GOAL = "normal"

    }

    override val layoutId: Int = R.layout.holder_timeline_winning_shot_event

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return if (other is WinningShotEventVm) {
            // showDivider, shotNumber and isLastShot are left out, so rows that differ only in
            // those count as equal content.
            homeTeamPlayerName == other.homeTeamPlayerName &&
            awayTeamPlayerName == other.awayTeamPlayerName &&
            scoreText == other.scoreText &&
            scoreTextAppearance == other.scoreTextAppearance &&
            homeTeamPlayerTextAppearance == other.homeTeamPlayerTextAppearance &&
            awayTeamPlayerTextAppearance == other.awayTeamPlayerTextAppearance
        } else false
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is WinningShotEventVm && shotNumber == other.shotNumber
    }
}
