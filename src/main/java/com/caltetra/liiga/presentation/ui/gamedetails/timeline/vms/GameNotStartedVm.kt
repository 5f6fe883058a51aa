/*
 * A row telling that the game has not started, carrying only the start-time text.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameNotStartedVm(
    val startsAtText: String,
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_timeline_game_not_started

    /**
     * The content check delegates to the identity check because startsAtText is the only field. A
     * changed text therefore makes a different item, not a content update.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel) =
        other is GameNotStartedVm
              && other.startsAtText == startsAtText
}
