/*
 * Builds the pre-game statistics list for a game details screen by turning each incoming
 * GameDetailsResponse into a stream of list item view models. toBeforeGameStatsStream is the only
 * public entry point: it reads both team ids, then merges a team comparison stream with a
 * top-players stream built from award winners, top scorers and goalies. Each sub-stream maps
 * StatsService results through StatsItemFactory into view models. A newer response cancels the
 * work for the previous one, and any error becomes a single error item.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.rules.find1stGoalie
import com.caltetra.liiga.core.features.games.rules.rostersPublished
import com.caltetra.liiga.core.features.stats.StatsService
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.wrapInList
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.LiigaLogoSelector
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TitleVm

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer

import io.reactivex.rxjava3.schedulers.Schedulers

internal class BeforeGameStatsComposer(private val statsService: StatsService, private val statsItemFactory: StatsItemFactory) {

  /**
   * Each team comparison response is turned into its own list of view models, so this stream emits
   * whenever the service emits.
   */
  private fun composeBeforeGameStatsStream(homeTeamId: String, awayTeamId: String): Flowable<List<ListItemViewModel>> {
    return statsService
      .getBeforeGameTeamComparison(homeTeamId, awayTeamId)
      .map { response ->
        statsItemFactory
          .createComparisonVms(response)
      }
  }

  private fun composeBeforeGameTopPlayersStream(gameType: String, homeTeamId: String, awayTeamId: String,
                                                gameDetailsResponse: GameDetailsResponse): Flowable<List<ListItemViewModel>> {
    // Award category 5 feeds the golden helmet section and 7 the redbull section, matching the
    // titles added below.
    val goldenHelmetWinners = getAwardWinners(5, gameType, gameDetailsResponse, homeTeamId, awayTeamId)
    val redbullWinners = getAwardWinners(7, gameType, gameDetailsResponse, homeTeamId, awayTeamId)
    // zip emits only after all four sources have emitted, pairing their nth items; if one never
    // emits, this stream stays at the starting empty list.
    return Flowable
      .zip(
        goldenHelmetWinners,
        redbullWinners,
        topScorers(gameType, homeTeamId, awayTeamId),
        goalies(gameType, gameDetailsResponse, homeTeamId, awayTeamId)
      ) { goldenHelmetVms, redbullVms, topScorers, goalies ->
        val combinedList = mutableListOf<ListItemViewModel>()
        // Sections appear in a fixed order, each headed by its TitleVm, and an empty section gets
        // no title at all.
        if (goldenHelmetVms.isNotEmpty()) {
          combinedList.add(TitleVm(R.string.golden_helmet_owners_title, LiigaLogoSelector.getVeikkausLogoResId()))
          combinedList.addAll(goldenHelmetVms)
        }
        if (redbullVms.isNotEmpty()) {
          combinedList.add(TitleVm(R.string.redbull_award_owners_title))
          combinedList.addAll(redbullVms)
        }
        if (topScorers.isNotEmpty()) {
          combinedList.add(TitleVm(R.string.top_scorer_title))
          combinedList.addAll(topScorers)
        }
        if (goalies.isNotEmpty()) {
          combinedList.add(TitleVm(R.string.goalies_title))
          combinedList.addAll(goalies)
        }
        combinedList.toList()
      }
      .startWithItem(listOf<ListItemViewModel>())
  }

  private fun getAwardWinners(awardCategory: Int, gameType: String, gameDetailsResponse: GameDetailsResponse,
                              homeTeamId: String, awayTeamId: String): Flowable<List<ListItemViewModel>> {
    // Awards without a player or team id are dropped; if awards is null, the service is asked with
    // an empty list of (teamId, playerId) pairs.
    val goldenHelmetAwardWinners = gameDetailsResponse.awards
      ?.filter { it.awardCategory == awardCategory && it.playerId != null && it.teamId != null }
      ?.map { it.teamId!! to it.playerId!! }
      ?: emptyList()
    val ghPointStats = statsService.getPointStatsForPlayers(gameType, goldenHelmetAwardWinners)
    return ghPointStats.map { topPlayers ->
      val topHomePlayer = topPlayers.firstOrNull { it.teamId == homeTeamId }
      val topAwayPlayer = topPlayers.lastOrNull { it.teamId == awayTeamId }
      // Both teams need a winner; if one is missing, the whole section is empty, so the layout
      // stays home/away paired.
      if (topHomePlayer != null && topAwayPlayer != null) {
        listOf(
          statsItemFactory.createTopPlayerVm(homeTeamId, topHomePlayer),
          statsItemFactory.createTopPlayerVm(awayTeamId, topAwayPlayer)
        )
      } else {
        emptyList()
      }
    }
  }

  private fun goalies(gameType: String, gameDetailsResponse: GameDetailsResponse, homeTeamId: String, awayTeamId: String): Flowable<List<ListItemViewModel>> {
    // find1stGoalie runs on each roster; if either team has none, no stats call is made.
    val homeGoalieId = gameDetailsResponse.homeTeamPlayers.find1stGoalie()?.id
    val awayGoalieId = gameDetailsResponse.awayTeamPlayers.find1stGoalie()?.id
    return if (homeGoalieId != null && awayGoalieId != null) {
      statsService
        .getBeforeGameGoalKeeperStats(gameType, homeTeamId, homeGoalieId, awayTeamId, awayGoalieId)
        .map { result ->
          listOf(
            statsItemFactory.createTopPlayerVm(homeTeamId, result.first),
            statsItemFactory.createTopPlayerVm(awayTeamId, result.second)
          )
        }
    } else {
      // An empty list is still emitted so the zip in composeBeforeGameTopPlayersStream is not
      // blocked by this source.
      Flowable.just(listOf<ListItemViewModel>())
    }
  }

  private fun topScorers(gameType: String, homeTeamId: String, awayTeamId: String): Flowable<List<ListItemViewModel>> {
    // The service result is a pair whose first item is the home team's player and whose second is
    // the away team's.
    return statsService
      .getBeforeGameTopScorers(gameType, homeTeamId, awayTeamId)
      .map { result ->
        listOf(
          statsItemFactory.createTopPlayerVm(homeTeamId, result.first),
          statsItemFactory.createTopPlayerVm(awayTeamId, result.second)
        )
      }
  }

  fun toBeforeGameStatsStream(): FlowableTransformer<GameDetailsResponse, List<ListItemViewModel>> {
    return FlowableTransformer<GameDetailsResponse, List<ListItemViewModel>> { upstream ->
      upstream
        .observeOn(Schedulers.io())
        .switchMap { gameDetailsResponse: GameDetailsResponse ->
          val homeTeamId = gameDetailsResponse.game.homeTeam.liigaTeamId
          val awayTeamId = gameDetailsResponse.game.awayTeam.liigaTeamId
          val teamLineupsAvailable = gameDetailsResponse.rostersPublished() || gameDetailsResponse.game.gameEnded
          val gameEnded = gameDetailsResponse.game.gameEnded
          val preGameRostersPublished = !gameDetailsResponse.game.gameEnded && gameDetailsResponse.rostersPublished()
          // Without both team ids no stats can be requested, so a single empty-state item is
          // shown.
          if (homeTeamId == null || awayTeamId == null) {
            return@switchMap Flowable.just<List<ListItemViewModel>>(
              statsItemFactory
                .createEmptyVm(R.string.view_available_when_both_teams_are_known)
                .wrapInList()
            )
          }
          // The game type string passed to the stats service depends only on whether this is a
          // playoffs game.
          val gameType = if (gameDetailsResponse.game.isPlayoffsGame) "PLAYOFFS" else "RUNKOSARJA"
          val topPlayersStream: Flowable<List<ListItemViewModel>> = composeBeforeGameTopPlayersStream(gameType, homeTeamId, awayTeamId, gameDetailsResponse)
          val statsStream = composeBeforeGameStatsStream(homeTeamId, awayTeamId)
          // Comparison stats come first and player sections after; nothing is emitted until both
          // streams have emitted once.
          return@switchMap Flowable.combineLatest(
            topPlayersStream,
            statsStream
          ) { first, second ->
            listOf(
              second,
              first
            ).flatten()
          }
        }
        .onErrorReturn { t: Throwable ->
          timber.log.Timber.e(t, "Error in team comparision stream.")
          listOf(ErrorItemViewModel.createFromError(t))
        }
    }
  }


}
