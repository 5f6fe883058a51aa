/*
 * A placeholder row for a period with no events, identified only by its period number.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class NoEventsVm(
    val periodNumber: Int,
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_timeline_no_events

    /**
     * periodNumber is the only field, so content equality is the same test as identity.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel) =
        other is NoEventsVm
              && other.periodNumber == periodNumber
}
