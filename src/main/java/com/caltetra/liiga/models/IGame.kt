/*
 * Describes a game for the rest of the app: its timing, its teams by id or placeholder, its score,
 * playoff and season data, and status flags. Implementers supply most values, while
 * bothTeamsAreKnown and uniqueIdentifier are derived here from other properties.
 */
package com.caltetra.liiga.models

import org.joda.time.DateTime

interface IGame {
    val id: String
    val startTime: DateTime
    val endTime: DateTime?
    val gameTime: Int?
    val serie: String?
    val playOffPhase: Int?
    val playOffPair: Int?
    val playOffReqWins: Int?
    val homeTeamIdNumber: String
    val homeTeamIdOrPlaceHolder: String
    val homeTeamNameOrPlaceHolder: String
    val homeTeamGoals: Int
    val homeTeamExpectedGoals: String?
    val awayTeamIdNumber: String
    val awayTeamIdOrPlaceHolder: String
    val awayTeamNameOrPlaceHolder: String
    val awayTeamGoals: Int
    val awayTeamExpectedGoals: String?
    val periods: List<Period>?
    val finishType: String?
    val season: String
    val buyTicketsUrl: String?
    val homeTeamIsKnown: Boolean
    val awayTeamIsKnown: Boolean
    val gameEnded: Boolean
    val gameStarted: Boolean
    /**
     * By default both sides must be known; an implementer may override this getter.
     */
    val bothTeamsAreKnown: Boolean
        get() = (homeTeamIsKnown && awayTeamIsKnown)
    val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?
    val uniqueIdentifier: String
        get() = uniqueIdForGame(season, id)
    val isPlayoffsGame: Boolean

    fun isSameGame(game: IGame?): Boolean

    companion object {
        /**
         * Named values that finishType may hold.
         */
        const val FINISH_TYPE_ACTIVE_OR_NOT_STARTED = "ACTIVE_OR_NOT_STARTED"
        const val FINISH_TYPE_ENDED_DURING_REGULAR_GAME_TIME = "ENDED_DURING_REGULAR_GAME_TIME"
        const val FINISH_TYPE_ENDED_DURING_EXTENDED_GAME_TIME = "ENDED_DURING_EXTENDED_GAME_TIME"
        const val FINISH_TYPE_ENDED_DURING_WINNING_SHOT_COMPETITION = "ENDED_DURING_WINNING_SHOT_COMPETITION"
        const val FINISH_TYPE_CANCELLED = "CANCELLED"

        /**
         * Joins season and id with a slash, so season "s1" and id "55" give "s1/55". The same id
         * in another season gives a different key.
         */
        fun uniqueIdForGame(season: String, id: String) = season + "/" + id
    }
}
