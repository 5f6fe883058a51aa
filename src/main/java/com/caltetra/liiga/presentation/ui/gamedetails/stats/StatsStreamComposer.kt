/*
 * Turns a stream of game detail responses, together with the user's stats type, period filter and
 * column sorting choices, into the flat list of view models shown on the game stats screen.
 * toGameStatsStream wires it up: each game emission either loads stats through statsLoaderFunc
 * (started games) or is paired with null stats, while the six StatsState selections are combined
 * into a StatePayload. Both streams are merged into a StatsStreamPayload, debounced and laid out
 * by transformToStatListItems. That method emits periods, a stats type selector, a period filter,
 * the selected stats block and award winners, in that order, using initPlayerGameStats and the
 * comparator helpers for the per-team sections. Any stream error becomes a single error item.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats

import androidx.annotation.VisibleForTesting
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.rules.started
import com.caltetra.liiga.core.features.stats.extensions.getGoalieStatsOfTeam
import com.caltetra.liiga.core.features.stats.extensions.getPlayerStatsOfTeam
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameStats
import com.caltetra.liiga.models.GameStatsGoalie
import com.caltetra.liiga.models.GameStatsPlayer
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.wrapInList
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieHeaderVM
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TitleVm
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * statsLoaderFunc is invoked once per started-game emission, and its Flowable is dropped by
 * switchMap as soon as a newer game emission arrives.
 */
