/*
 * A list row that shows only a period heading, laid out with the period-title holder.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PeriodTitleVm(val periodTitle: String) : ListItemViewModel() {
    
    override val layoutId: Int get() {
        return R.layout.holder_period_title
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is PeriodTitleVm && other.periodTitle == this.periodTitle
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        // The title is the only data, so being the same item and having the same content are the
        // same test here.
        return hasSameContent(other)
    }
}
