/*
 * Checks the game-state extension functions on Game and Period against one fixed set of periods
 * laid end to end in seconds of game time: three 1200-second normal periods, a 300-second overtime
 * and a zero-length shootout at 3900. Each test builds its games through one helper whose defaults
 * give a started, unfinished game holding all five periods and no shootout shots, and overrides
 * only the fields that case needs.
 */
package com.caltetra.liiga.core.features.games

import com.caltetra.liiga.core.features.games.rules.defineGameState
import com.caltetra.liiga.core.features.games.rules.eventInPeriodRange
import com.caltetra.liiga.core.features.games.rules.findByGameTime
import com.caltetra.liiga.core.features.games.rules.findNextGameDay
import com.caltetra.liiga.core.features.games.rules.findNextLiveGameCandidate
import com.caltetra.liiga.core.features.games.rules.getCurrentPeriodAsMileStore
import com.caltetra.liiga.core.features.games.rules.shouldContinuePolling
import com.caltetra.liiga.core.features.games.rules.toPeriodMileStone
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameTeam
import com.caltetra.liiga.models.Period
import com.caltetra.liiga.models.WinningShotCompetitionEvent
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GameStateExtensionsTest {

    /**
     * A fixed offset of UTC+2, so the dates built here don't depend on the machine's time zone.
     */
    private val zone = DateTimeZone.forOffsetHours(2)
    private val p1 = Period(1, 0, 0, "NORMAL", 0, 1200)
    private val p2 = Period(2, 0, 0, "NORMAL", 1200, 2400)
    private val p3 = Period(3, 0, 0, "NORMAL", 2400, 3600)
    private val ot = Period(4, 0, 0, "OVERTIME", 3600, 3900)
    /**
     * Starts and ends at 3900, so its range has zero length; the range test shows it still
     * contains that second.
     */
    private val shootout = Period(5, 0, 0, "WINNING_SHOT_COMPETITION", 3900, 3900)
    /**
     * Only its presence in a game's shot list matters to these tests; its field values are
     * arbitrary.
     */
    private val shot = WinningShotCompetitionEvent("p", "g", 1, "a", "b", true, false)

    /**
     * Every Game field these tests don't read is null, and both teams have a score of zero.
     */
    private fun game(
        started: Boolean = true,
        ended: Boolean = false,
        gameTime: Int? = null,
        start: DateTime = DateTime(2024, 3, 5, 18, 30, zone),
        periods: List<Period>? = listOf(p1, p2, p3, ot, shootout),
        shots: List<WinningShotCompetitionEvent>? = null,
        id: String = "1"
    ) = Game(
        id, "2024", start, null, GameTeam("1:hpk", 0, null, null, "HPK"), GameTeam("2:tps", 0, null, null, "TPS"),
        started, ended, gameTime, null, periods, null, null, null, shots, null
    )

    @Test
    fun stateIsLiveOverOrNotStarted() {
        assertEquals("state_live", game(started = true, ended = false).defineGameState())
        assertEquals("state_over", game(started = true, ended = true).defineGameState())
        assertEquals("state_not_started_yet", game(started = false).defineGameState())
        // The plain-function form, given the game as its argument, gives the same answer as the
        // extension call.
        assertEquals("state_live", defineGameState(game()))
    }

    @Test
    fun currentPeriodFollowsTheGameTime() {
        assertEquals("1_period", game(gameTime = 0).getCurrentPeriodAsMileStore())
        // 1200 is p1's end second and still maps to the first period, even though
        // p1.eventInPeriodRange(1200) is false below; the second period begins only at 1201.
        assertEquals("1_period", game(gameTime = 1200).getCurrentPeriodAsMileStore())
        assertEquals("2_period", game(gameTime = 1201).getCurrentPeriodAsMileStore())
        // 3700 lies in the overtime period, which runs from 3600 to 3900.
        assertEquals("ot_period", game(gameTime = 3700).getCurrentPeriodAsMileStore())
        // An ended game has no current period, even when it has a game time.
        assertNull(game(gameTime = 1000, ended = true).getCurrentPeriodAsMileStore())
        assertNull(game(gameTime = null).getCurrentPeriodAsMileStore())
    }

    @Test
    fun shootoutTakesOverFromOvertimeOnceAShotExists() {
        assertEquals("winning_shot_competition", game(gameTime = 3900, shots = listOf(shot)).getCurrentPeriodAsMileStore())
        // Without any shot, 3900, which is the end second of overtime, stays in overtime.
        assertEquals("ot_period", game(gameTime = 3900).getCurrentPeriodAsMileStore())
    }

    @Test
    fun periodRangeIsHalfOpenExceptForTheShootout() {
        assertTrue(p1.eventInPeriodRange(0))
        // Ranges include their start and exclude their end, so 1200 belongs to p2, not p1.
        assertFalse(p1.eventInPeriodRange(1200))
        assertTrue(p2.eventInPeriodRange(1200))
        assertTrue(shootout.eventInPeriodRange(3900))
        assertEquals(p2, listOf(p1, p2, p3).findByGameTime(1300))
        // 3600 is p3's end second and the list has no later period, so nothing is found.
        assertNull(listOf(p1, p2, p3).findByGameTime(3600))
    }

    @Test
    fun milestonesByCategory() {
        assertEquals("3_period", p3.toPeriodMileStone())
        // The category decides, not the index: an EXTENDED period maps to the playoffs overtime
        // milestone, while a NORMAL period with index 4 has no milestone and yields "n/a".
        assertEquals("playoffs_ot_period", Period(4, 0, 0, "EXTENDED", 3600, 4800).toPeriodMileStone())
        assertEquals("n/a", Period(4, 0, 0, "NORMAL", 3600, 4800).toPeriodMileStone())
    }

    @Test
    fun nextGameDayIsTheFirstGameFromTodayOnOrTheLastOne() {
        // Noon at UTC+2; the three games start a day before, six hours after (18:00 the same day)
        // and three days after.
        val today = DateTime(2024, 3, 5, 12, 0, zone)
        val yesterday = game(start = today.minusDays(1))
        val tonight = game(start = today.plusHours(6))
        val later = game(start = today.plusDays(3))
        assertEquals(tonight.startTime, listOf(yesterday, tonight, later).findNextGameDay(today))
        // With no game from today on, the last game's start time is returned instead.
        assertEquals(yesterday.startTime, listOf(yesterday).findNextGameDay(today))
        assertNull(emptyList<Game>().findNextGameDay(today))
    }

    @Test
    fun nextLiveCandidateIsTheEarliestUnfinishedGame() {
        val first = game(id = "a", ended = true, start = DateTime(2024, 3, 1, 18, 0, zone))
        val second = game(id = "b", start = DateTime(2024, 3, 3, 18, 0, zone))
        // This game starts between the other two, so the result follows start time rather than
        // list order, and the ended first game is skipped.
        val third = game(id = "c", start = DateTime(2024, 3, 2, 18, 0, zone))
        assertEquals("c", listOf(first, second, third).findNextLiveGameCandidate()?.id)
        assertNull(listOf(first).findNextLiveGameCandidate())
    }

    @Test
    fun pollingStopsWhenEndedOrTwelveHoursAfterTheStart() {
        // Start times are set relative to the real clock because the check compares them with the
        // current time: two hours in keeps polling, while thirteen hours in stops it.
        assertTrue(game(start = DateTime.now().minusHours(2)).shouldContinuePolling())
        assertFalse(game(start = DateTime.now().minusHours(2), ended = true).shouldContinuePolling())
        assertFalse(game(start = DateTime.now().minusHours(13)).shouldContinuePolling())
    }
}