class StatsStreamComposer(
    private val statsItemFactory: StatsItemFactory,
    private val statsLoaderFunc: (IGame) -> Flowable<GameStatsResponse>
) {

    /**
     * Resolves the selected column index to its header string resource via columnHeaderOrder and
     * sorts on that stat. Goals allowed sorts ascending so fewer goals come first, the other stats
     * sort descending, and any id not matching one of these resources falls back to ascending last
     * name.
     */
    private fun comparatorForGoalieStatsColumnHeader(columnHeaderId: Int): Comparator<GameStatsGoalie> {
        return when (GameStatsGoalieHeaderVM.columnHeaderOrder[columnHeaderId]) {
            R.string.player_stat_header_saves -> compareByDescending { it.totalSaves }
            R.string.player_stat_header_goals_against_total -> compareBy { it.totalGoalsAllowed }
            R.string.player_stat_header_save_percentage -> compareByDescending { it.totalSavePercentage }
            R.string.player_stat_header_game_time_total -> compareByDescending { it.totalTimeOnIce }
            R.string.player_stat_header_penalty_minutes_total -> compareByDescending { it.totalPenaltyMinutes }
            else -> compareBy { it.playerLastName }
        }
    }

    /**
     * Skater equivalent of the goalie comparator: every listed stat sorts descending, and an
     * unmatched header falls back to ascending last name.
     */
    private fun comparatorForPlayerStatsColumnHeader(columnHeaderId: Int): Comparator<GameStatsPlayer> {
        return when (GameStatsPlayerHeaderVm.columnHeaderOrder[columnHeaderId]) {
            R.string.player_stat_header_goals -> compareByDescending { it.totalGoals }
            R.string.player_stat_header_assist -> compareByDescending { it.totalAssists }
            R.string.player_stat_header_points -> compareByDescending { it.totalPoints }
            R.string.player_stat_header_plus_minus -> compareByDescending { it.totalPlusMinus }
            R.string.player_stat_header_penalty_minutes_total -> compareByDescending { it.totalPenaltyMinutes }
            R.string.player_stat_header_shots -> compareByDescending { it.totalShots }
            R.string.player_stat_header_game_time_total -> compareByDescending { it.totalTimeOnIce }
            else -> compareBy { it.playerLastName }
        }
    }

    /**
     * Builds one team's section in display order: goalie title, goalie header, sorted goalies,
     * skater title, skater header, sorted skaters. The same sorting index goes to both the header
     * and the item factory, so the marked column matches the applied order.
     */
    private fun initPlayerGameStats(
        teamId: String,
        homeTeamId: String,
        players: Map<String, List<Player>>,
        gamePlayerStats: List<GameStats>?,
        periodsFilter: List<Int>,
        currentGoalieSorting: Int,
        currentSkaterSorting: Int
    ): List<ListItemViewModel> {
        val resultList = mutableListOf<ListItemViewModel>()

        // Add goalies header.
        resultList.add(statsItemFactory.createTitleVm(R.string.stats_title_goalies, null))
        resultList.add(statsItemFactory.createGameStatsGoalieHeaderVm(teamId, homeTeamId, currentGoalieSorting))

        // Add goalie player list.
        val filteredGoalieStats = gamePlayerStats.getGoalieStatsOfTeam(teamId, players, periodsFilter)
        // If the filter extension yields null, the factory receives null; otherwise sortedWith
        // returns a new sorted list.
        val sortedGoalieList = filteredGoalieStats?.sortedWith(comparatorForGoalieStatsColumnHeader(currentGoalieSorting))
        resultList.addAll(statsItemFactory.createGoalieGameStatistics(sortedGoalieList, currentGoalieSorting))

        // Add skaters.
        resultList.add(statsItemFactory.createTitleVm(R.string.stats_title_skaters, null))
        resultList.add(statsItemFactory.createGameStatsPlayerHeaderVm(teamId, homeTeamId, currentSkaterSorting))

        // Add skaters player list.
        val filteredPlayerStats = gamePlayerStats.getPlayerStatsOfTeam(teamId, players, periodsFilter)
        val sortedPlayerList = filteredPlayerStats?.sortedWith(comparatorForPlayerStatsColumnHeader(currentSkaterSorting))
        resultList.addAll(statsItemFactory.createPlayerGameStatistics(sortedPlayerList, currentSkaterSorting))

        return resultList
    }

    /**
     * When stats are null, returns a single game-not-started item built from the game's start
     * time. Otherwise it appends items in a fixed order, and that order is the on-screen order.
     */
    @VisibleForTesting
    internal fun transformToStatListItems(payload: StatsStreamPayload): List<ListItemViewModel> {
        // Stats are null only when toGameStatsStream paired an unstarted game with no stats
        // response.
        if (payload.stats == null) {
            return statsItemFactory.createGameNotStartedVm(payload.gameResponse.game.startTime).wrapInList()
        }

        val game = payload.gameResponse.game
        val statVms = mutableListOf<ListItemViewModel>()

        val homeTeamResources = TeamResourceMappings.getTeamResources(game.homeTeam.liigaTeamId)
        val awayTeamResources = TeamResourceMappings.getTeamResources(game.awayTeam.liigaTeamId)

        // Add period results.
        val periods = payload.gameResponse.game.periods
        // The periods block is skipped when the game has no period data, so the list then starts
        // with the stats selector.
        if (!periods.isNullOrEmpty()) {
            statVms.add(
                statsItemFactory.createPeriodsViewModel(
                    payload.gameResponse,
                    periods,
                    homeTeamResources,
                    awayTeamResources
                )
            )
        }

        // Add stats type filter.
        val currentStatsType = payload.state.currentStatsTypeFilter
        // Falls back to the game's placeholder name when TeamResourceMappings has no entry for the
        // team.
        val homeTeamName = homeTeamResources?.teamName ?: game.homeTeamNameOrPlaceHolder.toString()
        val awayTeamName = awayTeamResources?.teamName ?: game.awayTeamNameOrPlaceHolder.toString()
        statVms.add(statsItemFactory.createStatsSelectorVm(currentStatsType, homeTeamName, awayTeamName))

        // Add period filters

        // Check whether overtime has started; if so, the overtime filter is shown.
        val gameTime = game.gameTime
        // Takes the first period categorised OVERTIME or EXTENDED and asks whether it has started
        // at the current game time. A missing game time, a missing period list or no such period
        // all give false, which keeps the overtime filter hidden.
        val isOvertime = if (gameTime != null && periods != null) {
            val overtime = periods.firstOrNull {
                it.category == "OVERTIME" || it.category == "EXTENDED"
            }
            overtime?.started(gameTime) ?: false
        } else {
            false
        }

        // Playoff games get their own period filter view model, which also receives the current
        // selection and the overtime flag.
        if (game.isPlayoffsGame) {
            statVms.add(
                statsItemFactory.createPlayoffsPeriodsFilterVm(
                    payload.state.currentPeriodsFilter,
                    isOvertime
                )
            )
        } else {
            statVms.add(
                statsItemFactory.createPeriodsFilterVm(
                    payload.state.currentPeriodsFilter,
                    isOvertime
                )
            )
        }

        // Add stats.
        val homeTeamId = game.homeTeam.liigaTeamId!!
        // Known stats type keys are summary_stats, away_team_stats and home_team_stats, and any
        // other key produces no stats items. The summary uses the placeholder-safe team ids, while
        // the team branches use the raw team ids.
        val statItems = when (currentStatsType) {
            "summary_stats" -> statsItemFactory.createSummaryStatsVms(
                homeTeamId = game.homeTeamIdOrPlaceHolder,
                awayTeamId = game.awayTeamIdOrPlaceHolder,
                stats = payload.stats,
                periods = payload.state.currentPeriodsFilter
            )
            "away_team_stats" -> {
                val awayTeamId = game.awayTeam.liigaTeamId!!
                // Players are grouped by id for lookup; a player with a null id is grouped under
                // the empty key, and a missing roster gives an empty map.
                val players = payload.gameResponse.awayTeamPlayers?.groupBy { it.id ?: "" }
                    ?: mapOf<String, List<Player>>()
                initPlayerGameStats(
                    teamId = awayTeamId,
                    homeTeamId = homeTeamId,
                    players = players,
                    gamePlayerStats = payload.stats.awayTeamStats,
                    periodsFilter = payload.state.currentPeriodsFilter,
                    currentGoalieSorting = payload.state.currentAwayTeamGoaliesSortingHeader,
                    currentSkaterSorting = payload.state.currentAwayTeamSkatersSortingHeader
                )
            }
            "home_team_stats" -> {
                val players = payload.gameResponse.homeTeamPlayers?.groupBy { it.id ?: "" }
                    ?: mapOf<String, List<Player>>()
                initPlayerGameStats(
                    teamId = homeTeamId,
                    homeTeamId = homeTeamId,
                    players = players,
                    gamePlayerStats = payload.stats.homeTeamStats,
                    periodsFilter = payload.state.currentPeriodsFilter,
                    currentGoalieSorting = payload.state.currentHomeTeamGoaliesSortingHeader,
                    currentSkaterSorting = payload.state.currentHomeTeamSkatersSortingHeader
                )
            }
            else -> emptyList<ListItemViewModel>()
        }

        Timber.v("StatItems: %s", statItems.size)

        // Stats items go after the filters and before the awards.
        statVms.addAll(statItems)

        // Add award winners
        val awards = payload.gameResponse.awards
            ?.filter { (it.awardCategory ?: -1) == 1 }
            ?.sortedByDescending { it.awardPoint }

        // If there are any awards, add a title for awards.
        if (!awards.isNullOrEmpty()) {
            // The awards title is added only when at least one category 1 award exists; awards
            // with no category count as -1 and are dropped. Winners are listed by descending award
            // points.
            Timber.v("Award winners: %s", awards.size)
            statVms.add(TitleVm(R.string.game_awardwinners_title, null))
        }

        // Add award winners, if there's any.
        awards?.forEachIndexed { index, award ->
            statVms.add(statsItemFactory.createAwardWinnerVm(index, award, payload.gameResponse))
        }

        return statVms
    }

    /**
     * One combined emission of game details, optional stats and the UI selections, which is the
     * only input transformToStatListItems needs.
     */
    @VisibleForTesting
    internal data class StatsStreamPayload(
        val gameResponse: GameDetailsResponse,
        val stats: GameStatsResponse?,
        val state: StatePayload
    )

    /**
     * A snapshot of the six user selections. The sorting fields hold column indices into the
     * header VMs' columnHeaderOrder.
     */
    @VisibleForTesting
    internal data class StatePayload(
        val currentStatsTypeFilter: String,
        val currentPeriodsFilter: List<Int>,
        val currentHomeTeamSkatersSortingHeader: Int,
        val currentAwayTeamSkatersSortingHeader: Int,
        val currentHomeTeamGoaliesSortingHeader: Int,
        val currentAwayTeamGoaliesSortingHeader: Int
    )

    /**
     * Returns a transformer to apply to the game details stream. It emits a new item list whenever
     * the game, its stats or any selection changes.
     */
    fun toGameStatsStream(statsState: StatsState) =
        FlowableTransformer<GameDetailsResponse, List<ListItemViewModel>> { gamesStream ->
            val statsStream = gamesStream
                .observeOn(Schedulers.computation())
                .switchMap { gameResponse ->
                    Timber.v("Game emitted: %s", gameResponse.game)
                    val game = gameResponse.game
                    // switchMap cancels the stats load for the previous game emission, so a slow
                    // older response cannot overwrite newer data.
                    if (game.gameStarted) {
                        val stats = statsLoaderFunc(game)
                        stats.map { statsResponse -> Pair<GameDetailsResponse, GameStatsResponse?>(gameResponse, statsResponse) }
                    } else {
                        // Unstarted games skip loading and emit null stats immediately, which
                        // later yields the not-started item.
                        Flowable.just(Pair<GameDetailsResponse, GameStatsResponse?>(gameResponse, null))
                    }
                }

            /**
             * combineLatest emits nothing until each of the six states has emitted once. The casts
             * on readCurrentState throw if a state holds another type, although the List<Int> cast
             * checks only that the value is a List.
             */
            val statsStateStream = Flowables.combineLatest(
                statsState.statsTypeFilterState.toFlowable(),
                statsState.periodFiltersState.toFlowable(),
                statsState.homeTeamSkatersSortingColumnState.toFlowable(),
                statsState.awayTeamSkatersSortingColumnState.toFlowable(),
                statsState.homeTeamGoaliesSortingColumnState.toFlowable(),
                statsState.awayTeamGoaliesSortingColumnState.toFlowable()
            ) { homeAwayTeamStatsFilter, periodFilter, homeTeamSkaterSortingHeader, awayTeamSkaterSortingHeader, homeTeamGoalieSortingHeader, awayTeamGoalieSortingHeader ->
                StatePayload(
                    homeAwayTeamStatsFilter.readCurrentState() as String,
                    periodFilter.readCurrentState() as List<Int>,
                    homeTeamSkaterSortingHeader.readCurrentState() as Int,
                    awayTeamSkaterSortingHeader.readCurrentState() as Int,
                    homeTeamGoalieSortingHeader.readCurrentState() as Int,
                    awayTeamGoalieSortingHeader.readCurrentState() as Int
                )
            }
                .observeOn(Schedulers.computation())

            /**
             * Nothing is emitted until both a game pair and a state snapshot exist. The 100 ms
             * debounce means a burst of quick filter or sort changes produces only the layout for
             * the last one.
             */
            val statItems = Flowables.combineLatest(statsStream, statsStateStream) { stats, state ->
                StatsStreamPayload(
                    stats.first,
                    stats.second,
                    state
                )
            }
                .debounce(100, TimeUnit.MILLISECONDS)
                .map { streamPayload ->
                    transformToStatListItems(streamPayload)
                }
                .onErrorReturn { error ->
                    Timber.e(error, "Error in GameStats Stream")
                    // onErrorReturn replaces the failure with one error item and then completes,
                    // so the list receives no further updates after an error.
                    listOf(
                        ErrorItemViewModel.createFromError(error)
                    )
                }

            statItems
        }

}
