/*
 * List row for a playoff pair with both teams' names, logos, win counts as text and the text
 * colours for those counts. Rows are matched by phase and pair number, so a pair keeps its row
 * across updates, and the row is redrawn when any shown field differs.
 */
package com.caltetra.liiga.presentation.ui.playoffs.list

import com.caltetra.liiga.R
import com.caltetra.liiga.models.PlayoffsPair
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayoffPairVm(val team1Name: String,
                    val team1Logo: Int,
                    val team2Name: String,
                    val team2Logo: Int,
                    val team1Wins: String,
                    val team2Wins: String,
                    val team1WinsTextColor: Int,
                    val team2WinsTextColor: Int,
                    val pair: PlayoffsPair): ListItemViewModel() {
    override val layoutId = R.layout.holder_playoff_pair

    override fun isSameItem(other: ListItemViewModel): Boolean {
        other as? PlayoffPairVm ?: return false
        // For example, phase 2 pair 3 matches any other PlayoffPairVm with phase 2 pair 3, even if
        // its score changed.
        return other.pair.pairNumber == pair.pairNumber && other.pair.phaseNumber == pair.phaseNumber
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        other as? PlayoffPairVm ?: return false
        // Only values bound to the layout are compared; the pair model is left out.
        return other.team1Name == this.team1Name && other.team1Logo == this.team1Logo &&
                other.team2Name == this.team2Name && other.team2Logo == this.team2Logo &&
                other.team1Wins == this.team1Wins && other.team2Wins == this.team2Wins &&
                other.team2WinsTextColor == this.team2WinsTextColor &&
                other.team1WinsTextColor == this.team1WinsTextColor
    }
}
