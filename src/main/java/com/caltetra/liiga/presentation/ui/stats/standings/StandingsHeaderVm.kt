/*
 * Single header row of the standings list; any two headers count as the same item with the same
 * content.
 */
package com.caltetra.liiga.presentation.ui.stats.standings

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class StandingsHeaderVm : ListItemViewModel() {
    override val layoutId: Int = R.layout.holder_standings_header

    override fun hasSameContent(other: ListItemViewModel): Boolean = true

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is StandingsHeaderVm
}
