/*
 * Holds the stats screen's filter and sorting choices as StateObjects: one for the stats type, one
 * for the selected periods and four for the sorting column of each team's skater and goalie
 * tables. Each change method picks the right object and pushes the new value through setState.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats

import com.caltetra.liiga.presentation.base.StateObject

import timber.log.Timber

class StatsState(
        defaultSelectedStats: String,
        defaultSortingColumn: Int,
        defaultSelectedPeriods: MutableList<Int>) {

    val statsTypeFilterState = StateObject(defaultSelectedStats)
    val periodFiltersState = StateObject(defaultSelectedPeriods)
    /**
     * All four sorting states start from the same default column and then change independently.
     */
    val homeTeamSkatersSortingColumnState = StateObject(defaultSortingColumn)
    val awayTeamSkatersSortingColumnState = StateObject(defaultSortingColumn)
    val homeTeamGoaliesSortingColumnState = StateObject(defaultSortingColumn)
    val awayTeamGoaliesSortingColumnState = StateObject(defaultSortingColumn)

    fun changeSkaterHeaderSortingColumn(isHomeTeam: Boolean, sortingColumn: Int) {
        if (isHomeTeam) {
            homeTeamSkatersSortingColumnState.setState(sortingColumn)
        } else {
            awayTeamSkatersSortingColumnState.setState(sortingColumn)
        }
    }

    fun changeGoalieHeaderSortingColumn(isHomeTeam: Boolean, sortingColumn: Int) {
        if (isHomeTeam) {
            homeTeamGoaliesSortingColumnState.setState(sortingColumn)
        } else {
            awayTeamGoaliesSortingColumnState.setState(sortingColumn)
        }
    }

    fun changeStatsType(statsToShow: String) {
        Timber.v("changeStatsType: %s => %s", statsTypeFilterState.readCurrentState(), statsToShow)
        statsTypeFilterState.setState(statsToShow)
    }

    fun togglePeriodSelection(period: Int) {
        Timber.v("togglePeriodSelection: %s", period)
        // Works on a copy so the list held as current state is not changed in place. For example,
        // [1, 2] toggled with period 2 becomes [1], and toggled with 4 becomes [1, 2, 4]. Removing
        // the last period leaves an empty list.
        val newPeriodList = periodFiltersState.readCurrentState().toMutableList()
        if (newPeriodList.contains(period)) {
            newPeriodList.remove(period)
        } else {
            newPeriodList.add(period)
        }
        periodFiltersState.setState(newPeriodList)
    }

}
