/*
 * Turns a game's details into an ordered list of caller-defined timeline items of type T.
 * buildTimeLine gathers each team's per-period events through collectAllGameEvents, orders each
 * started period's events with sortEventsOfPeriod, and maps each event through createItemFromEvent
 * to the matching creator function; winning-shot items and milestones are appended after. One
 * GoalCounter is shared across the whole call. Because createGameEvents runs before
 * toWinningShotCompetitionItems, the score attached to each winning shot builds on the
 * regular-period totals. A creator left null drops that kind of item.
 */
package com.caltetra.liiga.core.features.games.timeline

import com.caltetra.liiga.core.features.games.rules.defineGameState
import com.caltetra.liiga.core.features.games.rules.ended
import com.caltetra.liiga.core.features.games.rules.findByGameTime
import com.caltetra.liiga.core.features.games.rules.started
import com.caltetra.liiga.core.features.games.rules.toPeriodMileStone
import com.caltetra.liiga.models.GameDetails
import com.caltetra.liiga.models.GameEvent
import com.caltetra.liiga.models.GameTeamDetails
import com.caltetra.liiga.models.GoalEvent
import com.caltetra.liiga.models.GoalKeeperChanges
import com.caltetra.liiga.models.GoalKeeperEvent
import com.caltetra.liiga.models.PenaltyEvent
import com.caltetra.liiga.models.Period
import com.caltetra.liiga.models.TimeoutEvent
import com.caltetra.liiga.models.WinningShotCompetitionEvent
import org.joda.time.DateTime
import timber.log.Timber

/**
 * The constructor is private, so instances come only from the companion's new functions; a null
 * creator means items of that kind are never emitted.
 */
