/*
 * Holds the state of a playoff period filter: three period selections, an overtime selection and a
 * flag for whether overtime can be chosen at all.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayoffsPeriodsFilterVm(
        val period1Selected: Boolean,
        val period2Selected: Boolean,
        val period3Selected: Boolean,
        val overtimeSelected: Boolean,
        val overtimeEnabled: Boolean
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_game_stats_playoffs_period_filter

    /**
     * Every filter row matches every other filter row, so any change in a flag appears only as
     * changed content, never as a different item.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PlayoffsPeriodsFilterVm
    }

    /**
     * The four selection flags and overtimeEnabled are compared.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return (other is PlayoffsPeriodsFilterVm) &&
                other.period1Selected == period1Selected &&
                other.period2Selected == period2Selected &&
                other.period3Selected == period3Selected &&
                other.overtimeSelected == overtimeSelected &&
                other.overtimeEnabled == overtimeEnabled
    }
}
