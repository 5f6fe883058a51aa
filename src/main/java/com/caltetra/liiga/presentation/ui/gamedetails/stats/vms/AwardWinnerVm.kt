/*
 * Holds the display values for one award-winner row of the game stats list, shown with the
 * holder_game_stats_award_winner layout. Identity is the player and team id pair, while content
 * equality compares the rank, name and jersey texts, the team logo, and the source value of the
 * image source.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import androidx.annotation.DrawableRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource

class AwardWinnerVm(
    val playerId: String,
    val teamId: String,
    awardIndex: String,
    @DrawableRes val teamLogoResId: Int?,
    playerNumber: String,
    playerName: String,
    imageSource: ImageSource,
) : ListItemViewModel() {
    val rankText = awardIndex
    val playerJerseyText = playerNumber
    val playerNameText = playerName
    val playerImageSource = imageSource

    override val layoutId = R.layout.holder_game_stats_award_winner

    /**
     * A change in rank, name or image does not change identity, so the same player and team are
     * still treated as one item.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is AwardWinnerVm
                && other.playerId == playerId
                && other.teamId == teamId
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is AwardWinnerVm
                && other.rankText == rankText
                && other.teamLogoResId == teamLogoResId
                && other.playerJerseyText == playerJerseyText
                && other.playerNameText == playerNameText
                && other.playerImageSource.source == playerImageSource.source
    }
}
