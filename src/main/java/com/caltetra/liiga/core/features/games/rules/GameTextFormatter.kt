/*
 * Turns game data, clock seconds and timeline events into display strings, using the Context's
 * string resources and several fixed Joda-Time patterns. Many methods build on one another:
 * formatGameTime picks either a live path or an ended path. The live path gives period text plus
 * the clock, and the ended path gives the clock plus ended text with an overtime or shootout
 * suffix. Both paths render seconds through formatGameTimeToMinutesAndSeconds. Playoff overtime
 * numbers come either from a total period count minus three, or from game seconds beyond 3600
 * split into 1200-second blocks. The only state is immutable formatters and one string read at
 * construction, so calls need no particular order.
 */
package com.caltetra.liiga.core.features.games.rules

import android.content.Context
import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.extensions.isToday
import com.caltetra.liiga.core.features.base.FormatterBase
import com.caltetra.liiga.core.features.games.timeline.EventInfo
import com.caltetra.liiga.models.GoalEvent
import com.caltetra.liiga.models.GoalKeeperEvent
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.PenaltyEvent
import com.caltetra.liiga.models.Period
import com.caltetra.liiga.models.WinningShotCompetitionEvent
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber
import kotlin.math.ceil

class GameTextFormatter(ctx: Context) : FormatterBase(ctx) {

    private val gameStartsTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    private val gameStartDateFormatShort: DateTimeFormatter = DateTimeFormat.forPattern("d.M.")

    private val gameStartDateFormatLong: DateTimeFormatter = DateTimeFormat.forPattern("d.M.YYYY")

    private val gameStartsAtDateTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("d.M.YYYY 'KLO' HH:mm")

    /**
     * Only day and month come from the date, without a trailing dot. The digits and colon are
     * literals, so every print ends in "KLO 13:00" whatever time the DateTime holds.
     */
    private val lineupPublishDateFormat = DateTimeFormat.forPattern("d.M 'KLO' 13:00")

    /**
     * Resolved once when the formatter is constructed, so it does not follow a later change of the
     * Context's locale.
     */
    val gameStateNotStartedText: String = ctx.getString(R.string.starts_at)

    fun formatGameDate(date: DateTime): String {
        return gameStartDateFormatLong.print(date)
    }

    fun formatGameDateWithDayOfWeekText(date: DateTime): String {

        // For today, only the today word is returned, with no date. Any other day gets the weekday
        // word, a space and the d.M.YYYY date.
        if (date.isToday()) return ctx.getString(R.string.today)

        return getDayOfWeekText(date) + " " + formatGameDate(date)
    }


    private fun getDayOfWeekText(time: DateTime): String {
        // Joda numbers days from 1 for Monday to 7 for Sunday, so each resource lines up with that
        // order.
        return when (time.dayOfWeek) {
            1 -> ctx.getString(R.string.monday)
            2 -> ctx.getString(R.string.tuesday)
            3 -> ctx.getString(R.string.wednesday)
            4 -> ctx.getString(R.string.thursday)
            5 -> ctx.getString(R.string.friday)
            6 -> ctx.getString(R.string.saturnday)
            7 -> ctx.getString(R.string.sunday)
            else -> ""
        }
    }

    fun formatGameDate(game: IGame): String {
        return formatGameDate(game.startTime)
    }

    /**
     * Get text for start but if game is not started yet then time will format to game start time (10:05 or other)
     */
    fun formatGameStartAtDateShowTimeIfNotStarted(game: IGame): String {
        // Before the start this gives "KLO HH:mm"; in any other state it gives the full d.M.YYYY
        // date. Both use game.startTime.
        return if (defineGameState(game) == "state_not_started_yet") {
            formatGameStartsAtTime(game.startTime)
        } else {
            formatGameStartDate(game.startTime)
        }
    }

    /**
     * Get text for start but if game is not started then time will display the game start date (12.9.) or other (short version)
     */
    fun formatScoreTextShowDateIfNotStarted(game: IGame): String {
        // The score is shown once the game is live or ended, spaced as "3 - 2", unlike
        // formatScoreText.
        return if (game.gameEnded || isLiveNow(game)) {
            "${game.homeTeamGoals} - ${game.awayTeamGoals}"
        } else {
            gameStartDateFormatShort.print(game.startTime)
        }
    }

    /**
     * Get text for start but if game is not started then time will display the game start time (10:05 or other)
     */
    fun formatScoreTextShowTimeIfNotStarted(game: IGame): String {
        return if (game.gameEnded || isLiveNow(game)) {
            "${game.homeTeamGoals} - ${game.awayTeamGoals}"
        } else {
            gameStartsTimeFormat.print(game.startTime)
        }
    }

