/*
 * A divider list item with no data; any two dividers count as the same item with the same content
 * during list diffing.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

internal class StatsDividerVm : ListItemViewModel() {

	override val layoutId: Int = R.layout.holder_stats_divider

	override fun isSameItem(other: ListItemViewModel): Boolean = other is StatsDividerVm

	override fun hasSameContent(other: ListItemViewModel): Boolean = other is StatsDividerVm
}
