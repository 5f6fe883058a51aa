/*
 * A list row for one top player's stat, comparing row identity and displayed content separately.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource

class TopPlayerVm(val playerId: String?,
                  val teamId: String,
                  name: String,
                  valueText: String,
                  imageSource: ImageSource?) : ListItemViewModel() {
    val playerNameText = name
    val statText = valueText
    val playerImageSource = imageSource
    override val layoutId: Int = R.layout.holder_before_game_stats_top_player

    /**
     * Images count as equal when their sources match, even if the ImageSource objects differ.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is TopPlayerVm &&
                other.playerNameText == playerNameText &&
                other.statText == statText &&
                other.playerImageSource?.source == playerImageSource?.source
    }

    /**
     * Identity is the player and team pair; two null playerIds on the same team match.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean{
        return other is TopPlayerVm && other.playerId == playerId && other.teamId == teamId
    }
}
