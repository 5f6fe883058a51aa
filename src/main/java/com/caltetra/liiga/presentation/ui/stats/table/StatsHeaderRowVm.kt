/*
 * A spacer row above the stats table that holds no data, so any two instances count as the same
 * item with identical content.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

internal class StatsHeaderRowVm : ListItemViewModel() {

	override val layoutId: Int = R.layout.holder_stats_table_header_space

	override fun isSameItem(other: ListItemViewModel): Boolean = other is StatsHeaderRowVm

	override fun hasSameContent(other: ListItemViewModel): Boolean = other is StatsHeaderRowVm

}
