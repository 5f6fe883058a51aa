/*
 * Calendar-day comparisons for Joda DateTime plus a year-month check, built on isSameDay and plain
 * instant ordering.
 */
@file:JvmName("DateTimeExtensionsKt")

package com.caltetra.liiga.core.extensions

import org.joda.time.DateTime
import org.joda.time.YearMonth

/**
 * Year and day fields are read in each value's own zone, so equal instants in different zones can
 * compare as different days.
 */
fun DateTime.isSameDay(dateTime: DateTime): Boolean =
    year().get() == dateTime.year().get()
            && dayOfYear().get() == dateTime.dayOfYear().get()

fun DateTime.isSameDayOrBefore(dateTime: DateTime) = isSameDay(dateTime) || isBefore(dateTime)

fun DateTime.isSameDayOrAfter(dateTime: DateTime) = isSameDay(dateTime) || isAfter(dateTime)

/**
 * Example: 09:00 and 18:00 on the same day give false, while yesterday compared with today gives
 * true.
 */
fun DateTime.isBeforeDay(dateTime: DateTime) = !isSameDay(dateTime) && isBefore(dateTime)

fun DateTime.isAfterDay(dateTime: DateTime) = !isSameDay(dateTime) && isAfter(dateTime)

fun DateTime.isToday() = isSameDay(DateTime.now())

fun DateTime.isWithinMonth(yearMonth: YearMonth) =
    year().get() == yearMonth.year && monthOfYear().get() == yearMonth.monthOfYear
