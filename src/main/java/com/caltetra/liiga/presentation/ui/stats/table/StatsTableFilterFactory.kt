/*
 * Builds filter states for the stats table by player role, season series and team. The role and
 * series definitions are built once per factory from context strings and role mappings, and each
 * new state receives the same definition instance. Each team filter call instead builds a new
 * value list. In the role and team lists the first value is "no_filter", and the role filter
 * starts on it; the series filter starts on its regular season value.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.stats.FilterDefinition
import com.caltetra.liiga.core.features.stats.FilterDefinition.Value
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.Team
import com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState
import com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState
import com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState.TeamFilterValue

class StatsTableFilterFactory(
    private val ctx: Context,
    playerRoleMappings: PlayerRoleMappings) {

    /**
     * Table filter definition & state of role filter (goalie, defenders & attackers).
     */
    private val playerRoleFilter = FilterDefinition(
        "filter_by_role",
        listOf(
            Value(
                "no_filter", ctx.getString(R.string.filter_no_filter_display_name)),
            Value(
                playerRoleMappings.getGroupGoalies().first,
                playerRoleMappings.getGroupGoalies().second
            ),
            Value(
                playerRoleMappings.getGroupDefenders().first,
                playerRoleMappings.getGroupDefenders().second
            ),
            Value(
                playerRoleMappings.getGroupAttackers().first,
                playerRoleMappings.getGroupAttackers().second
            )
        ),
        initialValue = "no_filter"
    )

    /**
     * Table filter definition & state of serie filter (runkosarja, playoffs).
     */
    private val serieFilter = FilterDefinition(
        "filter_by_serie",
        listOf(
            Value("RUNKOSARJA", ctx.getString(R.string.filter_serie_regular_season_name)),
            Value("PLAYOFFS", ctx.getString(R.string.filter_serie_playoffs_name))
        ),
        "RUNKOSARJA"
    )

    fun newPlayerRoleFilter(): TableFilterState {
        return TableFilterState(R.string.player_role_filter_title_text, playerRoleFilter)
    }

    fun newSerieFilter(): TableFilterState {
        return TableFilterState(R.string.serie_filter_title_text, serieFilter)
    }

    fun newTeamFilter(): TeamFilterState {
        // A new list and new ObservableBoolean flags are made on every call, so separate team
        // filter states never share favorite marks; all flags start false.
        val teamFilterList = mutableListOf<TeamFilterValue>()

        // No Filter
        TeamFilterValue(
            teamId = null,
            isFavoriteTeam = ObservableBoolean(false),
            filterValue = Value("no_filter", ctx.getString(R.string.filter_no_filter_display_name))
        ).also {
            // The no-filter entry is added first with a null teamId, so it sits at index 0 ahead
            // of every team.
            teamFilterList.add(it)
        }

        // Team name filters
        Team.TeamIds.getAllTeamIDs().forEach { teamId ->
            TeamFilterValue(
                teamId = teamId,
                isFavoriteTeam = ObservableBoolean(false),
                filterValue = Value(teamId, TeamResourceMappings.getTeamName(teamId))
            ).also {
                // Teams follow in the order getAllTeamIDs returns them, each keyed by its id and
                // labelled with its mapped team name.
                teamFilterList.add(it)
            }
        }

        return TeamFilterState(R.string.team_filter_title_text, teamFilterList)
    }
}
