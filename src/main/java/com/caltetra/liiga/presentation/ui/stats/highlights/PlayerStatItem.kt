/*
 * Holds what one player highlight page shows and builds it for the shared binding pager. The
 * companion factory requires the category, logo and team name, and wraps the image URL in an
 * ImageSource so callers never build one themselves.
 */
package com.caltetra.liiga.presentation.ui.stats.highlights

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.BindingItemPagerAdapter
import com.caltetra.liiga.presentation.glide.ImageSource

data class PlayerStatItem(
    @StringRes
    val statCategoryStringResId: Int?,
    @DrawableRes
    val logoResId: Int?,
    val teamName: String?,
    val playerImageSource: ImageSource?,
    val statText: String?,
    val statUnitText: String?,
    val firstName: String?,
    val lastName: String?
) : BindingItemPagerAdapter.BindingItem() {

    override val layoutResId: Int = R.layout.view_stat_highlight_player_2

    companion object {

        /**
         * The image URL may be null. It is always passed with ic_player_default and circle
         * cropping options, and the first ImageSource argument is always false here.
         */
        fun newPlayerHighlightState(
            @StringRes statCategoryStringResId: Int,
            @DrawableRes logoResId: Int,
            teamName: String,
            imageUrl: String?,
            statText: String?,
            statUnitText: String?,
            firstName: String?,
            lastName: String?
        ) = PlayerStatItem(
            statCategoryStringResId,
            logoResId,
            teamName,
            ImageSource(
                false,
                imageUrl,
                R.drawable.ic_player_default,
                ImageSource.CroppingOptions.circle()
            ),
            statText,
            statUnitText,
            firstName,
            lastName
        )

    }

}
