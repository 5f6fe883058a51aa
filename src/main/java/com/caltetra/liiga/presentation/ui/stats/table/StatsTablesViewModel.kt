package com.caltetra.liiga.presentation.ui.stats.table

import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.extensions.reverseIf
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.stats.FilterDefinition
import com.caltetra.liiga.core.features.stats.StatsService
import com.caltetra.liiga.core.features.stats.TableDefinition
import com.caltetra.liiga.core.features.stats.extensions.applyDefaultFilters
import com.caltetra.liiga.core.features.stats.extensions.filteredBy
import com.caltetra.liiga.core.features.stats.extensions.getDataForColumn
import com.caltetra.liiga.core.features.stats.extensions.playerStatsSortedByColumn
import com.caltetra.liiga.core.features.stats.extensions.teamStatsSortedByColumn
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.TeamStats
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.LiigaLogoSelector
import com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState
import com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState

import ne.h_2

import pe.a_2

import sf.p_2

class StatsTablesViewModel(
    private val statsService: StatsService,
    private val playerFormatter: PlayerFormatter,
    filterFactory: StatsTableFilterFactory,
    favoriteTeamService: FavoriteTeamService
) : ViewModelBase() {

    /**
     * Built lazily and once, so every player table shares one fetch per serie and team
     * combination.
     */
    private val playerStatsBaseStream: h_2<List<PlayerStats>> by lazy {
        initPlayerStatsBaseStream()
    }
    private val teamStatsBaseStream: h_2<List<TeamStats>> by lazy {
        initTeamStatsBaseStream()
    }

    val serieFilter: TableFilterState = filterFactory.newSerieFilter()

    val roleFilter: TableFilterState = filterFactory.newPlayerRoleFilter()

    val teamFilter: TeamFilterState = filterFactory.newTeamFilter()

    var initialSerieFilter: String? = null
        set(value) {
            // Only the first non-null value is applied. Setting null leaves the field null, so a
            // later call still takes effect.
            if (field == null) {
                value?.let {
                    serieFilter.changeFilter(it)
                }
                field = value
            } else {
                timber.log.a_2.a.w("Initial filter can only be set once. Call ignored.")
            }
        }

    var initialTeamFilter: String? = null
        set(value) {
            if (field == null) {
                value?.let {
                    teamFilter.changeFilter(it)
                }
                field = value
            } else {
                timber.log.a_2.a.w("Initial filter can only be set once. Call ignored.")
            }
        }

    init {
        // Favourite teams are tracked only when the configuration allows favouring teams.
        // Otherwise the team filter never receives favourites.
        if (TeamConfImpl.canFavorTeams) {
            // Subscribe to favorite teams changes
            lifeTimeDisposable.a(
                favoriteTeamService.favoriteTeams()
                    .w0(of.a_2.c())
                    .T(a_2.a())
                    .r0(
                        { teams -> teamFilter.updateFavoriteTeams(teams) },
                        { error -> timber.log.a_2.a.e(error, "Failed to query favorite teams.") }
                    )
            )
        }
    }

    private fun <T> createViewModels(
        definition: TableDefinition,
        data: List<T>,
        idGetter: (T) -> String,
        titleGetter: (T) -> String,
        logoResIdGetter: (T) -> Int,
        columnValueGetter: (T, Int) -> String,
        sortedByCol: Int,
        maxNumberOfDataColumns: Int,
        playerIdGetter: (T) -> String?,
        teamIdGetter: (T) -> String?,
        removedGetter: (T) -> Boolean?,
        injuredGetter: (T) -> Boolean?,
        suspendedGetter: (T) -> Boolean?,
        rookieGetter: (T) -> Boolean?,
        reserveGoalieGetter: (T) -> Boolean?,
        roleGroupGetter: (T) -> String
    ): List<ListItemViewModel> {
        timber.log.a_2.a.v("Init viewModels for: %s [Thread: %s]", definition.debugName, Thread.currentThread().name)
        val viewModeList = mutableListOf<ListItemViewModel>()
        // The sorted column's position in the headers, or -1 if the column is not among them.
        val index = definition.columnHeaders.indexOf(sortedByCol)
        viewModeList += StatsHeaderRowVm()

        var isPreviousGoalie: Boolean? = null
        data.forEachIndexed { i, current ->
            val isGoalie = reserveGoalieGetter(current)
            timber.log.a_2.a.b("RoleGroup: ").d("RoleGroup: %s", roleGroupGetter(current))
            // Divide goalies from the rest of the players with a divider
            if (isPreviousGoalie != null && isPreviousGoalie != isGoalie && roleGroupGetter(current) == "role_group_goalies" && teamFilter.selectedValue.get() == "no_filter") {
                val statsDividerVm = StatsDividerVm()
                viewModeList += statsDividerVm
            }

            // Only the first maxNumberOfDataColumns columns are kept. This is the same cut as the
            // header, so header cells and row values line up.
            val columns = definition.columnHeaders
                .withIndex().takeWhile { maxNumberOfDataColumns > it.index }
                .map { columnValueGetter(current, it.value) }

            // Rows alternate backgrounds by position: row 0 uses the even colour, row 1 the odd
            // one.
            val dynamicBackground = if (i % 2 == 0) {
                com.caltetra.liiga.R.color.stats_row_idx_even_bg_color
            } else {
                com.caltetra.liiga.R.color.stats_row_idx_odd_bg_color
            }

            // Reserve goalies hide their ranking under the same conditions that produce the
            // divider. They still use up a number, because the rank is always the row position
            // plus one.
            val hideRanking = reserveGoalieGetter(current) == true && roleGroupGetter(current) == "role_group_goalies" && teamFilter.selectedValue.get() == "no_filter"

            val statsRowVm = StatsRowVm(
                idGetter(current),
                dynamicBackground,
                index,
                (i + 1).toString(),
                logoResIdGetter(current),
                titleGetter(current),
                columns,
                playerIdGetter(current),
                teamIdGetter(current),
                removedGetter(current),
                com.caltetra.liiga.R.color.stats_injured_color,
                injuredGetter(current),
                suspendedGetter(current),
                rookieGetter(current),
                reserveGoalieGetter(current)
            )

            statsRowVm.hideRanking = hideRanking

            viewModeList += statsRowVm
            isPreviousGoalie = isGoalie
        }

        return viewModeList
    }

    private fun initPlayerStatsBaseStream(): h_2<List<PlayerStats>> {
        // Seeded with the current team selection, falling back to the filter's initial value, so
        // the first combined emission does not count as a team change.
        val teamIdSubject = pf.a_2.b0<String>(teamFilter.selectedValue.get() ?: teamFilter.filterDef.initialValue)
        return h_2.m(
            serieFilter.currentFilterChangedSubject.V(ne.a_2.LATEST)
                .n0(p_2(serieFilter.filterDef, serieFilter.selectedValue.get() ?: serieFilter.filterDef.initialValue)),
            teamFilter.currentFilterChangedSubject.V(ne.a_2.LATEST)
                .n0(p_2(teamFilter.filterDef, teamFilter.selectedValue.get() ?: teamFilter.filterDef.initialValue)),
            te.b_2 { serie: p_2<FilterDefinition, String>, team: p_2<FilterDefinition, String> ->
                p_2(serie.d(), team.d())
            }
        )
            .T(of.a_2.c())
            .H { filters ->
                val serieId = filters.a()
                val teamId = filters.b()
                timber.log.a_2.a.b("StatsTablesViewModel")
                    .d("Fetching player stats for serie: %s, team: %s", serieId, teamId)
                // Both "no_filter" and "all_teams" mean no team restriction, so the service gets a
                // null team id.
                val isClearFilterForTeam = teamId == "no_filter" || teamId == "all_teams"
                val teamIdForFetching = if (isClearFilterForTeam) {
                    null
                } else {
                    teamId
                }
                // A clear is requested only when the team differs from the last one fetched. The
                // subject starts at the current team, so the first fetch for that team keeps
                // existing player stats. Switching serie alone never clears them.
                val shouldClearPlayerStats = (teamIdSubject.c0() != teamId)
                // The last fetched team must be stored before the next filter emission, or every
                // later fetch would compare against the starting team.
                teamIdSubject.d(teamId)
                statsService.getPlayerStatistics(serieId, teamIdForFetching, shouldClearPlayerStats)
            }
            .c0()
            .P0()
            .h0(1)
            .M0(
                1
            ) {
                // The connection is tied to lifeTimeDisposable, so the shared fetch stops when the
                // view model is cleared.
                it?.let { disposable -> lifeTimeDisposable.a(disposable) }
            }
    }

    private fun initPlayerStatsTableStream(
        state: TableState,
        definition: TableDefinition,
        maxNumberOfDataColumns: Int
    ): h_2<List<ListItemViewModel>> {

        val filtersStream = h_2.m(
            teamFilter.currentFilterChangedSubject.V(ne.a_2.LATEST)
                .n0(p_2(teamFilter.filterDef, teamFilter.selectedValue.get() ?: teamFilter.filterDef.initialValue)),
            roleFilter.currentFilterChangedSubject.V(ne.a_2.LATEST)
                .n0(p_2(roleFilter.filterDef, roleFilter.selectedValue.get() ?: roleFilter.filterDef.initialValue)),
            te.b_2 { team: p_2<FilterDefinition, String>, role: p_2<FilterDefinition, String> ->
                listOf(team, role)
            }
        )
            .T(of.a_2.c())
        // Team and role filters are applied in that order, after the category defaults, and only
        // then sorted. The reserve-goalie grouping runs on the already sorted list.
        return filtersStream.z0 { filters ->
            val filterData = { data: List<PlayerStats>, sortingColumn: Int ->
                data.applyDefaultFilters(definition.category)
                    .filteredBy(filters[0].d(), filters[0].c()).filteredBy(filters[1].d(), filters[1].c())
                    .playerStatsSortedByColumn(sortingColumn)
                    .let {
                        var newList = it
                        timber.log.a_2.a.b("Filter").d("Filter: %s", filters[0].d())
                        if (state.sortInReverse) {
                            newList = if (filters[0].d() == "no_filter") {
                                // With no team filter, rows are ordered by the reserveGoalie flag
                                // (null, then false, then true), and by reversed current position
                                // within each group. Reserve goalies therefore stay at the bottom
                                // even in reverse order. For example, [A, R1, B, R2] becomes [B,
                                // A, R2, R1], where R marks a reserve goalie.
                                newList.sortedWith(compareBy<PlayerStats> { it.reserveGoalie }.thenByDescending { newList.indexOf(it) })
                            } else {
                                newList.reversed()
                            }
                        } else if (filters[0].d() == "no_filter") {
                            // Same grouping without reversal: [A, R1, B, R2] becomes [A, B, R1,
                            // R2]. The original sorted order is kept within each group.
                            newList = newList.sortedWith(compareBy<PlayerStats> { it.reserveGoalie }.thenBy { newList.indexOf(it) })
                        }
                        newList
                    }
            }
            playerStatsBaseStream.toSortedViewModelsStream(
                state.sortedByCol,
                state.sortingChangedSubject,
                filterData
            ) { data: List<PlayerStats>, sortedByCol: Int ->
                createViewModels(
                    definition,
                    data,
                    { "${it.playerId}_${it.teamId}" },
                    { playerFormatter.formatPlayerNameForTables(it.lastName, it.firstName) },
                    { LiigaLogoSelector.getSmallTeamLogoResId(it.teamId, "bg_stats_team") },
                    { playerStats, column -> playerStats.getDataForColumn(column) },
                    sortedByCol,
                    maxNumberOfDataColumns,
                    { it.playerId.toString() },
                    { it.teamId.toString() },
                    { it.removed },
                    { it.injured },
                    { it.suspended },
                    { it.rookie },
                    { it.reserveGoalie },
                    { it.roleGroup ?: "" }
                )
            }
        }
            .b0 {
                timber.log.a_2.a.e(it, "Error loading data for %s table", definition.debugName)
                // A failure becomes a single error item instead of ending the table stream without
                // output.
                listOf(ErrorItemViewModel.createFromError(it))
            }
            .w0(of.a_2.c())
    }

    private fun initTeamStatsBaseStream(): h_2<List<TeamStats>> {
        return serieFilter
            .currentFilterChangedSubject
            .L(
                p_2(serieFilter.filterDef, serieFilter.selectedValue.get() ?: serieFilter.filterDef.initialValue)
            )
            .D(of.a_2.c())
            .V(ne.a_2.LATEST).H { filter ->
                statsService.getTeamStatistics(filter.d())
            }
            .S {
                // Teams whose resources are missing or not marked as Liiga teams are dropped.
                it.c().filter { TeamResourceMappings.getTeamResources(it.teamId)?.liigaTeam ?: false }
            }.c0().P0().h0(1)
            .M0(
                1
            ) {
                it?.let { disposable -> lifeTimeDisposable.a(disposable) }
            }
    }

    private fun initTeamStatsTableStream(
        state: TableState,
        definition: TableDefinition,
        maxNumberOfDataColumns: Int
    ): h_2<List<ListItemViewModel>> {
        return teamStatsBaseStream
            .toSortedViewModelsStream(
                state.sortedByCol,
                state.sortingChangedSubject,
                { data: List<TeamStats>, sortingColumn: Int ->
                    data.teamStatsSortedByColumn(sortingColumn).reverseIf(state.sortInReverse)
                },
                { data: List<TeamStats>, sortedByCol: Int ->
                    createViewModels(
                        definition, data,
                        { it.teamId.toString() },
                        { TeamResourceMappings.getTeamName(it.teamId) },
                        { LiigaLogoSelector.getSmallTeamLogoResId(it.teamId, "bg_stats_team") },
                        { teamStats, column -> teamStats.getDataForColumn(column) },
                        sortedByCol,
                        maxNumberOfDataColumns,
                        { null },
                        { null },
                        { null },
                        { null },
                        { null },
                        { null },
                        { null },
                        { "" }
                    )
                }
            )
            .b0 {
                timber.log.a_2.a.e(it, "Error loading data for %s table", definition.debugName)
                listOf(ErrorItemViewModel.createFromError(it))
            }
            .w0(of.a_2.c())
    }

    private fun <T> h_2<List<T>>.toSortedViewModelsStream(
        sortedByColumn: Int,
        sortingChangedSubject: pf.b_2<Int>,
        sortingFunction: (List<T>, Int) -> List<T>,
        vmFactory: (List<T>, Int) -> List<ListItemViewModel>
    ): h_2<List<ListItemViewModel>> {
        // The sorting stream starts with the table's current column, so data renders before the
        // user picks any sort.
        return h_2.m(
            this,
            sortingChangedSubject.L(
                sortedByColumn
            ).V(ne.a_2.LATEST)
                .T(of.a_2.c()),
            te.b_2 { data: List<T>, sortingColumn: Int ->
                vmFactory(sortingFunction(data, sortingColumn), sortingColumn)
            }
        )
    }

    fun createHeaderVmForTable(
        state: TableState?,
        tableDefinition: TableDefinition,
        maxNumberOfDataColumns: Int
    ): StatsHeaderViewModel {
        // With no state, the definition's default sorting header is used. A fresh TableState is
        // built from it below, so the header and the row stream share one state.
        val sortedByCol = state?.sortedByCol ?: tableDefinition.defaultSortingHeader
        val columnVms = tableDefinition.columnHeaders
            .withIndex()
            .takeWhile { maxNumberOfDataColumns > it.index }.map { (_, colHeader) ->
                StatsHeaderViewModel.HeaderCol(colHeader, true, sortedByCol == colHeader)
            }
        return StatsHeaderViewModel(
            tableDefinition.category,
            maxNumberOfDataColumns,
            tableDefinition.nameRowTitleResId,
            columnVms,
            state ?: TableState(sortedByCol),
            tableDefinition
        )
    }

    fun initStatStreamForTable(statsType: String, headerViewModel: StatsHeaderViewModel): h_2<List<ListItemViewModel>> {
        val tableDefinition = headerViewModel.tableDefinition
        val maxNumberOfDataColumns = headerViewModel.maxNumberOfDataColumns
        // Only "player_stats" and "team_stats" are valid. Any other value throws an
        // AssertionError.
        return when (statsType) {
            "player_stats" -> initPlayerStatsTableStream(headerViewModel.tableState, tableDefinition, maxNumberOfDataColumns)
            "team_stats" -> initTeamStatsTableStream(headerViewModel.tableState, tableDefinition, maxNumberOfDataColumns)
            else -> throw AssertionError("Invalid stats table type: $statsType")
        }
    }
}
