/*
 * A two-span list row holding a stats section title and an optional logo.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TitleVm(val titleTextResId: Int,
              val logoResId: Int? = null) : ListItemViewModel() {

    override val rowSpan: Int = 2

    override fun isSameItem(other: ListItemViewModel) = other is TitleVm && other.titleTextResId == titleTextResId

    /**
     * Content equals identity here, so a logo change alone triggers no rebind.
     */
    override fun hasSameContent(other: ListItemViewModel) = isSameItem(other)

    override val layoutId: Int = R.layout.holder_game_stats_title
}
