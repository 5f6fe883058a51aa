/*
 * Turns the favorite team ids emitted by the service into the rows of the selection grid. Each
 * emission rebuilds one row per known team, marks the teams whose id is in the set, and appends
 * the optional title and description rows. A tap is turned into a select or unselect call on the
 * service, chosen by the row's favorite flag. The list changes only if favoriteTeams() emits
 * again.
 */
package com.caltetra.liiga.presentation.ui.teams

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.Team
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class FavoriteTeamsSelectionViewModel(private val favoriteTeamService: FavoriteTeamService): ViewModelBase() {

    /**
     * @param withTitle optional title item appended after the team items
     * @param withDescription optional description item appended after the title
     */
    fun favoriteTeamsStream(withTitle: String?, withDescription: String?): Flowable<List<ListItemViewModel>> {
        // subscribeOn moves the subscription, and the mapping below, onto the IO scheduler. The
        // thread for delivery is left to the subscriber.
        return favoriteTeamService.favoriteTeams().subscribeOn(Schedulers.io())
                .map { favoriteTeamIds ->
                    val favoriteTeamVms = mutableListOf<ListItemViewModel>().apply {
                        // For example, 15 team ids with 2 of them in the favorites set give 15
                        // rows with 2 marked. A title and a description then make 17 rows.
                        addAll(
                            Team.TeamIds.getAllTeamIDs().map { teamId->
                                FavoriteTeamVm(teamId, TeamResourceMappings.getTeamLogo(teamId), favoriteTeamIds.contains(teamId))
                            }
                        )
                        withTitle?.let { add(FavoriteTeamsTitleVm(it)) }
                        withDescription?.let { add(FavoriteTeamsDescriptionVm(it)) }
                    }
                    // Emits an immutable copy of the list, not the builder.
                    favoriteTeamVms.toList()
                }.onErrorReturn { e ->
                    Timber.e(e, "Error creating favorite Team items.")
                    // After an error, onErrorReturn emits this single error row and completes.
                    // Later favorite changes are not shown until the fragment subscribes again.
                    listOf(ErrorItemViewModel.createFromError(e))
                }
    }

    fun toggleFavoriteTeamSelection(team: FavoriteTeamVm) {
        // The flag is the one from when the row was built. Two taps before a new list arrives
        // therefore send the same call twice.
        if (team.isFavoriteTeam) {
            favoriteTeamService.unSelectFavoriteTeam(team.teamId)
        } else {
            favoriteTeamService.selectFavoriteTeam(team.teamId)
        }
    }

    /**
     * Headline and description rows span 3 columns
     */
    class FavoriteTeamsTitleVm(val titleText: String) : ListItemViewModel() {
        override val layoutId = R.layout.holder_favorite_teams_title
        override fun hasSameContent(other: ListItemViewModel) = isSameItem(other)
        /**
         * Any two title rows count as the same item with the same content, whatever their text.
         */
        override fun isSameItem(other: ListItemViewModel) = other is FavoriteTeamsTitleVm
        override val rowSpan = 3
    }

    class FavoriteTeamsDescriptionVm(val descriptionText: String) : ListItemViewModel() {
        override val layoutId = R.layout.holder_favorite_teams_description
        override fun hasSameContent(other: ListItemViewModel) = isSameItem(other)
        /**
         * Like the title row, matched only by type and not by text.
         */
        override fun isSameItem(other: ListItemViewModel) = other is FavoriteTeamsDescriptionVm
        override val rowSpan = 3
    }

    class FavoriteTeamVm(
        val teamId: String,
        val teamLogoResId: Int?,
        val isFavoriteTeam: Boolean
    ) : ListItemViewModel() {
        override val layoutId = R.layout.holder_favorite_team

        /**
         * Only the favorite flag counts as content, so a logo change alone is not reported as
         * different content.
         */
        override fun hasSameContent(other: ListItemViewModel): Boolean =
            other is FavoriteTeamVm && other.isFavoriteTeam == this.isFavoriteTeam

        override fun isSameItem(other: ListItemViewModel): Boolean = other is FavoriteTeamVm && other.teamId == this.teamId
    }
}
