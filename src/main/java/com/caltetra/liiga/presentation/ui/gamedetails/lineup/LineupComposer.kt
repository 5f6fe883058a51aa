/*
 * Turns a stream of game-detail responses into lineup results for the UI, one result per response.
 * toLineupStream moves the work to the computation scheduler. When rosters are published, it picks
 * two goalies per team and groups each team's field players by line through
 * orderFieldPlayersByLineUp and addPlayer. Unpublished rosters give empty teams with state 2. Any
 * error thrown upstream or during mapping becomes a single state-3 result carrying the Throwable,
 * after which the stream completes.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import com.caltetra.liiga.core.features.games.rules.find1stGoalie
import com.caltetra.liiga.core.features.games.rules.find2ndGoalie
import com.caltetra.liiga.core.features.games.rules.rostersPublished
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.Player
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import timber.log.Timber

object LineupComposer {

    /**
     * State 1 means the rosters were built, 2 means the rosters are not yet published and 3 means
     * a failure; error is set only in state 3, and gameStartsAt is null only there.
     */
    data class LineupStreamResult(
            val nextState: Int,
            val error: Throwable?,
            val gameStartsAt: DateTime?,
            val homePlayers: TeamPlayers,
            val awayPlayers: TeamPlayers
    )

    fun toLineupStream(): FlowableTransformer<GameDetailsResponse, LineupStreamResult> {
        return FlowableTransformer { upstream ->
            upstream.observeOn(Schedulers.computation())
                    .map { gameData ->
                        Timber.v("initLineUpState.  Game: %s. GameTime: %s", gameData.game.id, gameData.game.gameTime)
                        // Only this branch reads the player lists. If a list is null, the !! below
                        // throws, and onErrorReturn turns that into the state-3 result.
                        if (gameData.rostersPublished()) {
                            // Having found Game && Lineups, start building Lineup UI Models
                            val homeGoalie1st = gameData.homeTeamPlayers.find1stGoalie()
                            val homeGoalie2nd = gameData.homeTeamPlayers.find2ndGoalie()
                            val awayGoalie1st = gameData.awayTeamPlayers.find1stGoalie()
                            val awayGoalie2nd = gameData.awayTeamPlayers.find2ndGoalie()

                            // allocate to respective lines
                            val homeFieldPlayers = gameData.homeTeamPlayers!!.orderFieldPlayersByLineUp()
                            val awayFieldPlayers = gameData.awayTeamPlayers!!.orderFieldPlayersByLineUp()

                            LineupStreamResult(
                                    nextState = 1,
                                    error = null,
                                    gameStartsAt = gameData.game.startTime,
                                    homePlayers = TeamPlayers(
                                            goalie1st = homeGoalie1st,
                                            goalie2nd = homeGoalie2nd,
                                            fieldPlayersAsLines = homeFieldPlayers),
                                    awayPlayers = TeamPlayers(
                                            goalie1st = awayGoalie1st,
                                            goalie2nd = awayGoalie2nd,
                                            fieldPlayersAsLines = awayFieldPlayers)
                            )

                        } else {
                            Timber.w("Players are not available yet. Game will start: %s", gameData.game.startTime)
                            LineupStreamResult(
                                    nextState = 2,
                                    error = null,
                                    gameStartsAt = gameData.game.startTime,
                                    homePlayers = TeamPlayers.empty(),
                                    awayPlayers = TeamPlayers.empty()
                            )
                        }
                    }
                    .onErrorReturn { e ->
                        Timber.e(e, "Failed to initTeamConf lineups")
                        // onErrorReturn emits this one result and then completes, so no later
                        // response is mapped after a failure; no response is at hand here, so
                        // gameStartsAt is null.
                        LineupStreamResult(
                                nextState = 3,
                                error = e,
                                gameStartsAt = null,
                                homePlayers = TeamPlayers.empty(),
                                awayPlayers = TeamPlayers.empty()
                        )
                    }
        }
    }

    /**
     * Key for field players whose line is null, so they are grouped together under -1 instead of
     * being dropped.
     */
    private const val NO_LINE = -1

    /**
     * Stores the player under map[line][role], and a player without a role is logged and skipped.
     * A second player with the same role on the same line replaces the first one.
     */
    private fun addPlayer(map: HashMap<Int, Map<String, Player>>, line: Int, player: Player) {
        val role = player.role
        if (role == null) {
            Timber.w("Player: %s (%s %s) without role ignored!", player.id, player.firstName, player.lastName)
            return
        }
        if (map.containsKey(line)) {
            // The cast holds because this method is the only writer of the map passed in by
            // orderFieldPlayersByLineUp, and it always inserts a HashMap.
            val players = map[line] as HashMap<String, Player>
            players[role] = player

        } else {

            val players = HashMap<String, Player>()
            players[role] = player

            map[line] = players
        }
    }

    internal fun List<Player>.orderFieldPlayersByLineUp(): Map<Int, Map<String, Player>> {
        val linePlayerMap = HashMap<Int, Map<String, Player>>()

        for (player in this) {
            // Players with a null role pass this check and are then dropped inside addPlayer.
            if (player.role != "GOALIE") {
                addPlayer(linePlayerMap, player.line ?: NO_LINE, player)
            }
        }

        return linePlayerMap
    }

}
