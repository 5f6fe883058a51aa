package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameScheduleOfTeam
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.PlayoffsPair
import com.caltetra.liiga.models.PlayoffsPhase

import java.util.LinkedHashMap

import ne.h_2

import org.joda.time.DateTime
import org.joda.time.YearMonth

interface GameService {
  /**
   * Exception type whose default message reports that polling stopped because every game has
   * ended.
   */
  class PollStopped(msg: String = "All games are ended. Polling stopped.") : RuntimeException(msg)

  fun subscribeToGameEvents(date: DateTime): h_2<List<Game>>

  fun getNextGameDayGames(): h_2<List<Game>>
  /**
   * Games are grouped under DateTime keys; the LinkedHashMap type keeps them in insertion order.
   * The filter is optional.
   */
  fun getAllGames(filter: ((Game) -> Boolean)? = null): h_2<LinkedHashMap<DateTime, List<Game>>>

  /**
   * Subscribe to the game listed.
   *
   * @param game The game to subscribe to
   */
  fun subscribeToGameDetailsEvents(game: IGame): h_2<GameDetailsResponse>

  /**
   * Takes an id and a season rather than an IGame.
   */
  fun getGameDetails(gameId: String, season: String): h_2<GameDetailsResponse>
  fun getPlayOffsPairs(): h_2<Map<PlayoffsPhase, List<PlayoffsPair>>>
  fun getNextGamesOfTeam(teamId: String): h_2<List<Game>>
  fun getGameScheduleOfTeam(teamId: String): h_2<GameScheduleOfTeam>
  fun getGameMonths(): h_2<List<YearMonth>>
}
