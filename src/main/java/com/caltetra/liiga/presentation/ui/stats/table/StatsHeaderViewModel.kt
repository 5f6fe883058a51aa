package com.caltetra.liiga.presentation.ui.stats.table

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.core.features.stats.TableDefinition
import timber.log.Timber

/**
 * View model for Stats Table header columns (header resource ids and selected states).
 *
 * @param tableCategory           Stat table category
 * @param maxNumberOfDataColumns  Number of data columns in stat table definition
 * @param nameRowStringResId      Resource for the first data column
 * @param headers                 Stat definition header columns
 * @param tableState              Stats table state (sortedByCol and sortInReverse will be updated)
 * @param tableDefinition         Stats table definition
 */
@Suppress("MemberVisibilityCanBePrivate")
class StatsHeaderViewModel(
	val tableCategory: Int,
	val maxNumberOfDataColumns: Int,
	val nameRowStringResId: Int,
	val headers: List<HeaderCol>,
	val tableState: TableState,
	val tableDefinition: TableDefinition) {

	/**
	 * Header column data (header resource id and button click state)
	 *
	 * @param headerResId Header string resource id that will be set to header TextView
	 * @param selectable  Is this header selectable
	 * @param selected    Is this header selected (clicked)
	 */
	data class HeaderCol(@StringRes val headerResId: Int, val selectable: Boolean, var selected: Boolean) {
		fun contentEquals(col: HeaderCol?): Boolean {
			return col != null
					&& headerResId == col.headerResId
					&& selectable == col.selectable
					&& selected == col.selected
		}
	}

	init {
		val headerSelection = ArrayList<ObservableBoolean>()
		for (col in tableDefinition.columnHeaders) {
			val selected = col.toInt() != tableState.sortedByCol
			headerSelection.add(ObservableBoolean(selected))
		}
	}

	/**
	 * Out-of-range indexes only log an error and leave tableState untouched.
	 */
	fun changeSortedByColumn(headerIdx: Int) {
		Timber.v("changeSortedByColumn => %s", headerIdx)

		headers.getOrNull(headerIdx)
			.let { header ->

				if (header != null) {
					// Selecting the current sort column again toggles the reverse order
					tableState.sortInReverse = (tableState.sortedByCol == header.headerResId && !tableState.sortInReverse)
					Timber.v("sortInReverse => %s", tableState.sortInReverse)

					// sortedByCol holds the header's string resource id, not the column index.
					tableState.sortedByCol = header.headerResId
				} else {
					Timber.e("Sort column with idx: %s not found", headerIdx)
				}
			}

	}

	/**
	 * Returns null when headerIdx is outside headers.
	 */
	@StringRes
	fun getHeaderStringResId(headerIdx: Int): Int? {
		val header = headers.getOrNull(headerIdx)
		return header?.headerResId
	}

}
