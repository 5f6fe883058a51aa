/*
 * Builds the team-filter list for the game list and applies the user's taps to the saved team
 * filter set. newFilterStream combines the favorite-team and team-filter streams from
 * FavoriteTeamService and rebuilds the whole item list on each emission. While building it, it
 * caches the latest filter set in currentFilters. toggleFilterState derives a new set from that
 * cache and saves it in the background, and the saved change is expected to come back through the
 * filter stream. An empty filter set means "all teams", which is how the "Kaikki" item gets
 * selected.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.Team
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class GameListFilterViewModel(private val favoriteTeamService: FavoriteTeamService): ViewModelBase() {

    /**
     * Last filter set seen on the filter stream. It is null before the first emission and while a
     * save is pending, and team toggles are ignored while it is null.
     */
    var currentFilters: Set<String>? = null

    companion object {
        const val ALL_FILTER_ID = "all_teams"
    }

    class FilterItemVm (
            val teamId: String,
            val teamName: String,
            val isFavoriteTeam: Boolean,
            val selected: Boolean
    ): ListItemViewModel() {
        @LayoutRes
        override val layoutId = R.layout.holder_team_filter_item

        @DrawableRes
        fun getBgDrawableRedId(): Int {
            return if (selected) {
                R.drawable.bg_stats_filter_disabled
            }
            else {
                R.drawable.bg_stats_filter_enabled
            }
        }

        override fun hasSameContent(other: ListItemViewModel): Boolean {
            // The team name is not compared, so only a change in selection or favorite status
            // counts as a content change.
            return other is FilterItemVm && other.selected == selected && other.isFavoriteTeam == isFavoriteTeam
        }

        override fun isSameItem(other: ListItemViewModel): Boolean {
            return other is FilterItemVm && other.teamId == teamId
        }

    }

    /**
     * Builds the "all" item first and then one item per team id. For example, with filters {A},
     * "all" is unselected and only team A is selected; with no filters, only "all" is selected.
     */
    private fun createVMs(filterPair: Pair<Set<String>, Set<String>>): List<ListItemViewModel> {
        val favoriteTeams = filterPair.first
        val filters = filterPair.second
        return ArrayList<ListItemViewModel>().apply {
            // All teams filter
            add(FilterItemVm(
                    ALL_FILTER_ID,
                    "Kaikki",
                    false,
                    filters.isEmpty()
            ))

            Team.TeamIds.getAllTeamIDs().forEach { teamId ->
                val teamName = TeamResourceMappings.getTeamName(teamId)
                add(FilterItemVm(
                        teamId,
                        teamName,
                        favoriteTeams.contains(teamId),
                        filters.contains(teamId)
                ))
            }
        }
    }

    /**
     * currentFilters is cleared before saving, so taps made before the filter stream re-emits are
     * dropped rather than built on a stale set.
     */
    private fun saveFilterChanges(newFilters: Set<String>) {
        val previousFilters = currentFilters
        currentFilters = null
        lifeTimeDisposable.add(
                Completable.fromAction {
                        favoriteTeamService.saveTeamFilters(newFilters)
                }.subscribeOn(Schedulers.io())
                        .subscribe({}, { t ->
                            Timber.e(t, "Saving team filters failed")
                            // The previous set is restored only if the stream has not delivered a
                            // newer one in the meantime.
                            if (currentFilters == null) {
                                currentFilters = previousFilters
                            }
                        })
        )
    }

    fun newFilterStream(): Flowable<List<ListItemViewModel>> {
        // combineLatest emits nothing until both streams have emitted at least once.
        return Flowable.combineLatest(
                favoriteTeamService.favoriteTeams(),
                favoriteTeamService.teamFilters().doOnNext {
                    newFilters -> Timber.v("Filters changed")
                    currentFilters = newFilters
                },
                BiFunction { t1: Set<String>, t2: Set<String> -> Pair(t1, t2) })
                .map { filters ->
                    createVMs(filters)
                }
                .onErrorReturn {
                    t -> listOf(ErrorItemViewModel.createFromError(t))
                }
    }

    fun toggleFilterState(filterVm: FilterItemVm) {
        // Tapping "all" while it is already selected (no filters) changes nothing.
        if (filterVm.teamId == ALL_FILTER_ID && filterVm.selected) {
            // This case will get ignored
        }
        else if (filterVm.teamId == ALL_FILTER_ID) {
            // Selecting "all" clears every team filter.
            saveFilterChanges(emptySet())
        }
        else {
            // A team tap flips that team's membership. For example, {A, B} with A tapped gives
            // {B}, and {A} with A tapped gives {}, which selects "all" again.
            currentFilters?.let { oldFilters ->
                val newFilters = oldFilters.toMutableSet()
                if (newFilters.contains(filterVm.teamId)) {
                    newFilters.remove(filterVm.teamId)
                }
                else {
                    newFilters.add(filterVm.teamId)
                }
                saveFilterChanges(newFilters)
            } ?: Timber.e("Filters are not loaded yet")
        }
    }

}
