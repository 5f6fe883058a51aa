/*
 * Holds the selection state of the period filter toggles for periods one to three and overtime,
 * plus whether overtime can be chosen at all.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PeriodsFilterVm(
    val period1Selected: Boolean,
    val period2Selected: Boolean,
    val period3Selected: Boolean,
    val overtimeSelected: Boolean,
    val overtimeEnabled: Boolean,
) : ListItemViewModel() {

    override val layoutId = R.layout.holder_game_stats_period_filter


    /**
     * Any two PeriodsFilterVm instances count as the same item whatever their flags, so a toggled
     * period is detected only through hasSameContent.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PeriodsFilterVm
    }

    /**
     * The four selection flags and the overtime availability decide whether the content changed.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is PeriodsFilterVm
                && other.period1Selected == period1Selected
                && other.period2Selected == period2Selected
                && other.period3Selected == period3Selected
                && other.overtimeSelected == overtimeSelected
                && other.overtimeEnabled == overtimeEnabled
    }
}
