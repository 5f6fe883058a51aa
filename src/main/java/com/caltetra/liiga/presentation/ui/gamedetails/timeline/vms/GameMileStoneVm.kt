/*
 * A timeline milestone row that carries only a title. Both of its comparisons check titleText
 * alone, so two milestones with equal titles are treated as the same, unchanged row.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameMileStoneVm(val titleText: String) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_timeline_milestone

    override fun hasSameContent(other: ListItemViewModel) =
        other is GameMileStoneVm
              && other.titleText == titleText

    /**
     * This check matches hasSameContent, so a row with a changed title never counts as an updated
     * row; it counts as a different item.
     */
    override fun isSameItem(other: ListItemViewModel) =
        other is GameMileStoneVm
              && other.titleText == titleText
}
