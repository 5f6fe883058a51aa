/*
 * Turns news and tweet data into display text. It handles fixed-pattern dates, relative tweet ages
 * with localized unit suffixes, and Spanned or Spannable text parsed from HTML, with URLs, emails
 * or other patterns linked according to a Linkify mask. Relative ages come from the gap between a
 * DateTime and the device clock. A time a week or more old, or one in the future, falls back to an
 * absolute date.
 */
package com.caltetra.liiga.core.features.news

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import androidx.annotation.StringRes
import com.caltetra.liiga.core.R
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import androidx.core.text.util.LinkifyCompat

class NewsTextFormatter(private val ctx: Context) {

    /**
     * Day and month are zero-padded here, unlike the header pattern below, which also prints a
     * two-digit year.
     */
    private val NEWS_DATE_FORMAT = DateTimeFormat.forPattern("dd.MM.YYYY")
    private val TWITTER_HEADER_DATE_FORMAT = DateTimeFormat.forPattern("d.M.YY")

    private fun formatTweetTime(time: DateTime): String {
        // Joda's Interval throws when the start is after the end, so formatTweetHeaderTime routes
        // future times away from this method.
        val millisInterval = Interval(time.millis, DateTime.now().millis).toDuration()
        // The largest whole unit wins. A 90-minute gap has standardDays 0 and standardHours 1, so
        // it prints 1 plus the hours string. An 8-day gap prints the header date instead.
        return when {
            millisInterval.standardDays >= 7 -> TWITTER_HEADER_DATE_FORMAT.print(time)
            millisInterval.standardDays >= 1 -> millisInterval.standardDays.toString() + ctx.getString(R.string.days)
            millisInterval.standardHours >= 1 -> millisInterval.standardHours.toString() + ctx.getString(R.string.hours)
            millisInterval.standardMinutes >= 1 -> millisInterval.standardMinutes.toString() + ctx.getString(R.string.minutes)
            else -> millisInterval.standardSeconds.toString() + ctx.getString(R.string.seconds)
        }
    }

    fun formatNewsPublishedDate(publishedAt: DateTime): String {
        return NEWS_DATE_FORMAT.print(publishedAt)
    }

    fun formatTweetHeaderTime(
        @StringRes resType: Int,
        publishedAt: DateTime
    ): String {
        val resTypeString = ctx.getString(resType)
        // Clock skew can put publishedAt ahead of now. It is printed as an absolute date and never
        // gets a negative age.
        val formattedTime = if (publishedAt.isAfterNow) {
            Timber.w("Times are out of sync. PublishedAt is after now.")
            TWITTER_HEADER_DATE_FORMAT.print(publishedAt)
        } else {
            formatTweetTime(publishedAt)
        }
        return "$resTypeString • $formattedTime"
    }

    @Suppress("DEPRECATION")
    fun fromHtml(source: String): Spanned {
        // FROM_HTML_MODE_LEGACY on API 24 and later keeps the same result as the one-argument
        // parse used on older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }

    fun fromHtmlWithLinks(source: String, linkMask: Int): Spannable {
        val spanned = fromHtml(source)
        // URL spans are read from the parsed HTML before LinkifyCompat.addLinks runs and set again afterwards, so
        // the result carries them at their original ranges.
        val urls = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        val spannable = SpannableString(spanned)
        LinkifyCompat.addLinks(spannable, linkMask)
        for (span in urls) {
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            spannable.setSpan(span, spanStart, spanEnd, 0)

        }
        return spannable
    }

    /**
     * Unlike fromHtmlWithLinks, the source is treated as plain text, so any HTML markup stays
     * visible.
     */
    fun linkifyText(source: String, linkMask: Int): Spannable {
        val spanned = SpannableString(source)
        LinkifyCompat.addLinks(spanned, linkMask)
        return spanned
    }
}
