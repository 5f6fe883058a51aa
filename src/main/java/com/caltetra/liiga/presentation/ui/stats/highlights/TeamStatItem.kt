/*
 * Holds the texts and resources that one team highlight page shows. Its factory requires the
 * category, logo, team name and stat value, and allows a null unit and a null team-of-interest
 * value.
 */
package com.caltetra.liiga.presentation.ui.stats.highlights

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.BindingItemPagerAdapter

/**
 * As a plain class rather than a data class, two items compare equal only if they are the same
 * instance.
 */
class TeamStatItem(
    @StringRes
    val statCategoryStringResId: Int?,
    @DrawableRes
    val logoResId: Int?,
    val teamName: String?,
    val statText: String?,
    val statUnitText: String?,
    val teamOfInterestValueText: String?
) : BindingItemPagerAdapter.BindingItem() {

    override val layoutResId: Int = R.layout.view_stat_highlight_team

    companion object {

        /**
         * statValueText is stored as statText, so the layout binds the value through statText.
         */
        fun newTeamHighlightState(
            @StringRes statCategoryStringResId: Int,
            @DrawableRes logoResId: Int,
            teamName: String,
            statValueText: String,
            statUnitText: String?,
            teamOfInterestValueText: String?
        ) =
            TeamStatItem(
                statCategoryStringResId,
                logoResId,
                teamName,
                statValueText,
                statUnitText,
                teamOfInterestValueText
            )

    }

}
