/*
 * Models each entry of a game timeline as a sealed hierarchy. An entry is either a milestone
 * marker tied to an optional period, or a team event that records its position among the events of
 * its period. Because the hierarchy is sealed, a when over these types can be exhaustive.
 */
package com.caltetra.liiga.core.features.games.timeline

import com.caltetra.liiga.models.Period

sealed interface EventInfo {
    class MileStone(val period: Period?) : EventInfo

    /**
     * Common shape for team events. The index and the total let a caller place an event within its
     * period.
     */
    sealed class GameEventInfo : EventInfo {
        abstract val teamId: String
        abstract val totalNumberOfEventsInPeriod: Int
        abstract val indexOfEventInPeriod: Int
    }

    /**
     * Each subclass redeclares indexOfEventInPeriod as a var, so the position can be reassigned
     * after construction while teamId and the total stay fixed.
     */
    data class WinningShot(
        override val teamId: String,
        override var indexOfEventInPeriod: Int,
        override val totalNumberOfEventsInPeriod: Int,
        val homeTeamCountedGameGoals: Int,
        val awayTeamCountedGameGoals: Int,
    ) : GameEventInfo()

    data class TimeOut(
        override val teamId: String,
        override var indexOfEventInPeriod: Int,
        override val totalNumberOfEventsInPeriod: Int,
    ) : GameEventInfo()

    data class GoalKeeper(
        override val teamId: String,
        override var indexOfEventInPeriod: Int,
        override val totalNumberOfEventsInPeriod: Int,
    ) : GameEventInfo()

    data class Penalty(
        override val teamId: String,
        override var indexOfEventInPeriod: Int,
        override val totalNumberOfEventsInPeriod: Int,
    ) : GameEventInfo()

    /**
     * Carries the home and away score after this goal, together with whether the goal was counted.
     */
    data class Goal(
        override val teamId: String,
        override var indexOfEventInPeriod: Int,
        override val totalNumberOfEventsInPeriod: Int,
        val homeTeamGoalsAfterEvent: Int,
        val awayTeamGoalsAfterEvent: Int,
        val goalWasCounted: Boolean,
    ) : GameEventInfo()

    data class GoalKeeperChange(
        override val teamId: String,
        override var indexOfEventInPeriod: Int,
        override val totalNumberOfEventsInPeriod: Int,
    ) : GameEventInfo()
}
