/*
 * Checks the Finnish texts of GameTextFormatter under Robolectric, so the formatter reads its
 * strings from the application resources. The shared game helper gives a 3–2 score, three
 * regulation periods and an 18:30 UTC start. Game time, the ended flag, finish type, playoff phase
 * and the started flag are set per case.
 */
package com.caltetra.liiga.core.features.games

import android.app.Application
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameTeam
import com.caltetra.liiga.models.Period
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameTextFormatterTest {

    /**
     * Created on first use from the Robolectric application, which supplies the string resources.
     */
    private val formatter by lazy { GameTextFormatter(RuntimeEnvironment.getApplication()) }
    private val start = DateTime(2024, 3, 5, 18, 30, DateTimeZone.UTC)
    private val periods = listOf(
        Period(1, 0, 0, "NORMAL", 0, 1200),
        Period(2, 0, 0, "NORMAL", 1200, 2400),
        Period(3, 0, 0, "NORMAL", 2400, 3600)
    )

    private fun game(gameTime: Int?, ended: Boolean, finishType: String? = null, playOffPhase: Int? = null, started: Boolean = true) = Game(
        "1", "2024", start, null, GameTeam("1:hpk", 3, null, null, "HPK"), GameTeam("2:tps", 2, null, null, "TPS"),
        started, ended, gameTime, null, periods, null, playOffPhase, null, null, finishType
    )

    @Test
    fun gameTimeIsMinutesAndPaddedSeconds() {
        // 3725 seconds is 62 minutes and 5 seconds: minutes run past 60 and are not padded, while
        // seconds always take two digits, as 125 giving 2:05 shows.
        assertEquals("62:05", formatter.formatGameTimeToMinutesAndSeconds(3725))
        assertEquals("2:05", formatter.formatGameTimeToMinutesAndSeconds(125))
    }

    @Test
    fun liveGameShowsThePeriodBeforeTheTime() {
        // 1500 seconds falls in the second period (1200 to 2400), and 1500 / 60 gives 25 minutes.
        assertEquals("2. erä - 25:00", formatter.formatGameTime(game(1500, ended = false)))
    }

    @Test
    fun endedGameShowsTheTimeThenHowItEnded() {
        assertEquals("60:00 - Päättynyt", formatter.formatGameTime(game(3600, ended = true)))
        // The finish type picks the suffix shown in parentheses after the ended word.
        assertEquals("Päättynyt (JA)", formatter.formatGameEndedText(game(3700, true, "ENDED_DURING_EXTENDED_GAME_TIME")))
        assertEquals("Päättynyt (VL)", formatter.formatGameEndedText(game(3900, true, "ENDED_DURING_WINNING_SHOT_COMPETITION")))
        // With playoff phase 2 and a game time of 4900, the overtime suffix gains an ordinal
        // prefix.
        assertEquals("Päättynyt (2. JA)", formatter.formatGameEndedText(game(4900, true, "ENDED_DURING_EXTENDED_GAME_TIME", playOffPhase = 2)))
    }

    @Test
    fun scoreOrStartTimeByState() {
        assertEquals("3 - 2", formatter.formatScoreTextShowTimeIfNotStarted(game(1500, ended = false)))
        // An unstarted game shows its start time, or its day.month date, in place of the score.
        assertEquals("18:30", formatter.formatScoreTextShowTimeIfNotStarted(game(null, ended = false, started = false)))
        assertEquals("5.3.", formatter.formatScoreTextShowDateIfNotStarted(game(null, ended = false, started = false)))
    }

    @Test
    fun lineupPublishTimeIsKnownOnlyForRegularSeasonAndPlayoffs() {
        // The series name decides the text: "RUNKOSARJA" gives a publish date and time, 13:00 for
        // this 18:30 start, while "CHL" falls back to the generic before-the-game text.
        assertEquals("Kokoonpanot julkaistaan 5.3 KLO 13:00", formatter.formatLineupNotPublishedText(start, "RUNKOSARJA"))
        assertEquals("Kokoonpanot julkaistaan ennen ottelua", formatter.formatLineupNotPublishedText(start, "CHL"))
    }

    @Test
    fun weekdayAndDateOrToday() {
        assertEquals("Tiistai 5.3.2024", formatter.formatGameDateWithDayOfWeekText(start))
        // Any moment of the current day gives the today word in place of the weekday and date.
        assertEquals("Tänään", formatter.formatGameDateWithDayOfWeekText(DateTime.now()))
    }
}