    /**
     * Example "3-2"
     */
    fun formatScoreText(homeTeamGoals: Int, awayTeamGoals: Int): String {
        return "$homeTeamGoals-$awayTeamGoals"
    }

    /**
     * Combines period text with the clock, for example "<period text> - 12:34". The gameTime is
     * also passed on so a playoff overtime milestone can be numbered from it.
     */
    fun formatGameTimeWithPeriodInfo(gameTime: Int, game: IGame): String {
        val time = formatGameTimeToMinutesAndSeconds(gameTime)

        val milestone = getCurrentPeriodAsMileStore(game)

        // Abbreviations are forced here because this text shares the line with the clock.
        val detail = formatMileStoneText(milestone, true, null, gameTime)

        return "$detail - $time"
    }

    fun formatGameTimeToMinutesAndSeconds(gameTime: Int): String {

        // Integer division splits seconds into whole minutes and the remainder. For example, 754
        // gives 12 and 34, shown as "12:34". Minutes are not padded or capped, so 3725 becomes
        // "62:05".
        val minutes = gameTime / 60

        val seconds = gameTime - (minutes * 60)

        // Only seconds get a leading zero: 65 gives "1:05".
        val secondsText = if (seconds < 10) {
            "0$seconds"
        } else {
            seconds.toString()
        }
        return "$minutes:$secondsText"
    }

    fun formatGameTime(game: IGame): String {
        val gameTime = game.gameTime

        // The game time is needed by both branches below, so a missing value ends the call with an
        // empty string.
        if (gameTime == null) {
            Timber.w("Game doesn't have game time. Fallback to empty string")
            return ""
        }

        return if (isLiveNow(game)) {

           // This returns straight from the function instead of yielding a value to the
           // if-expression, with the same result.
           return formatGameTimeWithPeriodInfo(gameTime, game)

        } else {

            val gameStateTime = formatGameEndedText(game)

            // Produces, for example, "65:00 - <ended text> (<suffix>)".
            formatGameTimeToMinutesAndSeconds(gameTime) +  " - $gameStateTime"
        }
    }

