/*
 * List row for a playoff pair that shows team names, optional logos and a start-time text in place
 * of win counts. A row's identity comes from the pair's phase and pair numbers, and its content
 * equality compares only the displayed fields.
 */
package com.caltetra.liiga.presentation.ui.playoffs.list

import com.caltetra.liiga.R
import com.caltetra.liiga.models.PlayoffsPair
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayoffPairUnknownVm(val team1Name: String,
                           val team1Logo: Int?,
                           val team2Name: String,
                           val team2Logo: Int?,
                           val startsAtText: String,
                           val pair: PlayoffsPair) : ListItemViewModel() {
    override val layoutId = R.layout.holder_playoffpair_unknown

    override fun isSameItem(other: ListItemViewModel): Boolean {
        // The as? cast returns false for rows of any other type, including a PlayoffPairVm for the
        // same pair.
        other as? PlayoffPairUnknownVm ?: return false
        return other.pair.phaseNumber == pair.phaseNumber && other.pair.pairNumber == pair.pairNumber
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        other as? PlayoffPairUnknownVm ?: return false
        // The pair model itself is not compared, so a change in it that leaves these texts and
        // logos untouched does not redraw the row.
        return other.team1Name == this.team1Name && other.team1Logo == this.team1Logo &&
                other.team2Name == this.team2Name && other.team2Logo == this.team2Logo &&
                other.startsAtText == this.startsAtText
    }
}
