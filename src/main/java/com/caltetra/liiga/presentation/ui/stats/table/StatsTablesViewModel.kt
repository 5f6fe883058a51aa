/*
 * Turns the serie, team and role filter selections into the row lists and header models of the
 * player and team statistics tables. Filter changes feed combineLatest streams that fetch data
 * from StatsService on the io scheduler, and each fetch result is shared and replayed to every
 * table of its kind. Each table then combines that data with its own sort-column changes, filters
 * and sorts it, and passes it to createViewModels. That produces a header row, optional goalie
 * dividers and striped, ranked rows. A caller builds a StatsHeaderViewModel with
 * createHeaderVmForTable first and hands it to initStatStreamForTable, whose tableState then
 * carries that table's sort column and direction.
 */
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

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlin.Pair
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class StatsTablesViewModel(
    private val statsService: StatsService,
    private val playerFormatter: PlayerFormatter,
    filterFactory: StatsTableFilterFactory,
    favoriteTeamService: FavoriteTeamService
) : ViewModelBase() {

    /**
     * Lazy, because the stream reads teamFilter and serieFilter, which are declared below; an
     * eager initializer would run before those properties are assigned and find them null.
     */
    private val playerStatsBaseStream: Flowable<List<PlayerStats>> by lazy {
        initPlayerStatsBaseStream()
    }
    private val teamStatsBaseStream: Flowable<List<TeamStats>> by lazy {
        initTeamStatsBaseStream()
    }

    /**
     * Both base streams and every player table read this filter's currentFilterChangedSubject and
     * selectedValue, so one change refreshes all tables that depend on it.
     */
    val serieFilter: TableFilterState = filterFactory.newSerieFilter()

    val roleFilter: TableFilterState = filterFactory.newPlayerRoleFilter()

    val teamFilter: TeamFilterState = filterFactory.newTeamFilter()

    /**
     * Takes effect only while the stored value is null. Setting "a" and then "b" applies "a" and
     * ignores "b" with a warning. Setting null first leaves it settable, because field stays null.
     */
    var initialSerieFilter: String? = null
        set(value) {
            if (field == null) {
                value?.let {
                    serieFilter.changeFilter(it)
                }
                field = value
            } else {
                Timber.w("Initial filter can only be set once. Call ignored.")
            }
        }

    /**
     * Same once-only rule as initialSerieFilter, but it drives the team filter, which both the
     * player fetch and the player table filtering read.
     */
    var initialTeamFilter: String? = null
        set(value) {
            if (field == null) {
                value?.let {
                    teamFilter.changeFilter(it)
                }
                field = value
            } else {
                Timber.w("Initial filter can only be set once. Call ignored.")
            }
        }

    /**
     * Favorite teams are only tracked when TeamConfImpl.canFavorTeams is true. Updates reach
     * teamFilter on the main thread, and the subscription lives in lifeTimeDisposable.
     */
    init {
        if (TeamConfImpl.canFavorTeams) {
            // Subscribe to favorite teams changes
            lifeTimeDisposable.add(
                favoriteTeamService.favoriteTeams()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { teams -> teamFilter.updateFavoriteTeams(teams) },
                        { error -> Timber.e(error, "Failed to query favorite teams.") }
                    )
            )
        }
    }

    /**
     * Builds one table's rows from already filtered and sorted data; the getters adapt PlayerStats
     * or TeamStats to the same row shape.
     */
    private fun <T> createViewModels(
        definition: TableDefinition,
        data: List<T>,
        idGetter: (T) -> String,
        titleGetter: (T) -> String,
        logoResIdGetter: (T) -> Int?,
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
        Timber.v("Init viewModels for: %s [Thread: %s]", definition.debugName, Thread.currentThread().name)
        val viewModeList = mutableListOf<ListItemViewModel>()
        // Position of the sort column among the headers, passed to every row; indexOf gives -1
        // when the column is not a header.
        val index = definition.columnHeaders.indexOf(sortedByCol)
        viewModeList += StatsHeaderRowVm()

        // Null before the first row, so a divider can never come before the first data row.
        var isPreviousGoalie: Boolean? = null
        data.forEachIndexed { i, current ->
            val isGoalie = reserveGoalieGetter(current)
            Timber.tag("RoleGroup: ").d("RoleGroup: %s", roleGroupGetter(current))
            // Divide goalies from the rest of the players with a divider
            if (isPreviousGoalie != null && isPreviousGoalie != isGoalie && roleGroupGetter(current) == "role_group_goalies" && teamFilter.selectedValue.get() == "no_filter") {
                // Added only when reserveGoalie flips between neighbours, the current row's role
                // group is "role_group_goalies" and the team filter is "no_filter". For
                // reserveGoalie values false, false, true, one divider comes before the third row.
                val statsDividerVm = StatsDividerVm()
                viewModeList += statsDividerVm
            }

            // Keeps the first maxNumberOfDataColumns headers in order. With five headers and a
            // maximum of 3, each row gets three values.
            val columns = definition.columnHeaders
                .withIndex().takeWhile { maxNumberOfDataColumns > it.index }
                .map { columnValueGetter(current, it.value) }

            // Rows alternate colours starting with the even colour at index 0; dividers do not
            // count because i indexes data rows only.
            val dynamicBackground = if (i % 2 == 0) {
                com.caltetra.liiga.R.color.stats_row_idx_even_bg_color
            } else {
                com.caltetra.liiga.R.color.stats_row_idx_odd_bg_color
            }

            // Same conditions as the divider check but only for reserve goalies, so their ranking
            // number is hidden in the unfiltered view.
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

    private fun initPlayerStatsBaseStream(): Flowable<List<PlayerStats>> {
        // Remembers the team id of the previous fetch; it starts at the current selection, so the
        // first fetch does not ask for clearing.
        val teamIdSubject = BehaviorSubject.createDefault<String>(teamFilter.selectedValue.get() ?: teamFilter.filterDef.initialValue)
        // startWithItem on both inputs lets combineLatest emit at once with the current selections
        // instead of waiting for a change on each filter.
        return Flowable.combineLatest(
            serieFilter.currentFilterChangedSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWithItem(Pair(serieFilter.filterDef, serieFilter.selectedValue.get() ?: serieFilter.filterDef.initialValue)),
            teamFilter.currentFilterChangedSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWithItem(Pair(teamFilter.filterDef, teamFilter.selectedValue.get() ?: teamFilter.filterDef.initialValue)),
            BiFunction { serie: Pair<FilterDefinition, String>, team: Pair<FilterDefinition, String> ->
                Pair(serie.second, team.second)
            }
        )
            .observeOn(Schedulers.io())
            .switchMap { filters ->
                val serieId = filters.first
                val teamId = filters.second
                Timber.tag("StatsTablesViewModel")
                    .d("Fetching player stats for serie: %s, team: %s", serieId, teamId)
                // Both sentinel values mean no team restriction, so the service is called with a
                // null team id.
                val isClearFilterForTeam = teamId == "no_filter" || teamId == "all_teams"
                val teamIdForFetching = if (isClearFilterForTeam) {
                    null
                } else {
                    teamId
                }
                // True only when the team differs from the previous fetch: switching from
                // "no_filter" to a team passes true, while a serie change alone passes false.
                val shouldClearPlayerStats = (teamIdSubject.value != teamId)
                teamIdSubject.onNext(teamId)
                // switchMap drops the previous fetch when the filters change before it finishes.
                statsService.getPlayerStatistics(serieId, teamIdForFetching, shouldClearPlayerStats)
            }
            .publish()
            .refCount()
            .replay(1)
            .autoConnect(
                1
            ) {
                // replay(1) with autoConnect(1) connects on the first subscriber and replays the
                // latest list to later ones. The connection's disposable goes into
                // lifeTimeDisposable, so it is disposed along with the rest of that container.
                it?.let { disposable -> lifeTimeDisposable.add(disposable) }
            }
    }

    private fun initPlayerStatsTableStream(
        state: TableState,
        definition: TableDefinition,
        maxNumberOfDataColumns: Int
    ): Flowable<List<ListItemViewModel>> {

        // The list order matters below: index 0 is the team filter and index 1 is the role filter.
        val filtersStream = Flowable.combineLatest(
            teamFilter.currentFilterChangedSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWithItem(Pair(teamFilter.filterDef, teamFilter.selectedValue.get() ?: teamFilter.filterDef.initialValue)),
            roleFilter.currentFilterChangedSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWithItem(Pair(roleFilter.filterDef, roleFilter.selectedValue.get() ?: roleFilter.filterDef.initialValue)),
            BiFunction { team: Pair<FilterDefinition, String>, role: Pair<FilterDefinition, String> ->
                listOf(team, role)
            }
        )
            .observeOn(Schedulers.io())
        // Each filter change rebuilds the whole pipeline; filterData captures the current pair of
        // filters.
        return filtersStream.switchMap { filters ->
            val filterData = { data: List<PlayerStats>, sortingColumn: Int ->
                data.applyDefaultFilters(definition.category)
                    .filteredBy(filters[0].second, filters[0].first).filteredBy(filters[1].second, filters[1].first)
                    .playerStatsSortedByColumn(sortingColumn)
                    .let {
                        // sortInReverse is read each time the lambda runs, so a direction change
                        // takes effect on the next emission.
                        var newList = it
                        Timber.tag("Filter").d("Filter: %s", filters[0].second)
                        if (state.sortInReverse) {
                            // In the unfiltered view, rows are grouped by reserveGoalie (null,
                            // false, true) while keeping the column order inside each group. From
                            // [A(true), B(false), C(false)], reversing gives [C, B, A] and not
                            // reversing gives [B, C, A].
                            newList = if (filters[0].second == "no_filter") {
                                newList.sortedWith(compareBy<PlayerStats> { it.reserveGoalie }.thenByDescending { newList.indexOf(it) })
                            } else {
                                // With a team selected there is no goalie grouping, so a plain
                                // reversal is enough.
                                newList.reversed()
                            }
                        } else if (filters[0].second == "no_filter") {
                            newList = newList.sortedWith(compareBy<PlayerStats> { it.reserveGoalie }.thenBy { newList.indexOf(it) })
                        }
                        newList
                    }
            }
            // Every table subscribes to the same shared base stream, so they do not fetch
            // separately.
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
            .onErrorReturn {
                Timber.e(it, "Error loading data for %s table", definition.debugName)
                // The error becomes a single error row. onErrorReturn then completes the stream,
                // so later filter changes no longer reach this table.
                listOf(ErrorItemViewModel.createFromError(it))
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Team stats depend only on the serie filter; the team and role filters are not applied here.
     */
    private fun initTeamStatsBaseStream(): Flowable<List<TeamStats>> {
        return serieFilter
            .currentFilterChangedSubject
            .startWithItem(
                Pair(serieFilter.filterDef, serieFilter.selectedValue.get() ?: serieFilter.filterDef.initialValue)
            )
            .observeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST).switchMap { filter ->
                statsService.getTeamStatistics(filter.second)
            }
            .map {
                // Keeps only teams whose resources mark them liigaTeam; a team with no resources
                // is dropped because the null falls back to false.
                it.first.filter { TeamResourceMappings.getTeamResources(it.teamId)?.liigaTeam ?: false }
            }.publish().refCount().replay(1)
            .autoConnect(
                1
            ) {
                it?.let { disposable -> lifeTimeDisposable.add(disposable) }
            }
    }

    private fun initTeamStatsTableStream(
        state: TableState,
        definition: TableDefinition,
        maxNumberOfDataColumns: Int
    ): Flowable<List<ListItemViewModel>> {
        // Team tables reuse the player row builder with every player-only attribute null and an
        // empty role group, so no divider or hidden ranking can occur.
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
            .onErrorReturn {
                Timber.e(it, "Error loading data for %s table", definition.debugName)
                listOf(ErrorItemViewModel.createFromError(it))
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Re-sorts and rebuilds the rows whenever either new data or a new sort column arrives. The
     * starting column is emitted first, so rows appear as soon as the first data list arrives.
     */
    private fun <T> Flowable<List<T>>.toSortedViewModelsStream(
        sortedByColumn: Int,
        sortingChangedSubject: PublishSubject<Int>,
        sortingFunction: (List<T>, Int) -> List<T>,
        vmFactory: (List<T>, Int) -> List<ListItemViewModel>
    ): Flowable<List<ListItemViewModel>> {
        return Flowable.combineLatest(
            this,
            sortingChangedSubject.startWithItem(
                sortedByColumn
            ).toFlowable(BackpressureStrategy.LATEST)
                .observeOn(Schedulers.io()),
            BiFunction { data: List<T>, sortingColumn: Int ->
                vmFactory(sortingFunction(data, sortingColumn), sortingColumn)
            }
        )
    }

    /**
     * The sort column comes from the existing state or, without one, from the table's default. A
     * new TableState is created in that case, and the header shows the same truncated column set
     * as the rows.
     */
    fun createHeaderVmForTable(
        state: TableState?,
        tableDefinition: TableDefinition,
        maxNumberOfDataColumns: Int
    ): StatsHeaderViewModel {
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

    /**
     * Dispatches on the stats type string; any value other than "player_stats" or "team_stats"
     * throws an AssertionError at call time.
     */
    fun initStatStreamForTable(statsType: String, headerViewModel: StatsHeaderViewModel): Flowable<List<ListItemViewModel>> {
        val tableDefinition = headerViewModel.tableDefinition
        val maxNumberOfDataColumns = headerViewModel.maxNumberOfDataColumns
        return when (statsType) {
            "player_stats" -> initPlayerStatsTableStream(headerViewModel.tableState, tableDefinition, maxNumberOfDataColumns)
            "team_stats" -> initTeamStatsTableStream(headerViewModel.tableState, tableDefinition, maxNumberOfDataColumns)
            else -> throw AssertionError("Invalid stats table type: $statsType")
        }
    }
}
