package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import com.caltetra.liiga.presentation.glide.ImageSource

/**
 * Data Object for individual referees (or lns)
 * that carries already formatted Strings for display
 */
data class LineupReferee(
        val roleText: String,
        val jerseyText: String,
        val nameText: String,
        val imageSource: ImageSource
)
