/*
 * Declares game data queries as Flowable streams: games for a date, the next game day, all games
 * grouped by date, details for one game, playoff pairings, a team's upcoming games and schedule,
 * and the months that have games. PollStopped is a RuntimeException with a default message that
 * implementations can emit when polling ends.
 */
package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameScheduleOfTeam
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.PlayoffsPair
import com.caltetra.liiga.models.PlayoffsPhase

import java.util.LinkedHashMap

import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime
import org.joda.time.YearMonth

interface GameService {
  class PollStopped(msg: String = "All games are ended. Polling stopped.") : RuntimeException(msg)

  fun subscribeToGameEvents(date: DateTime): Flowable<List<Game>>

  fun getNextGameDayGames(): Flowable<List<Game>>
  /**
   * The filter is optional and defaults to null. The LinkedHashMap result keeps its date keys in
   * insertion order.
   */
  fun getAllGames(filter: ((Game) -> Boolean)? = null): Flowable<LinkedHashMap<DateTime, List<Game>>>

  /**
   * Subscribe to the game listed.
   *
   * @param game The game to subscribe to
   */
  fun subscribeToGameDetailsEvents(game: IGame): Flowable<GameDetailsResponse>

  /**
   * Looks up a game by season and id strings, whereas subscribeToGameDetailsEvents takes an IGame.
   */
  fun getGameDetails(season: String, id: String): Flowable<GameDetailsResponse>
  fun getPlayOffsPairs(): Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>>
  fun getNextGamesOfTeam(teamId: String): Flowable<List<Game>>
  fun getGameScheduleOfTeam(teamId: String): Flowable<GameScheduleOfTeam>
  fun getGameMonths(): Flowable<List<YearMonth>>
}
