/*
 * Team filter whose FilterDefinition is built from each team value's filterValue plus fixed
 * strings. updateFavoriteTeams sets every value's isFavoriteTeam to whether its teamId is in the
 * given set, so teams dropped from the set lose the flag.
 */
package com.caltetra.liiga.presentation.ui.stats.table.filters

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

import com.caltetra.liiga.core.features.stats.FilterDefinition

class TeamFilterState(
    @StringRes filterTitle: Int,
    val statefullFilters: List<TeamFilterValue>
) : TableFilterState(filterTitle, FilterDefinition("filter_by_team", statefullFilters.map { it.filterValue },
    "no_filter")
) {
    fun updateFavoriteTeams(favoriteTeams: Set<String>) {
        statefullFilters.forEach { filtersState ->
            filtersState.isFavoriteTeam.set(favoriteTeams.contains(filtersState.teamId))
        }
    }

    data class TeamFilterValue(
        val teamId: String?,
        val isFavoriteTeam: ObservableBoolean,
        val filterValue: FilterDefinition.Value
    )
}
