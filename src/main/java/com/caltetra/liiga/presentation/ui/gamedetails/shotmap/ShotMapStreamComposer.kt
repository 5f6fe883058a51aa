/*
 * Turns a stream of game details into the item list for a game's shot map screen. Shot data is
 * loaded for each game emission only once the game has started. That result is combined with the
 * latest shot-type and shooter filters, so changing a filter rebuilds the list without reloading
 * the shots. Building the list groups shots by period, reconstructs the score at each goal,
 * filters the shots, and adds per-period and whole-game counts of each event type. An error
 * anywhere in the chain ends the stream with a single error item.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.ShotMapResponse
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.wrapInList
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * shotMapLoaderFunc supplies the shot data for a game and is called only for games that have
 * started.
 */
class ShotMapStreamComposer(private val shotMapItemFactory: ShotMapItemFactory,
                            private val shotMapLoaderFunc: (IGame) -> Flowable<ShotMapResponse>
) {
    /**
     * switchMap drops an in-flight shot load when a newer game response arrives, so old shots are
     * never paired with newer game details. A game that hasn't started is paired with null instead
     * of being loaded.
     */
    fun toShotMapStream(shotMapState: ShotMapState): FlowableTransformer<GameDetailsResponse, List<ListItemViewModel>> = FlowableTransformer { gamesUpstream ->
        val shotsStream = gamesUpstream.subscribeOn(Schedulers.io())
            .switchMap { response -> response.game.let { game -> if (response.game.gameStarted) shotMapLoaderFunc(game).map { response to it } else Flowable.just(response to null) } }

        // The two filters are paired into one state value, so nothing is emitted until both
        // filters and a shot result have each emitted at least once.
        val shotStateStream = Flowables.combineLatest(shotMapState.shotFilterState.toFlowable(),
            shotMapState.playerFilterState.toFlowable()) { shotFilterState, playerFilterState -> shotFilterState to playerFilterState }
            .subscribeOn(Schedulers.io())

        Flowables.combineLatest(shotsStream, shotStateStream) { shots, state ->
                val selectedEventTypes = state.first.readCurrentState()
                // The shooter filter must hold a non-null id, and an empty id means every shooter.
                // A null here throws inside the combiner and ends in the error item below.
                val selectedShooterId = state.second.readCurrentState()!!
                transformToShotMapList(shots.first, shots.second, selectedEventTypes, selectedShooterId)
            }
        .subscribeOn(Schedulers.io())
        .onErrorReturn { error ->
            Timber.e(error, "Error in ShotMap Stream")
            // After onErrorReturn the stream completes, so later game responses or filter changes
            // produce nothing more.
            listOf(ErrorItemViewModel.createFromError(error))
        }
    }

    private fun transformToShotMapList(gamesResponse: GameDetailsResponse,
                                       shotsMapResponse: ShotMapResponse?,
                                       selectedEventTypes: List<String>,
                                       selectedShooterId: String): List<ListItemViewModel> = when(shotsMapResponse) {
            // A null shot response only arises for a game that hasn't started.
            null -> gamesResponse.game.startTime.let { startTime -> shotMapItemFactory.createGameNotStartedVm(startTime).wrapInList() }
            else -> {
                val theGame = gamesResponse.game
                // groupBy keeps periods in the order in which their first shot appears, and that
                // order sets the order of the period sections.
                val sortedShots = shotsMapResponse.gameShootingMap?.groupBy { it.period }
                val healthyResponse = ArrayList<ListItemViewModel>()
                val playOffGame = theGame.isPlayoffsGame

                // Strip non-digit characters so the team ids can be compared with the shooting team ids
                val homeTeamId = theGame.homeTeam.liigaTeamId?.replace("[^0-9]".toRegex(), "")
                val awayTeamId = theGame.awayTeam.liigaTeamId?.replace("[^0-9]".toRegex(), "")

                // Map for getting details about shooters and blockers
                val playerIdsToPlayers = HashMap<String?, Player>()
                gamesResponse.homeTeamPlayers?.forEach { playerIdsToPlayers[it.id] = it }
                // An id present in both lists maps to the away player, because that list is
                // written last.
                gamesResponse.awayTeamPlayers?.forEach { playerIdsToPlayers[it.id] = it }

                //Setting relevant variables
                val periodTypeCount = HashMap<String?, Int>()
                val periodAwayTypeCount = HashMap<String?, Int>()
                var finalHomeGoals = theGame.homeTeamGoals
                var finalAwayGoals = theGame.awayTeamGoals
                // The winning shot counts as a goal for the winner but is not part of the shot map
                if (theGame.finishType == "ENDED_DURING_WINNING_SHOT_COMPETITION") {
                    // Example: a 3–2 win in the winning shot competition becomes 2–2, so the
                    // goal-by-goal scores below count from the result without the winning shot.
                    if (finalHomeGoals > finalAwayGoals) finalHomeGoals-- else finalAwayGoals--
                }
                // This is null when the selected shooter is in neither roster, which includes the
                // empty all-shooters id, and otherwise true for a home player. It compares against
                // the unstripped home team id.
                val isHomePlayer = if (playerIdsToPlayers[selectedShooterId] == null) null else playerIdsToPlayers[selectedShooterId]?.teamId == theGame.homeTeam.liigaTeamId

                // Constructing the data for the recycler view
                sortedShots?.let { theResponse ->
                    var homeGoalCount = 0
                    // Both goal counters sit outside the period loop, so the scores keep counting
                    // across periods.
                    var awayGoalCount =0
                    theResponse.entries.forEach { periodShots ->
                        //Mapping a score map for every shot in every period
                        val scoresForShotMap = HashMap<ShotMapResponse.GameShootingMap, Pair<Int, Int>>()

                        // Each goal's score counts down from the final result: the n-th home goal
                        // met gets a home score of final minus n plus one. With a 2–1 final and
                        // goals met home, away, home, the scores are 2–1, 1–1 and 1–0. Goals are
                        // picked by eventType, while the filter below checks type.
                        periodShots.value.filter { shot ->
                            shot.eventType == "GOAL"
                        }.forEach { goalShot ->
                            if (goalShot.shootingTeamId.toString() == homeTeamId) {
                                homeGoalCount++
                                scoresForShotMap[goalShot] = Pair(finalHomeGoals - homeGoalCount + 1, finalAwayGoals - awayGoalCount)
                            } else {
                                awayGoalCount++
                                scoresForShotMap[goalShot] = Pair(finalHomeGoals - homeGoalCount, finalAwayGoals - awayGoalCount + 1)
                            }
                        }

                        //Filtering the shots
                        val filteredShots = periodShots.value.filter { shot -> selectedEventTypes.contains(shot.type) }

                        // A shot passes only if its type is selected and, unless the shooter id is
                        // empty, its shooter matches.
                        val sortedFilteredShots = filteredShots.filter {shot -> selectedShooterId.isEmpty() || selectedShooterId == shot.shooterId.toString() }
                        // A period with no shots left after filtering gets neither a title nor a
                        // summary.
                        if (sortedFilteredShots.isNotEmpty())
                            //Period title
                            healthyResponse.add(shotMapItemFactory.createPeriodTitleVm(periodShots.key, isPlayoffsGame = playOffGame))

                        //Mapping the items in the periods
                        val shotAwaysViewModels = sortedFilteredShots.map { shotAway ->

                            val isHomeTeam = shotAway.shootingTeamId.toString() == homeTeamId
                            // A shooter missing from both rosters throws here, and the stream
                            // turns that into the error item.
                            val shooter = playerIdsToPlayers[shotAway.shooterId.toString()]!! // The shooter must be found in the player lists
                            val blocker =  if (shotAway.eventType == "PLAYER_BLOCKED") playerIdsToPlayers[shotAway.blockerId.toString()] else null

                            // Shots that aren't goals have no entry and show a 0–0 score.
                            val score = scoresForShotMap[shotAway]
                            //Creating the view model for the shot
                            shotMapItemFactory.createShotVm(shotAway, isHomeTeam, shooter, blocker, score?.first ?: 0, score?.second ?: 0, theGame.homeTeam.liigaTeamId, theGame.awayTeam.liigaTeamId)
                        }
                        healthyResponse.addAll(shotAwaysViewModels)

                        // Grouping the shots by shooting team
                        val validateGroup: Map<Int?, List<ShotMapResponse.GameShootingMap>> = sortedFilteredShots.groupBy { it.shootingTeamId }
                        val eventHomeCount = HashMap<String?, Int>()
                        val eventAwayCount = HashMap<String?, Int>()
                        // Counting each event type for the home and away team
                        EVENT_TYPES.forEach { type ->
                            val homeEventCount = validateGroup[homeTeamId?.toInt()]?.count {event -> event.eventType == type} ?: 0
                            val awayEventCount =  validateGroup[awayTeamId?.toInt()]?.count { event -> event.eventType == type } ?: 0
                            eventHomeCount[type] = homeEventCount
                            eventAwayCount[type] = awayEventCount

                            //Adding to period total count
                            val periodTypes = periodTypeCount[type] ?: 0
                            val periodOpponentTypes = periodAwayTypeCount[type] ?: 0
                            // These maps add up every period's counts for the game summary at the
                            // top of the list.
                            periodTypeCount[type] = periodTypes+ homeEventCount
                            periodAwayTypeCount[type] = periodOpponentTypes + awayEventCount
                        }

                        //Period summary
                        if (sortedFilteredShots.isNotEmpty())
                            // isHomePlayer tells the summary which side the selected shooter plays
                            // for, or null when no single known shooter is selected.
                            healthyResponse.add(shotMapItemFactory.createPeriodSummaryVm(periodShots.key, eventHomeCount, eventAwayCount, isPlayer = isHomePlayer, isPlayoffsGame = playOffGame))
                    }
                }

                //Game summary
                healthyResponse.add(0, shotMapItemFactory.createPeriodSummaryVm(0, periodTypeCount, periodAwayTypeCount, isPlayer = isHomePlayer))
                // The game summary is inserted first, with period 0, once all periods are built.
                // It is present even when the response has no shot map, and in that case its
                // counts are empty.
                healthyResponse
            }
        }

    companion object {
       /**
        * Every period summary gets an entry for each of these four types, zero when no filtered
        * shot had that event type.
        */
       private val EVENT_TYPES = listOf(
            "GOAL",
            "GOALIE_BLOCKED",
            "MISSED",
            "PLAYER_BLOCKED"
        )
    }
}
