/*
 * Builds the list of Liiga teams, each marked as favourite or not, from static team mappings and
 * the favourite team ids. Each emission of favourite ids rebuilds the whole list. Any error is
 * turned into a single error item.
 */
package com.caltetra.liiga.presentation.ui.teams

import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import io.reactivex.rxjava3.core.Observable

class TeamsViewModel(
    val favoriteTeamService: FavoriteTeamService
) : ViewModelBase() {

    // Stream to fetch list of teams
    val teamsStream: Observable<List<ListItemViewModel>> by lazy {
        // Because it is lazy, the stream is built on first access, and later fragment starts reuse
        // the same Observable.
        initTeamsStream()
    }

    private fun initTeamsStream(): Observable<List<ListItemViewModel>> {

        return favoriteTeamService.favoriteTeams().toObservable()
            .map<List<ListItemViewModel>> { favoriteTeamIds ->
                val teamMappings = TeamResourceMappings.teamMappings
                val teams = ArrayList<ListItemViewModel>()
                // The list follows the key order of teamMappings.
                teamMappings.keys.forEach { teamId ->
                    val teamName = teamMappings[teamId]?.teamName
                    val logoResId = teamMappings[teamId]?.logoResId
                    val isLiigaTeam = teamMappings[teamId]?.liigaTeam
                    // Entries whose liigaTeam is false or missing are skipped. For example, if the
                    // favourite ids are [A], then team A's TeamVm gets isFavoriteTeam true and
                    // every other team gets false.
                    if (isLiigaTeam == true) {
                        teams.add(
                            TeamVm(
                                teamId,
                                teamName,
                                logoResId,
                                isFavoriteTeam = favoriteTeamIds.contains(teamId),
                                isLiigaTeam = isLiigaTeam
                            )
                        )
                    }
                }
                teams
            }
            .onErrorReturn {
                // onErrorReturn emits this one item and then completes, so no later favourite
                // changes reach the list.
                listOf(ErrorItemViewModel.createFromError(it))
            }
    }
}
