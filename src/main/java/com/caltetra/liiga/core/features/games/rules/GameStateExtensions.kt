/*
 * Derives a game's state string, its current period and milestone label, the next game day and the
 * next live candidate, and whether polling should continue. Most of these checks depend on
 * isLiveNow, which means started and not ended. Period checks compare an integer game time against
 * each period's start and end times. For winning-shot competition periods, the deciding test is
 * whether shootout events exist.
 */
package com.caltetra.liiga.core.features.games.rules

import com.caltetra.liiga.core.extensions.isAfterDay
import com.caltetra.liiga.core.extensions.isSameDayOrAfter
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameDetails
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.Period
import com.caltetra.liiga.models.Player
import org.joda.time.DateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit

fun GameDetailsResponse.awardWinnersPublished(): Boolean {
    return !this.awards.isNullOrEmpty()
}

/**
 * Because isLiveNow requires that the game has not ended, every ended game falls through to
 * "state_over".
 */
fun IGame.defineGameState(): String {
    return when {
        this.isLiveNow() -> "state_live"
        this.gameEnded -> "state_over"
        else -> "state_not_started_yet"
    }
}

fun List<Player>?.find1stGoalie(): Player? {
    return this?.firstOrNull { it.role == "GOALIE" && it.line == 1 }
}

/**
 * Matches a goalie on any line other than 1.
 */
fun List<Player>?.find2ndGoalie(): Player? {
    return this?.firstOrNull { it.role == "GOALIE" && it.line != 1 }
}

/**
 * Returns the start time of the first game in list order that falls on or after today. If no game
 * qualifies, it returns the last game's start time, and it returns null only for an empty list.
 */
fun List<Game>.findNextGameDay(today: DateTime): DateTime? {
    var closestGameDate: DateTime? = null
    this.forEach { game ->
        closestGameDate = game.startTime
        if (game.startTime.isSameDayOrAfter(today))
            return closestGameDate
    }
    return closestGameDate
}

/**
 * Picks the earliest-starting game that has not ended. Because isBefore is strict, a tie keeps the
 * game listed first, and the result is null if every game has ended.
 */
fun <T : IGame> List<T>.findNextLiveGameCandidate(): T? {
    var closestGame: T? = null
    this.forEach { game ->
        if(!game.gameEnded){
            if(closestGame == null || game.startTime.isBefore(closestGame?.startTime))
            closestGame = game

        }
    }
    return closestGame
}

/**
 * The first period for which isLive holds wins.
 */
fun IGame.getCurrentPeriod(): Period? {
    val gameTime = this.gameTime
    val periods = this.periods
    if (gameTime == null || periods.isNullOrEmpty()) {
        Timber.w("Not enough data to define current period!")
        return null
    }
    return periods.find { it.isLive(this, gameTime) }
}

/**
 * gameTime is checked here as well, so the null case logs this warning instead of the one in
 * getCurrentPeriod.
 */
fun IGame.getCurrentPeriodAsMileStore(): String? {
    if (this.gameTime == null) {
        Timber.w("Game time is null. Cannot define current period!")
        return null
    }
    val period = this.getCurrentPeriod() ?: return null
    return period.toPeriodMileStone()
}

fun Period.started(gameTime: Int): Boolean {
    return gameTime > startTime
}

/**
 * A shootout period counts as started once shootout events exist, whatever the game time.
 */
fun Period.started(gameTime: Int, game: GameDetails): Boolean {
    return if (category == "WINNING_SHOT_COMPETITION") {
        !game.winningShotCompetitionEvents.isNullOrEmpty()
    } else {
        started(gameTime)
    }
}

/**
 * The end time is inclusive here, while started is strict, so at gameTime == startTime a period
 * has not started yet.
 */
fun Period.ended(gameTime: Int): Boolean {
    return gameTime >= endTime
}

fun Period.eventInPeriodRange(
    gameTime: Int?
) : Boolean {
    // The range is half-open. With a start of 1200 and an end of 2400, time 1200 matches but 2400
    // belongs to the next period.
    if (gameTime != null && gameTime in startTime until endTime) {
        return true
    }
    // A shootout period can start and end at the same time, leaving the range above empty, so it
    // also matches exactly at its start time.
    if (this.category == "WINNING_SHOT_COMPETITION" && gameTime != null && gameTime == startTime) {
        return true
    }
    return false
}

fun Iterable<Period>.findByGameTime(
    gameTime: Int
): Period? {
    return this.find { period -> period.eventInPeriodRange(gameTime) }
}

