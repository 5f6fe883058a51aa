/*
 * Turns raw stat numbers into display strings: clock-style m:ss times, kilometres, percentages and
 * fixed-decimal numbers with a comma as decimal separator. It also offers a null-safe per-game
 * division, so callers can substitute NO_VALUE when data is missing.
 */
package com.caltetra.liiga.core.features.stats.extensions

import kotlin.math.roundToInt

const val NO_VALUE = "-"

fun minutesToMinutesAndSeconds(minutes: Float): String {
    // The value is rounded to whole seconds before splitting, so 2.5 minutes is 150 seconds and
    // prints "2:30", and 1.01 minutes is 61 seconds and prints "1:01".
    val totalSeconds = (minutes * 60).roundToInt()
    val intMinutes = totalSeconds / 60
    val seconds = totalSeconds - (intMinutes * 60)
    return "$intMinutes:${if (seconds < 10) "0" + seconds else seconds}"
}

fun secondsToMinutes(seconds: Float): String {
    return (seconds / 60).toRoundedString(0)
}

fun secondsToMinutesAndSeconds(seconds: Float): String {
    val totalSeconds = seconds.roundToInt()
    val intMinutes = totalSeconds / 60
    val intSeconds = totalSeconds - (intMinutes * 60)
    return "$intMinutes:${if (intSeconds < 10) "0" + intSeconds else intSeconds}"
}

fun secondsToMinutesAndSeconds(seconds: Int): String {
    val intMinutes = seconds / 60
    val intSeconds = seconds - (intMinutes * 60)
    return "$intMinutes:${if (intSeconds < 10) "0" + intSeconds else intSeconds}"
}

/**
 * Metres are divided by 1000; from 100 km up the result is a whole number, so 123456 gives "123",
 * while 5432 with one digit gives "5,4".
 */
fun Float.toKilometers(digits: Int): String {
    this.div(1000).let {
        if (it >= 100) {
            return it.roundToInt().toString()
        }
        return it.toRoundedString(digits)
    }
}

fun Float.toPercentages(digits: Int = 2, roundWhole: Boolean = true): String {
    this.times(100).let {
        // Exactly 0 and 100 percent print without decimals, so 1f gives "100" while 0.5f gives
        // "50,00".
        if (roundWhole && (it == 0f || it == 100f)) {
            return it.toRoundedString(0)
        } else {
            return it.toRoundedString(digits)
        }
    }
}

fun Float.toRoundedString(digits: Int = 2): String {
    // String.format uses the default locale; any dot in its output is then turned into a comma.
    return String.format("%." + digits + "f", this)
        .replace(".", ",")
}

fun Double.toRoundedString(digits: Int = 2): String {
    return String.format("%." + digits + "f", this)
        .replace(".", ",")
}

/**
 * Calculates value per game using the given value and amount of games.
 */
fun calculateValueRelativeToGames(value: Float?, games: Float?): Float? {
    // A zero or negative game count yields null instead of dividing.
    return if (value != null && games != null && games > 0.0f) {
        value / games
    } else {
        null
    }
}

// Extension forms of secondsToMinutesAndSeconds, as the player stats extensions call them.
@JvmName("secondsToMinutesAndSecondsExtInt")
fun Int.secondsToMinutesAndSeconds(): String = secondsToMinutesAndSeconds(this)

@JvmName("secondsToMinutesAndSecondsExtFloat")
fun Float.secondsToMinutesAndSeconds(): String = secondsToMinutesAndSeconds(this)
