package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import com.caltetra.liiga.models.Player
import com.caltetra.liiga.presentation.glide.ImageSource

/**
 * Data Object for individual players
 * that carries already formatted Strings for display
 */
data class LineupPlayer(
    val player: Player?,
    val isEmpty: Boolean,
    val jersey: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val imageSource: ImageSource
)
