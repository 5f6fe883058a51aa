/*
 * Holds one rendered row of the stats table for a data-binding list: rank, logo, name, data cells
 * and player status flags, with rowId as its identity. Views query cells by index and check which
 * index is the sort column.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

internal class StatsRowVm(
	val rowId: String,
	@ColorRes val bgColor: Int,
	val sortColumnIdx: Int,
	val rankText: String,
	@DrawableRes val logoResId: Int?,
	val nameText: String,
	val dataColumns: List<String>,
	val playerId: String?,
	val teamId: String?,
	val removed: Boolean?,
	@ColorRes val injuredColor: Int,
	val injured: Boolean?,
	val suspended: Boolean?,
	val rookie: Boolean?,
	val reserveGoalie: Boolean?) : ListItemViewModel() {

	override val layoutId: Int = R.layout.holder_stats_table_row

	// Background color of the cells in the sort column
	@ColorRes
	val selectedColumnBgColor: Int = R.color.stats_sorting_column_bg_color

	var hideRanking: Boolean? = null

	override fun isSameItem(other: ListItemViewModel): Boolean =
		other is StatsRowVm && other.rowId == rowId

	/**
	 * Only rank, background, cells and sort column are compared, so a change to the name, logo or
	 * status flags alone is not seen as a content change.
	 */
	override fun hasSameContent(other: ListItemViewModel): Boolean =
		other is StatsRowVm
				&& other.rankText == rankText
				&& other.bgColor == bgColor
				&& other.dataColumns == dataColumns
				&& other.sortColumnIdx == sortColumnIdx

	/**
	 * Returns null rather than throwing when idx is out of range, e.g. idx 5 with three data
	 * columns.
	 */
	fun getDataForIndex(idx: Int): String? {
		return dataColumns.getOrNull(idx)
	}

	fun isSortColumn(idx: Int): Boolean {
		return sortColumnIdx == idx
	}
}
