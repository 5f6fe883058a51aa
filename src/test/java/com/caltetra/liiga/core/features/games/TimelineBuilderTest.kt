/*
 * Checks the order and content of the items that TimelineBuilder makes from a GameDetails. The
 * builder under test renders each item as a short tagged string, so a whole timeline can be
 * compared as one list. Each case sets up goals and penalties per team across three 1200-second
 * periods and varies the game time and the started and ended flags.
 */
package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.core.features.games.timeline.TimelineBuilder
import com.caltetra.liiga.models.GameDetails
import com.caltetra.liiga.models.GameTeamDetails
import com.caltetra.liiga.models.GoalEvent
import com.caltetra.liiga.models.PenaltyEvent
import com.caltetra.liiga.models.Period
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class TimelineBuilderTest {

    private val start = DateTime(2024, 3, 5, 18, 30, DateTimeZone.UTC)
    private val periods = listOf(
        Period(1, 0, 0, "NORMAL", 0, 1200),
        Period(2, 0, 0, "NORMAL", 1200, 2400),
        Period(3, 0, 0, "NORMAL", 2400, 3600)
    )

    /**
     * The event's wall time is the start plus the game-time seconds, and the varargs become the
     * goal's type list.
     */
    private fun goal(time: Int, period: Int, vararg types: String) =
        GoalEvent(start.plusSeconds(time), time, period, "s", false, types.toList(), null, null)

    /**
     * The penalty runs for 120 seconds from its game time, whatever the minutes value says.
     */
    private fun penalty(time: Int, period: Int, minutes: Int) =
        PenaltyEvent(start.plusSeconds(time), time, period, "p", "s", time, time + 120, "f", "t", "i", minutes)

    /**
     * The team's goal count is taken from the number of goals given.
     */
    private fun team(id: String, goals: List<GoalEvent> = emptyList(), penalties: List<PenaltyEvent> = emptyList()) =
        GameTeamDetails(id, null, id, goals.size, null, null, goals, penalties, null, null)

    private fun game(home: GameTeamDetails, away: GameTeamDetails, gameTime: Int, started: Boolean = true, ended: Boolean = false) =
        GameDetails(
            "1", "2024", start, null, home, away, started, ended, gameTime, null, null, null, periods,
            null, null, null, null, null, null, null, null, null
        )

    /**
     * Each creator tags its output with a letter, so the expected lists show which creator made
     * each item. The goal tag carries the team, the running score, whether the goal counted, and
     * its zero-based index among its period's events.
     */
    private val builder = TimelineBuilder.new<String>(
        mileStoneItemCreator = { _, milestone, _ -> "M:$milestone" },
        emptyPeriodItemCreator = { "E:$it" },
        gameNotStartedCreator = { "not started" },
        goalItemCreator = { info, _ ->
            "G:${info.teamId} ${info.homeTeamGoalsAfterEvent}-${info.awayTeamGoalsAfterEvent} ${info.goalWasCounted} ${info.indexOfEventInPeriod}/${info.totalNumberOfEventsInPeriod}"
        },
        penaltyItemCreator = { info, event -> "P:${info.teamId} ${event.penaltyMinutes}" }
    )

    @Test
    fun eventsRunByPeriodAndTimeWithARunningScore() {
        val home = team("home", goals = listOf(goal(100, 1, "YV"), goal(300, 1, "VT0")))
        val away = team("away", goals = listOf(goal(1300, 2)), penalties = listOf(penalty(100, 1, 2)))
        // Period 1 holds three events, at seconds 100, 100 and 300, and the goal at 100 comes
        // before the two-minute penalty at 100. The VT0 goal shows false and leaves the score at
        // 1-0. Game time 1500 lies in period 2, so period 3 gets no milestone.
        assertEquals(
            listOf(
                "M:1_period", "G:home 1-0 true 0/3", "P:away 2", "G:home 1-0 false 2/3",
                "M:2_period", "G:away 1-1 true 0/1"
            ),
            builder.buildTimeLine(game(home, away, gameTime = 1500))
        )
    }

    @Test
    fun aZeroMinutePenaltyPutsThePenaltiesBeforeTheGoalsOfThatTime() {
        val home = team("home", goals = listOf(goal(100, 1, "YV")), penalties = listOf(penalty(100, 1, 2)))
        val away = team("away", penalties = listOf(penalty(100, 1, 0)))
        // The zero-minute penalty at second 100 moves both penalties of that second ahead of the
        // goal at 100, unlike the first test, so the goal becomes event 2 of 3.
        assertEquals(
            listOf("M:1_period", "P:away 0", "P:home 2", "G:home 1-0 true 2/3"),
            builder.buildTimeLine(game(home, away, gameTime = 500))
        )
    }

    @Test
    fun anEndedPeriodWithoutEventsGetsTheEmptyItemAndTheEndMilestoneComesLast() {
        val timeline = builder.buildTimeLine(game(team("home"), team("away"), gameTime = 3600, ended = true))
        // Each ended period without events gets its milestone followed by an empty item carrying
        // the period index, and the game_ended milestone closes the list.
        assertEquals(
            listOf("M:1_period", "E:1", "M:2_period", "E:2", "M:3_period", "E:3", "M:game_ended"),
            timeline
        )
    }

    @Test
    fun aGameNotStartedGivesOnlyThatItem() {
        // An unstarted game yields the single not-started item, with no period milestones.
        assertEquals(listOf("not started"), builder.buildTimeLine(game(team("home"), team("away"), 0, started = false)))
    }
}
