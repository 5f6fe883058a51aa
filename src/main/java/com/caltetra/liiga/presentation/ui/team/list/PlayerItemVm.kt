/*
 * Display data for one player row; isSameItem bases identity on playerId and hasSameContent on the
 * visible fields.
 */
package com.caltetra.liiga.presentation.ui.team.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource

class PlayerItemVm(
        val playerId: String?,
        val playerJersey: String,
        val playerName: String,
        val playerImageSource: ImageSource
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_team_player

    val fallBackPlayerImage: Int = R.drawable.ic_player_default

    /**
     * playerId is not compared here, and the image only by its source, so a different placeholder
     * or cropping is not a content change.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = when (other) {
        is PlayerItemVm -> other.playerName == playerName &&
                other.playerJersey == playerJersey &&
                other.playerImageSource.source == playerImageSource.source
        else -> false
    }

    /**
     * Two rows whose ids are both null count as the same item.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return when (other) {
            !is PlayerItemVm -> false
            else -> other.playerId == playerId
        }
    }
}