    /**
     * Produces the game ended text, followed by an overtime or winning shot competition abbreviation when needed
     */
    fun formatGameEndedText(game: IGame): String {

        // Only the overtime suffix differs by game type. A shootout ending gives the same
        // abbreviation either way, and any other finishType, including null, adds nothing.
        val overTimeText: String = when {
            game.isPlayoffsGame -> {
                Timber.d("Game is playoffs game")

                // Computed even when the finish type makes no use of it. For example, a gameTime
                // of 4500 gives overtime period 1.
                val overTimePeriod = getLastPlayoffsOvertimePeriod(game.gameTime)

                when (game.finishType) {

                    "ENDED_DURING_WINNING_SHOT_COMPETITION" -> {
                        " (${stringResIntToString(R.string.winning_shot_competition_abreviation)})"
                    }
                    "ENDED_DURING_EXTENDED_GAME_TIME" -> {
                        " (${ctx.getString(R.string.playoffs_overtime_abreviation, overTimePeriod)})"
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {

                Timber.d("Game is not playoffs game")

                when (game.finishType) {

                    "ENDED_DURING_WINNING_SHOT_COMPETITION" -> {
                        " (${stringResIntToString(R.string.winning_shot_competition_abreviation)})"
                    }
                    "ENDED_DURING_EXTENDED_GAME_TIME" -> {
                        " (${stringResIntToString(R.string.overtime_abbreviation)})"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        return stringResIntToString(R.string.game_ended_short) + overTimeText

    }

    /**
     * Produces  {2.period, 3.period, OT, Peli päättynyt, Voittolaukaisukilpailu}
     */
    fun formatMileStoneText(milestone: String?, useAbbreviations: Boolean = false, totalPlayoffOTPeriod: Int? = null, gameTime: Int? = null): String {


        // An unknown or null milestone is logged as an error and yields an empty string, so
        // callers never get null.
        return when (milestone) {

            "1_period" -> {
                ctx.getString(R.string.period_1_started)
            }
            "2_period" -> {
                ctx.getString(R.string.period_2_started)
            }
            "3_period" -> {
                ctx.getString(R.string.period_3_started)
            }
            "ot_period" -> {
                if(useAbbreviations) ctx.getString(R.string.overtime_abreviation) else ctx.getString(R.string.overtime_period)
            }
            "playoffs_ot_period" -> {

                when {
                    // An explicit period count wins over gameTime: a total of 5 periods gives
                    // playoff overtime 2.
                    totalPlayoffOTPeriod != null -> {
                        val period = totalPlayoffOTPeriod - 3

                        if(useAbbreviations) ctx.getString(R.string.playoffs_overtime_abreviation, period) else ctx.getString(R.string.playoffs_overtime, period)
                    }
                    // Otherwise the overtime number is derived from the game clock, for example
                    // 5000 seconds gives 2.
                    gameTime != null -> {
                        val period = getLastPlayoffsOvertimePeriod(gameTime)

                        if(useAbbreviations) ctx.getString(R.string.playoffs_overtime_abreviation, period) else ctx.getString(R.string.playoffs_overtime, period)
                    }
                    else -> {

                        // With neither number available, the plain overtime abbreviation is used,
                        // whatever useAbbreviations is.
                        ctx.getString(R.string.overtime_abreviation)
                    }
                }
            }
            "winning_shot_competition" -> {
                if(useAbbreviations) ctx.getString(R.string.winning_shot_competition_abreviation) else ctx.getString(R.string.winning_shot_competition)
            }
            "game_ended" -> {
                ctx.getString(R.string.game_ended)
            }
            else -> {
                Timber.e("MileStone %s is not mapped to any StringResource", milestone)
                ""
            }

        }
    }

    fun formatLineupNotPublishedText(gameStartsAt: DateTime, serie: String?): String {

        Timber.tag("GameTextFormatter").d("formatLineupNotPublishedText: gameStartsAt: $gameStartsAt, serie: $serie")

        // Only these two serie values get a concrete publish time. Null or any other value falls
        // back to the unknown-time text.
        return if (serie == "RUNKOSARJA" || serie == "PLAYOFFS") {
            ctx.getString(R.string.lineup_will_be_published_at) + " " + lineupPublishDateFormat.print(gameStartsAt)
        } else {
            ctx.getString(R.string.lineup_will_be_published_at_unknown_time)
        }
    }

    fun formatComparisonNotPublishedText(gameStartsAt: DateTime): String {
        // Unlike the lineup text, this always uses the fixed publish time, regardless of serie.
        return ctx.getString(R.string.comparison_will_be_published_at) + " " + lineupPublishDateFormat.print(gameStartsAt)
    }


    // Overtime periods start after 3600 seconds of regulation time and last 1200 seconds each
    private fun getLastPlayoffsOvertimePeriod(gameTime: Int?): Int {
        return if (gameTime != null) {
            // Ceiling rounds a partly played block up: 3600 gives 0, 3601 to 4800 give 1, and 4801
            // gives 2.
            ceil((gameTime - 3600).toDouble() / 1200).toInt()
        } else {
            0
        }
    }

    fun formatGameStartDate(time: DateTime?): String {
        return if (time == null) {
            ""
        } else {
            gameStartDateFormatLong.print(time)
        }
    }

    /**
     * Example "KLO 09:00"
     */
    fun formatGameStartsAtTime(time: DateTime?): String {
        return if (time == null) {
            ""
        } else {
            "KLO " + gameStartsTimeFormat.print(time)
        }
    }

    fun formatGameStartsAtDateTimeWithLabel(gameStartsAt: DateTime): String {
        // Gives the label followed by, for example, "d.M.YYYY KLO 19:30".
        return ctx.getString(R.string.game_starts_at) + " " + gameStartsAtDateTimeFormat.print(gameStartsAt)
    }

    fun formatGameStartDateWithLabel(time: DateTime?): String {
        if (time == null) {
            return ""
        } else {

            // A start date of 1.1.1900 is treated as the marker for an unconfirmed date. The
            // marker is parsed on every call, and only the local date part is compared, so the
            // time of day is ignored.
            return if (time.toLocalDate() == LocalDate.parse("1.1.1900", gameStartDateFormatLong)) {

                ctx.getString(R.string.confirmed_later)

            } else {
                ctx.getString(R.string.starts_at_date) + " " + gameStartDateFormatLong.print(time)
            }

        }
    }

    fun formatGoalKeeperChangesText(): String {
        return ctx.getString(R.string.goal_keeper_changes)
    }

    fun formatGoalKeeperEventText(goalKeeperEvent: GoalKeeperEvent): String {
        // Only the value 1 means the keeper left the net. Every other value, including 0, produces
        // the keeper-in text.
        return if (goalKeeperEvent.emptyNet == 1) {
            ctx.getString(R.string.goal_keeper_out)
        } else {
            ctx.getString(R.string.goal_keeper_in)
        }
    }

    fun formatNoGoalEventText(goalEvent: GoalEvent): String {

        // A null goalTypes list counts as not containing the code, so the video-check text is
        // chosen.
        val hasMissedPenalty = goalEvent.goalTypes?.contains("RL0") ?: false

        return if (hasMissedPenalty) {
            ctx.getString(R.string.no_goal_missed_penalty)
        } else {
            ctx.getString(R.string.no_goal_video_check)
        }
    }

    fun formatPeriodShotStats(period: Short, isPlayoffsGame: Boolean?): String {

        return when {
            // A null isPlayoffsGame is handled like false. Period 0 means the whole game, and
            // periods 1 to 3 get the number placed in front of the suffix resource.
            isPlayoffsGame == true -> {
                when {
                    period.toInt() == 0 -> {
                        ctx.getString(R.string.total_shot_stats)
                    }
                    period < 4 -> {
                        period.toString() + ctx.getString(R.string.period_shot_stats)
                    }
                    else -> {
                        // Playoff overtimes are numbered after the three regulation periods:
                        // period 5 is shown as overtime 2.
                        ctx.getString(R.string.playoffs_overtime_stats, (period - 3))
                    }
                }
            }
            else -> {
                when {
                    period.toInt() == 0 -> {
                        ctx.getString(R.string.total_shot_stats)
                    }
                    period < 4 -> {
                        period.toString() + ctx.getString(R.string.period_shot_stats)
                    }
                    else -> {
                        // In non-playoff games every period above 3 shares one overtime label.
                        ctx.getString(R.string.overtime_period_stats)
                    }
                }
            }
        }


    }

    fun formatWinningShotScoreText(info: EventInfo.WinningShot, event: WinningShotCompetitionEvent): String {


        // The winning goal is checked before goalScored, so it shows the counted score with the VL
        // suffix, for example "3-2 VL", rather than the goal text.
        if (event.winningGoal) {
            return info.homeTeamCountedGameGoals.toString() + "-" + info.awayTeamCountedGameGoals + " VL"
        } else if (event.goalScored) {

            return ctx.getString(R.string.goal)
        } else {
            return ctx.getString(R.string.no_goal)
        }

    }

    fun formatWinningShotStartedTextWithStartTime(period: Period?): String {

        return if (period != null) {
            // period.startTime is read as seconds: 3900 shows as "65:00".
            val time = formatGameTimeToMinutesAndSeconds(period.startTime)

            ctx.getString(R.string.winning_shot_competition) + " ($time)"
        } else {
            ctx.getString(R.string.winning_shot_competition)
        }
    }

    fun getStatisticsText(): String {
        return ctx.getString(R.string.statistics)
    }

    fun getBuyTicketsText(): String {
        return ctx.getString(R.string.buy_tickets)
    }

    fun getEventsText(): String {
        return ctx.getString(R.string.events)
    }

    /**
     * Formats for example 2015 -> "14-15"
     * Returns the input unchanged if it is not parsable into an integer or is before 2000
     **/
    fun formatYearToSeasonText(year: String): String {

        // Any parse failure, such as "abc" or an empty string, is logged and the input is returned
        // unchanged.
        return try {
            var result = year

            val parsedNumber = Integer.parseInt(year)

            val previousNumber = parsedNumber - 1

            // Years below 2000 keep their original text, and the season parts are not zero-padded:
            // 2010 gives "9-10".
            if (parsedNumber >= 2000) {
                result = "${previousNumber - 2000}-${parsedNumber - 2000}"
            }

            result
        } catch (t: Throwable) {
            Timber.e(t, "Failed to format year to season text")
            year
        }
    }

    fun formatPenaltyMinutes(penaltyEvent: PenaltyEvent): String {


        // A value of 0 minutes is shown as the penalty-shot text instead of "0 <postfix>".
        return if (penaltyEvent.penaltyMinutes != 0) {
            "${penaltyEvent.penaltyMinutes} ${ctx.getString(R.string.penalty_minutes_postfix)}"
        } else {
            ctx.getString(R.string.penalty_minutes_text_penalty_shot)
        }
    }

    /**
     * Produces {1.period, OT}
     */
    fun formatPeriodTitle(period: Short, isPlayoffsGame: Boolean? = false): String {

        return when {
            // Periods up to 3 print as "2. <period>". A playoff period above 3 is renumbered from
            // 1, so 4 gives overtime 1.
            isPlayoffsGame == true -> {
                when {
                    period > 3 -> {
                        ctx.getString(R.string.playoffs_overtime, (period - 3))
                    }
                    else -> period.toString() + ". " + ctx.getString(R.string.period)

                }
            }
            else -> {
                when {
                    period > 3 -> {
                        ctx.getString(R.string.overtime_period)
                    }

                    else -> period.toString() + ". " + ctx.getString(R.string.period)
                }
            }

        }
    }

    fun getTeamPenaltyText(): String {
        return ctx.getString(R.string.team_penalty)
    }

    /**
     * Here type is a string resource id, resolved through the Context. An empty blockedPlayerName
     * drops the parenthesised name.
     */
    fun formatShotEventType(type: Int, blockedPlayerName: String): String {

        return if (blockedPlayerName.isNotEmpty()) {
            "${ctx.getString(type)} ($blockedPlayerName)"
        } else {
            ctx.getString(type)
        }
    }
}
