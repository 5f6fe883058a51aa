/*
 * Holds one radio listening summary and the event and parameter names used when reporting it.
 */
package com.caltetra.liiga.core.features.analytics

data class RadioAnalyticsEvent(
    val totalListeningTime: Long,
    val starts: Int,
    val sessionDate: String,
) {

    /**
     * Integer division guarded against zero starts: a total of 10000 over 3 starts gives 3333, and
     * 0 starts gives 0 instead of an ArithmeticException.
     */
    val averageListeningTime = if (starts > 0) {
        totalListeningTime / starts
    } else {
        0L
    }

    companion object {

        const val RADIO_START = "radio_start"

        const val RADIO_SESSION = "radio_session"

        const val RADIO_AVERAGE_LISTENING_TIME = "radio_average_listening_time"

        const val RADIO_STARTS = "radio_starts"

        const val RADIO_TOTAL_LISTENING_TIME = "radio_total_listening_time"

        const val RADIO_SESSION_DATE = "radio_session_date"

    }

    override fun toString(): String =
        "RadioAnalyticsEvent(totalListeningTime=$totalListeningTime, starts=$starts, averageListeningTime=$averageListeningTime)"

}
