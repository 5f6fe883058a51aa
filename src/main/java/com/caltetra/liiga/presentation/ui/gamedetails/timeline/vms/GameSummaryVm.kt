/*
 * A game-summary thumbnail row that pairs an image source with the video URL required by
 * GameSummaryThumb. Identity and content use different fields.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource

class GameSummaryVm(
    val imageSource: ImageSource,
    override val videoUrl: String,
) : ListItemViewModel(), GameSummaryThumb {

    override val layoutId: Int = R.layout.holder_game_summary

    /**
     * Content compares only imageSource.source. A new image for the same videoUrl therefore counts
     * as the same item with changed content.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is GameSummaryVm
              && other.imageSource.source == imageSource.source

    override fun isSameItem(other: ListItemViewModel) =
        other is GameSummaryVm
              && other.videoUrl == videoUrl

}