class TimelineBuilder<T> private constructor(
    private val mileStoneItemCreator: ((EventInfo.MileStone, String, Int) -> T)?,
    private val emptyPeriodItemCreator: ((Int) -> T)?,
    private val gameNotStartedCreator: ((DateTime) -> T)?,
    private val timeOutItemCreator: ((EventInfo.TimeOut, TimeoutEvent) -> T)?,
    private val goalItemCreator: ((EventInfo.Goal, GoalEvent) -> T)?,
    private val penaltyItemCreator: ((EventInfo.Penalty, PenaltyEvent) -> T)?,
    private val winningShotCompetitionItemCreator: ((EventInfo.WinningShot, WinningShotCompetitionEvent) -> T)?,
    private val goalKeeperEventItemCreator: ((EventInfo.GoalKeeper, GoalKeeperEvent) -> T)?,
    private val goalKeeperChangesItemCreator: ((EventInfo.GoalKeeperChange, GoalKeeperChanges) -> T)?
) {

    /**
     * Supplies one creator per item kind to new(itemFactory); the properties are read once when
     * the builder is made, so later changes to the factory are not seen by that builder.
     */
    interface ItemFactory<T> {
        val mileStoneItemCreator: ((EventInfo.MileStone, String, Int) -> T)?
        val emptyPeriodItemCreator: ((Int) -> T)?
        val gameNotStartedCreator: ((DateTime) -> T)?
        val timeOutItemCreator: ((EventInfo.TimeOut, TimeoutEvent) -> T)?
        val goalItemCreator: ((EventInfo.Goal, GoalEvent) -> T)?
        val penaltyItemCreator: ((EventInfo.Penalty, PenaltyEvent) -> T)?
        val winningShotCompetitionItemCreator: ((EventInfo.WinningShot, WinningShotCompetitionEvent) -> T)?
        val goalKeeperEventItemCreator: ((EventInfo.GoalKeeper, GoalKeeperEvent) -> T)?
        val goalKeeperChangesItemCreator: ((EventInfo.GoalKeeperChange, GoalKeeperChanges) -> T)?
    }

    /**
     * Running score for one timeline build; each goal that counts is credited here, and the
     * current totals are copied into each goal and winning-shot item as the score after that
     * event.
     */
    private class GoalCounter(
        val homeTeamId: String,
        val awayTeamId: String
    ) {
        var homeTeamGoals: Int = 0
            private set
        var awayTeamGoals: Int = 0
            private set

        /**
         * Home is matched first, so if both ids are equal the goal goes to home; an id matching
         * neither is logged and not counted. Example: with ids A and B, calls with A, A, then B
         * leave the totals at 2 and 1.
         */
        fun goalScoredBy(teamId: String) {
            when (teamId) {
                homeTeamId -> homeTeamGoals++
                awayTeamId -> awayTeamGoals++
                else -> Timber.e("Goal tracked for teamId (%s) which is not present in game!", teamId)
            }
        }
    }

    /**
     * Collects one team's events across all periods and groups them by period index, tagging each
     * with that team's liigaTeamId, which must be non-null because of the !! assertions.
     */
    private fun collectAllGameEvents(
        mapOfPeriods: Map<Int, Period>,
        details: GameTeamDetails
    ): Map<Int, List<Pair<String, GameEvent>>> {
        // A team's timeout is given only as a game-time second, so it is located in a period and
        // turned into a synthetic TimeoutEvent whose log time is the current time; if no period
        // matches, no timeout event is made.
        val timeOutSec = details.timeOut
        val timeOutPeriod = timeOutSec?.let { findByGameTime(mapOfPeriods.values, it) }

        val customEvent = if (timeOutSec != null && timeOutPeriod != null) {
            TimeoutEvent(DateTime.now(), timeOutSec, timeOutPeriod.index, details.liigaTeamId!!)
        } else null

        // Null lists are dropped by listOfNotNull, so a team missing one kind of event still
        // yields the others.
        val listOfEvents = listOfNotNull(
            details.goalEvents,
            details.penaltyEvents,
            details.goalKeeperEvent,
            details.goalKeeperChanges,
            listOfNotNull(customEvent)
        )
        // Events in a winning-shot period are left out because the shootout is handled by
        // toWinningShotCompetitionItems; an event whose period index is not in the map has a null
        // category and is kept.
        val nonWinningShotEvents = listOfEvents.flatten()
            .filter { mapOfPeriods[it.period]?.category != "WINNING_SHOT_COMPETITION" }
            .map { details.liigaTeamId!! to it }

        // The LinkedHashMap keeps periods in first-seen order and each period's list in the order
        // goals, penalties, goalkeeper events, goalkeeper changes, timeout; sortEventsOfPeriod
        // reorders them later.
        return nonWinningShotEvents
            .fold(LinkedHashMap<Int, MutableList<Pair<String, GameEvent>>>()) { acc, item ->
                acc.getOrPut(item.second.period) { mutableListOf() }.add(item)
                acc
            }
    }

    /**
     * Builds the items for each regular period in index order: for a started period a milestone
     * and then its events, or an empty-period item when it has ended without events; periods not
     * yet started are skipped entirely.
     */
    private fun createGameEvents(
        gameTimeSeconds: Int,
        periods: List<Period>,
        counter: GoalCounter,
        homeTeamGameEvents: Map<Int, List<Pair<String, GameEvent>>>,
        awayTeamGameEvents: Map<Int, List<Pair<String, GameEvent>>>
    ): List<T> {
        // The logged sizes are counts of period keys in each map, not counts of events.
        Timber.v("createGameEvents. HomeTeamEvents: %s, AwayTeamEvents: %s", homeTeamGameEvents.values.size, awayTeamGameEvents.values.size)
        val result = mutableListOf<T>()
        val periodsSortedByIndex = periods.filter { it.category != "WINNING_SHOT_COMPETITION" }.sortedBy { it.index }
        periodsSortedByIndex.forEach { period ->
            Timber.v("Processing period: %s", period.index)
            val isStarted = period.started(gameTimeSeconds)
            if (!isStarted) {
                Timber.v("Period not started. Skip.")
                return@forEach
            }

            // The milestone is added first so it precedes the period's events in the list.
            mileStoneItemCreator?.invoke(EventInfo.MileStone(period), period.toPeriodMileStone(), period.index)?.let(result::add)

            val homeTeamEvents = homeTeamGameEvents[period.index].orEmpty()
            val awayTeamEvents = awayTeamGameEvents[period.index].orEmpty()

            // Home and away events are merged before sorting, so their relative order depends only
            // on sortEventsOfPeriod.
            val events = homeTeamEvents + awayTeamEvents
            Timber.v("Events of period %s -> %s", period.index, events.size)

            // A started period with no events that has not yet ended gets no empty-period item; it
            // falls through and contributes only its milestone.
            if (events.isEmpty() && period.ended(gameTimeSeconds)) {
                Timber.v("No events in period: %s", period.index)
                emptyPeriodItemCreator?.invoke(period.index)?.let(result::add)
                return@forEach
            }

            val sortedEventsOfPeriod = sortEventsOfPeriod(events)
            Timber.v("Sorted events of period %s -> %s", period.index, sortedEventsOfPeriod.size)

            // index and the list size are positions within this period's sorted events, not within
            // the whole timeline.
            sortedEventsOfPeriod.forEachIndexed { index, (teamId, gameEvent) ->
                createItemFromEvent(index, sortedEventsOfPeriod.size, teamId, gameEvent, counter)?.let(result::add)
            }
        }
        return result
    }

    /**
     * Maps one event to an item by its runtime type; when the matching creator is null, or the
     * type is not one of the handled ones, null is returned and the caller adds nothing.
     */
    private fun createItemFromEvent(index: Int, size: Int, teamId: String, gameEvent: GameEvent, counter: GoalCounter): T? {
        Timber.v("createItemFromEvent: %s", gameEvent)
        return when (gameEvent) {
            is GoalEvent -> {
                // The counter is updated before the item is built, and even when goalItemCreator
                // is null, so the totals passed are the score after this goal and later totals
                // include it. Example: at 1–0, a counted home goal gives 2 and 0, while a goal
                // that is not counted keeps 1 and 0 but still yields an item with goalWasCounted
                // false.
                val wasCounted = goalWasCounted(gameEvent)
                if (wasCounted) {
                    counter.goalScoredBy(teamId)
                }
                Timber.i("goalItemCreator?.invoke (%s)", goalItemCreator)
                goalItemCreator?.invoke(
                    EventInfo.Goal(
                        teamId = teamId,
                        indexOfEventInPeriod = index,
                        totalNumberOfEventsInPeriod = size,
                        homeTeamGoalsAfterEvent = counter.homeTeamGoals,
                        awayTeamGoalsAfterEvent = counter.awayTeamGoals,
                        goalWasCounted = wasCounted
                    ),
                    gameEvent
                )
            }
            is PenaltyEvent -> penaltyItemCreator?.invoke(
                EventInfo.Penalty(
                    teamId = teamId,
                    indexOfEventInPeriod = index,
                    totalNumberOfEventsInPeriod = size
                ),
                gameEvent
            )
            is TimeoutEvent -> timeOutItemCreator?.invoke(
                EventInfo.TimeOut(
                    teamId = teamId,
                    indexOfEventInPeriod = index,
                    totalNumberOfEventsInPeriod = size
                ),
                gameEvent
            )
            is GoalKeeperEvent -> goalKeeperEventItemCreator?.invoke(
                EventInfo.GoalKeeper(
                    teamId = teamId,
                    indexOfEventInPeriod = index,
                    totalNumberOfEventsInPeriod = size
                ),
                gameEvent
            )
            is GoalKeeperChanges -> goalKeeperChangesItemCreator?.invoke(
                EventInfo.GoalKeeperChange(
                    teamId = teamId,
                    indexOfEventInPeriod = index,
                    totalNumberOfEventsInPeriod = size
                ),
                gameEvent
            )
            else -> {
                Timber.e("Invalid gameEvent skipped: %s", gameEvent)
                null
            }
        }
    }

    /**
     * When two periods share an index, the later one in the list wins.
     */
    private fun createPeriodIndexMap(periods: List<Period>): MutableMap<Int, Period> = periods.associateByTo(hashMapOf()) { it.index }

    /** A goal counts unless its goal types are missing or contain "RL0" or "VT0". */
    private fun goalWasCounted(gameEvent: GoalEvent) =
        gameEvent.goalTypes?.let { types ->
            types.none { type ->
                type == "RL0" || type == "VT0"
            }
        } ?: false

    /**
     * Groups events by gameTime in ascending order. Within one gameTime the order is: goals, penalties
     * (by penalty minutes, then log time), timeouts, rest. If a 0 min penalty exists at that time,
     * penalties come before goals.
     */
    private fun sortEventsOfPeriod(events: List<Pair<String, GameEvent>>): List<Pair<String, GameEvent>> {
        // Groups by gameTime in first-seen order; the key is nullable, and sortedBy places a null
        // gameTime before every number.
        val eventsByTime = events.fold(LinkedHashMap<Int?, MutableList<Pair<String, GameEvent>>>()) { acc, item ->
            acc.getOrPut(item.second.gameTime) { mutableListOf() }.add(item)
            acc
        }
        val distinctEventTimes = eventsByTime.keys.sortedBy { it }

        val result = mutableListOf<Pair<String, GameEvent>>()
        distinctEventTimes.forEach { time ->
            val eventsWithSameTime = eventsByTime[time] ?: return@forEach
            // Only whether a zero-minute penalty exists at this time is used, not which one it is.
            val zeroMinPenalties = eventsWithSameTime.firstOrNull { (it.second as? PenaltyEvent)?.penaltyMinutes == 0 }
            val goals = eventsWithSameTime.filter { it.second is GoalEvent }.sortedBy { it.second.logTime.millis }
            val penaltiesSorted = eventsWithSameTime.filter { it.second is PenaltyEvent }.sortedWith(
                compareBy({ (it.second as PenaltyEvent).penaltyMinutes }, { it.second.logTime.millis })
            )
            val timeouts = eventsWithSameTime.filter { it.second is TimeoutEvent }.sortedBy { it.second.logTime.millis }
            // Goalkeeper events, goalkeeper changes and any other type fall into this group,
            // ordered by log time.
            val rest = eventsWithSameTime.filter { it.second !is GoalEvent && it.second !is PenaltyEvent && it.second !is TimeoutEvent }.sortedBy { it.second.logTime.millis }
            // Example: at one gameTime a goal, a 2 min penalty and a 0 min penalty give 0 min
            // penalty, 2 min penalty, goal; without the 0 min penalty the goal would come first.
            val sorted = if (zeroMinPenalties != null) penaltiesSorted + goals + timeouts + rest else goals + penaltiesSorted + timeouts + rest
            result.addAll(sorted)
        }
        return result
    }

    /**
     * Turns the shootout events into items ordered by shotNumber; with no events or no creator it
     * returns an empty list and leaves the counter untouched.
     */
    private fun toWinningShotCompetitionItems(
        counter: GoalCounter,
        events: List<WinningShotCompetitionEvent>?
    ): List<T> {
        // Copied to a local so the null check smart-casts it for the call below.
        val creator = winningShotCompetitionItemCreator
        if (events.isNullOrEmpty() || creator == null) {
            return emptyList()
        }
        return mutableListOf<T>().apply {
            val sortedEvents = events.sortedBy { it.shotNumber }
            // Only a shot that is both scored and the winning goal changes the score. Example: in
            // a 2–2 game whose last shot is the home team's winning goal, that item gets 3 and 2,
            // and the earlier items keep 2 and 2.
            sortedEvents.forEachIndexed { index, winningShot ->
                if (winningShot.goalScored && winningShot.winningGoal) {
                    counter.goalScoredBy(winningShot.shootingTeamId)
                }
                add(
                    creator(
                        EventInfo.WinningShot(
                            winningShot.shootingTeamId, index, sortedEvents.size,
                            counter.homeTeamGoals,
                            counter.awayTeamGoals
                        ),
                        winningShot
                    )
                )
            }
        }
    }

    /**
     * Public entry point; returns the timeline in order: regular-period items, the winning-shot
     * milestone and items, then the game-ended milestone.
     */
    fun buildTimeLine(game: GameDetails): List<T> {
        Timber.i("Begin buildTimeLine. GameId: %s. Creator: %s", game.id, goalItemCreator)
        // For a game in the not-started state the result holds at most the not-started item, and
        // no period or event data is read.
        when (game.defineGameState()) {
            "state_not_started_yet" -> {
                Timber.i("Game not started yet")
                val result = mutableListOf<T>()
                gameNotStartedCreator?.invoke(game.startTime)?.let(result::add)
                return result
            }
        }

        // Missing periods or gameTime stop the build with an empty list, even if the game has
        // events.
        val periods = game.periods ?: run {
            Timber.e("Periods are not defined can't build time line.")
            return emptyList()
        }
        val gameTimeSeconds = game.gameTime ?: run {
            Timber.e("Current gameTime is not defined can't build time line.")
            return emptyList()
        }
        // The counter is created per call, so repeated builds on one builder start from 0–0.
        val counter = GoalCounter(game.homeTeamIdOrPlaceHolder, game.awayTeamIdOrPlaceHolder)

        val periodPairOfIndexToPeriods = createPeriodIndexMap(periods)

        val allHomeTeamEvents = collectAllGameEvents(periodPairOfIndexToPeriods, game.homeTeam)
        val allAwayTeamEvents = collectAllGameEvents(periodPairOfIndexToPeriods, game.awayTeam)

        val gameEvents = createGameEvents(
            gameTimeSeconds = gameTimeSeconds,
            periods = periods,
            counter = counter,
            homeTeamGameEvents = allHomeTeamEvents,
            awayTeamGameEvents = allAwayTeamEvents
        )
        val winningShotCompetitionEvents = toWinningShotCompetitionItems(
            counter = counter,
            events = game.winningShotCompetitionEvents
        )

        val timeline = mutableListOf<T>()
        timeline += gameEvents

        // The milestone depends only on there being winning-shot events, so it is added even when
        // winningShotCompetitionItemCreator is null; its period is null if no period has the
        // winning-shot category.
        if (game.winningShotCompetitionEvents?.isNotEmpty() == true) {
            Timber.v("Winning shots started")
            val winningShotPeriod = game.periods?.firstOrNull { it.category == "WINNING_SHOT_COMPETITION" }

            mileStoneItemCreator?.invoke(EventInfo.MileStone(winningShotPeriod), "winning_shot_competition", gameTimeSeconds)?.let { timeline.add(it) }
        }

        timeline += winningShotCompetitionEvents

        // The game-ended milestone has no period and uses the current gameTime as its number.
        if (game.gameEnded) {
            mileStoneItemCreator?.let { timeline.add(it(EventInfo.MileStone(null), "game_ended", gameTimeSeconds)) }
        }

        Timber.i("Done buildTimeLine. GameId: %s. Total number of items created: %s", game.id, timeline.size)
        return timeline
    }

    companion object {

        /**
         * Builds from an ItemFactory by copying its nine creator properties.
         */
        fun <T> new(itemFactory: ItemFactory<T>): TimelineBuilder<T> {
            return TimelineBuilder(
                mileStoneItemCreator = itemFactory.mileStoneItemCreator,
                emptyPeriodItemCreator = itemFactory.emptyPeriodItemCreator,
                gameNotStartedCreator = itemFactory.gameNotStartedCreator,
                timeOutItemCreator = itemFactory.timeOutItemCreator,
                goalItemCreator = itemFactory.goalItemCreator,
                penaltyItemCreator = itemFactory.penaltyItemCreator,
                winningShotCompetitionItemCreator = itemFactory.winningShotCompetitionItemCreator,
                goalKeeperEventItemCreator = itemFactory.goalKeeperEventItemCreator,
                goalKeeperChangesItemCreator = itemFactory.goalKeeperChangesItemCreator
            )
        }

        /**
         * Each creator defaults to null, so a caller can name only the kinds of items it wants.
         */
        internal fun <T> new(
            mileStoneItemCreator: ((EventInfo.MileStone, String, Int) -> T)? = null,
            emptyPeriodItemCreator: ((Int) -> T)? = null,
            gameNotStartedCreator: ((DateTime) -> T)? = null,
            timeOutItemCreator: ((EventInfo.TimeOut, TimeoutEvent) -> T)? = null,
            goalItemCreator: ((EventInfo.Goal, GoalEvent) -> T)? = null,
            penaltyItemCreator: ((EventInfo.Penalty, PenaltyEvent) -> T)? = null,
            winningShotCompetitionItemCreator: ((EventInfo.WinningShot, WinningShotCompetitionEvent) -> T)? = null,
            goalKeeperEventItemCreator: ((EventInfo.GoalKeeper, GoalKeeperEvent) -> T)? = null,
            goalKeeperChangesItemCreator: ((EventInfo.GoalKeeperChange, GoalKeeperChanges) -> T)? = null
        ) = TimelineBuilder(
            mileStoneItemCreator = mileStoneItemCreator,
            emptyPeriodItemCreator = emptyPeriodItemCreator,
            gameNotStartedCreator = gameNotStartedCreator,
            timeOutItemCreator = timeOutItemCreator,
            goalItemCreator = goalItemCreator,
            penaltyItemCreator = penaltyItemCreator,
            winningShotCompetitionItemCreator = winningShotCompetitionItemCreator,
            goalKeeperEventItemCreator = goalKeeperEventItemCreator,
            goalKeeperChangesItemCreator = goalKeeperChangesItemCreator
        )

    }
}
