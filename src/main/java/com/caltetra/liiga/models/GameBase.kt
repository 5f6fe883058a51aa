/*
 * Derives the shared IGame fields from two generic team objects, so a concrete game supplies only
 * homeTeam and awayTeam. Each team getter reads the matching team property on every call, and
 * nothing is cached.
 */
package com.caltetra.liiga.models

abstract class GameBase<T : GameTeamBase> : IGame {

    abstract val homeTeam: T
    abstract val awayTeam: T

    /**
     * A missing playoff phase counts as 0, so null or 0 gives false and a phase of 1 or more gives
     * true.
     */
    override val isPlayoffsGame: Boolean get() {
        return (playOffPhase ?: 0) > 0
    }

    override val homeTeamIdNumber: String
        get() = homeTeam.teamIdNumber

    override val awayTeamIdNumber: String
        get() = awayTeam.teamIdNumber

    override val homeTeamGoals: Int
        get() = homeTeam.goals

    override val awayTeamGoals: Int
        get() = awayTeam.goals

    override val homeTeamIdOrPlaceHolder: String
        get() = homeTeam.teamIdOrPlaceHolder

    override val awayTeamIdOrPlaceHolder: String
        get() = awayTeam.teamIdOrPlaceHolder

    override val homeTeamNameOrPlaceHolder: String
        get() = homeTeam.teamNameOrPlaceHolder

    override val awayTeamNameOrPlaceHolder: String
        get() = awayTeam.teamNameOrPlaceHolder

    override val homeTeamExpectedGoals: String?
        get() = homeTeam.expectedGoals

    override val awayTeamExpectedGoals: String?
        get() = awayTeam.expectedGoals

    override val homeTeamIsKnown: Boolean
        get() = !homeTeam.isPlaceHolder()

    override val awayTeamIsKnown: Boolean
        get() = !awayTeam.isPlaceHolder()

    /**
     * Compares by uniqueIdentifier only; for a null game the right side is null, so it matches
     * only when this game's identifier is also null.
     */
    override fun isSameGame(game: IGame?): Boolean {
        return uniqueIdentifier == game?.uniqueIdentifier
    }

}
