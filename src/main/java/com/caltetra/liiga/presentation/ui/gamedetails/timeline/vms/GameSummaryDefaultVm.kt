/*
 * A game-summary thumbnail row with no image of its own, carrying only the video URL required by
 * GameSummaryThumb.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameSummaryDefaultVm(
    override val videoUrl: String,
) : ListItemViewModel(), GameSummaryThumb {

    override val layoutId: Int = R.layout.holder_game_default_game_summary

    /**
     * videoUrl is the only field, so content equality reuses identity: a new URL makes a different
     * item, never an in-place change.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel) =
        other is GameSummaryDefaultVm
              && other.videoUrl == videoUrl

}
