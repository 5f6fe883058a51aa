/*
 * Turns a home/away pair of counts into display texts, leading-team colors and a home share
 * expressed as homeTeamValue out of relationMax.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import androidx.annotation.StringRes
import com.caltetra.liiga.R

class SummaryVm(
    homeTeamValue: Int,
    awayTeamValue: Int,
    @StringRes val labelResId: Int,
    val isHomeTeamPlayerFilterApplied: Boolean? = null,
) {
    private val totals = calculateTotals(homeTeamValue, awayTeamValue)

    val homeTeamValueText = homeTeamValue.toString()
    val awayTeamValueText = awayTeamValue.toString()
    val homeTeamValue = totals.first
    val relationMax = totals.second
    /**
     * Here homeTeamValue is the constructor parameter, not the property, so raw counts are
     * compared; equal counts mark neither side as leading.
     */
    val homeTeamValueTextColor = if (homeTeamValue > awayTeamValue)
        R.color.shot_map_summary_leading_team_text_color
    else
        R.color.shot_map_summary_text_color
    val awayTeamValueTextColor = if (awayTeamValue > homeTeamValue)
        R.color.shot_map_summary_leading_team_text_color
    else
        R.color.shot_map_summary_text_color

    private fun calculateTotals(homeTeamValue: Int, awayTeamValue: Int): Pair<Int, Int> {
        // With no values on either side, show an even split
        var left = 1
        var right = 2
        // A set filter overrides the counts: true gives 1 of 1, false gives 0 of 1.
        if (isHomeTeamPlayerFilterApplied != null) {
            left = if (isHomeTeamPlayerFilterApplied) 1 else 0
            right = 1
        }
        else if (homeTeamValue != 0 || awayTeamValue != 0) {
            // For example, home 3 and away 1 give 3 of 4.
            left = homeTeamValue
            right = homeTeamValue + awayTeamValue
        }
        return Pair(left, right)
    }
}
