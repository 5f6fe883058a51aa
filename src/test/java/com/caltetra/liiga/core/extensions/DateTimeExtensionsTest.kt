/*
 * Checks the day and month comparisons of the Joda DateTime extensions, using times in a fixed
 * +02:00 zone so the day boundary falls at a known point.
 */
package com.caltetra.liiga.core.extensions

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.YearMonth
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateTimeExtensionsTest {

    private val zone = DateTimeZone.forOffsetHours(2)
    private val morning = DateTime(2024, 3, 5, 8, 0, zone)
    private val evening = DateTime(2024, 3, 5, 22, 0, zone)
    /**
     * 01:00 at +02:00 is 23:00 UTC on 5 March, the same UTC day as evening.
     */
    private val nextDay = DateTime(2024, 3, 6, 1, 0, zone)

    @Test
    fun sameDayIgnoresTheTime() {
        assertTrue(morning.isSameDay(evening))
        assertFalse(evening.isSameDay(nextDay))
    }

    @Test
    fun sameDayComparesEachSideInItsOwnZone() {
        assertFalse(nextDay.isSameDay(evening))
        // In UTC nextDay reads 5 March, matching evening's day in its own zone, so each side is
        // compared by its own zone's date.
        assertTrue(nextDay.withZone(DateTimeZone.UTC).isSameDay(evening))
    }

    @Test
    fun beforeAndAfterDayNeedAnotherDay() {
        // Hours apart on one day count as neither before nor after.
        assertFalse(morning.isBeforeDay(evening))
        assertTrue(morning.isBeforeDay(nextDay))
        assertTrue(nextDay.isAfterDay(evening))
        assertTrue(morning.isSameDayOrBefore(evening))
        assertTrue(evening.isSameDayOrAfter(morning))
        assertFalse(nextDay.isSameDayOrBefore(evening))
    }

    @Test
    fun withinMonthMatchesYearAndMonth() {
        assertTrue(morning.isWithinMonth(YearMonth(2024, 3)))
        assertFalse(morning.isWithinMonth(YearMonth(2023, 3)))
        assertFalse(morning.isWithinMonth(YearMonth(2024, 4)))
    }

    @Test
    fun todayIsToday() {
        // Uses the real clock and default zone.
        assertTrue(DateTime.now().isToday())
        assertFalse(DateTime.now().minusDays(1).isToday())
    }
}
