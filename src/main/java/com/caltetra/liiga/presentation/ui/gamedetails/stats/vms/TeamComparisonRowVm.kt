/*
 * Models one stat row that compares the home and away teams. It holds a label resource, text and a
 * color for each side, a pair of integers for a bar scale, and a background drawable. Constructor
 * arguments are exposed under new property names. Identity is the stat id, and content covers
 * every displayed property.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TeamComparisonRowVm(
        id: String,
        labelResId: Int,
        home: String,
        homeColor: Int,
        away: String,
        awayColor: Int,
        homeLimitMax: Int,
        homeLimitValue: Int,
        bgResId: Int
) : ListItemViewModel() {
    /**
     * Each constructor parameter is copied once into a read-only property, so these names are what
     * the comparison methods and the layout use.
     */
    val statCategory = id
    val labelText = labelResId
    val homeTeamValueText = home
    val homeTeamValueTextColor = homeColor
    val awayTeamValueText = away
    val awayTeamValueTextColor = awayColor
    val maxValue = homeLimitMax
    val homeTeamValue = homeLimitValue
    val backgroundDrawableResId = bgResId
    /**
     * Fixed at 2 for every instance and left out of hasSameContent, since it cannot differ between
     * two instances.
     */
    override val rowSpan = 2
    override val layoutId = R.layout.holder_game_stats_team_comparison_row

    override fun isSameItem(other: ListItemViewModel): Boolean {
        // Only statCategory decides identity, so two rows with equal ids match even when their
        // labels or values differ.
        return (other is TeamComparisonRowVm) && other.statCategory == statCategory
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return (other is TeamComparisonRowVm) &&
                other.labelText == labelText &&
                other.homeTeamValueText == homeTeamValueText &&
                other.awayTeamValueText == awayTeamValueText &&
                other.homeTeamValueTextColor == homeTeamValueTextColor &&
                other.awayTeamValueTextColor == awayTeamValueTextColor &&
                other.maxValue == maxValue &&
                other.homeTeamValue == homeTeamValue &&
                other.backgroundDrawableResId == backgroundDrawableResId
    }
}