// EXTENDED periods are handled like NORMAL ones; only the first period includes its start time
private fun Period.isLive(game: IGame, gameTime: Int): Boolean {
    // Any period is live only while the game itself is live.
    when {
        !game.isLiveNow() -> return false
        this.category == "NORMAL" || this.category == "EXTENDED" ->
            return if (this.index == 1 && gameTime in startTime..endTime) {
                true
            } else {
                gameTime in (startTime + 1)..endTime
            }
        // Overtime stops counting as live once shootout events appear, which hands over to the
        // shootout period.
        this.category == "OVERTIME" -> return if (gameTime in (startTime + 1)..endTime) {
            game.winningShotCompetitionEvents.isNullOrEmpty()
        } else {
            false
        }
        this.category == "WINNING_SHOT_COMPETITION" -> return if (gameTime >= startTime) {
            game.winningShotCompetitionEvents.isNullOrEmpty().not()
        } else {
            false
        }
        else -> return false
    }
}

fun Period.toPeriodMileStone(): String {
    return when {
        // A NORMAL index other than 1, 2 or 3 logs an error and yields "n/a".
        this.category == "NORMAL" -> when (this.index) {
            1 -> "1_period"
            2 -> "2_period"
            3 -> "3_period"
            else -> {
                Timber.e("Failed to define GameMilestone from Period category: %s", this)
                "n/a"
            }
        }
        this.category == "OVERTIME" -> "ot_period"
        this.category == "WINNING_SHOT_COMPETITION" -> "winning_shot_competition"
        this.category == "EXTENDED" -> "playoffs_ot_period"
        else -> {
            Timber.e("Failed to define GameMilestone from Period category: %s", this)
            "n/a"
        }
    }
}

/**
 * Result order follows the map's key iteration order.
 */
fun Map<DateTime, List<Game>>.getGamesStartedAfterDate(date: DateTime): List<Game> {
    val gameList = mutableListOf<Game>()
    this.keys.forEach { gameTime ->
        if (gameTime.isAfterDay(date)) {
            this[gameTime]?.let { gameList.addAll(it) }
        }
    }
    return gameList
}

fun Map<DateTime, List<Game>>.getGamesStartedAfterYesterday(): List<Game> {
    val yesterday = DateTime.now().minusDays(1)
    return getGamesStartedAfterDate(yesterday)
}

/**
 * Checks if any game in the given list is currently live
 */
fun List<IGame>.isAnyGameLiveNow(): Boolean {
    // Only games that started within the last 24 hours are checked, so an older game still flagged
    // as started and not ended is ignored.
    val now = DateTime.now()
    val yesterday = now.minusDays(1)
    Timber.d("List of games: $this")
    return this.filter { it.startTime.isAfter(yesterday) }
        .any { game ->
            (game.isLiveNow())
            .also {
                if(it) Timber.d("Game ${game.id} is live now. Start time: ${game.startTime}, Ended: ${game.gameEnded}")
                 }}
}

/**
 * Checks if a game is currently in progress
 */
fun IGame.isLiveNow(): Boolean {
    return this.gameStarted && !this.gameEnded
}

fun IGame.shouldContinuePolling(): Boolean {
    // 12 hours is 43,200,000 ms. For a start time in the future the elapsed time is negative, so
    // polling continues.
    val maxPollingDuration = TimeUnit.HOURS.toMillis(12)
    val currentTime = DateTime.now()
    val timeSinceStart = (currentTime.millis - this.startTime.millis)
    return !this.gameEnded && timeSinceStart < maxPollingDuration
}

/**
 * Checks if rosters are published
 */
fun GameDetailsResponse.rostersPublished(): Boolean {
    // Both rosters must be non-empty. A single published side counts as not published.
    return !this.homeTeamPlayers.isNullOrEmpty() &&
            !this.awayTeamPlayers.isNullOrEmpty()
}

// Plain-function forms of the extensions above, as GameTextFormatter, GameMileStones,
// TimelineBuilder and GameServiceImpl call them.
@JvmName("defineGameStateOf")
fun defineGameState(game: IGame): String = game.defineGameState()

/**
 * Each extension compiles to a static method with its receiver as the first parameter. Without a
 * distinct JvmName, these wrappers would clash with that method's JVM signature.
 */
@JvmName("isLiveNowOf")
fun isLiveNow(game: IGame): Boolean = game.isLiveNow()

@JvmName("getCurrentPeriodAsMileStoreOf")
fun getCurrentPeriodAsMileStore(game: IGame): String? = game.getCurrentPeriodAsMileStore()

@JvmName("findByGameTimeOf")
fun findByGameTime(periods: Iterable<Period>, gameTime: Int): Period? = periods.findByGameTime(gameTime)

@JvmName("findNextGameDayOf")
fun findNextGameDay(data: List<Game>, now: DateTime): DateTime? = data.findNextGameDay(now)
