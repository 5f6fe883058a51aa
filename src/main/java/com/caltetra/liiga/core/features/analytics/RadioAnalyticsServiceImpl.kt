/*
 * Tracks radio listening by timing each play between start and pause, keeping the durations in
 * memory and in the "radio" shared preferences so they survive a restart. start closes any running
 * session and reports radio_start; pause appends the elapsed time and saves.
 * sendRadioAnalyticsEvent closes the session, reports the totals as radio_session and wipes all
 * stored state, while sendStoredRadioAnalyticsEvent reloads saved durations and reports them.
 */
package com.caltetra.liiga.core.features.analytics

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.caltetra.liiga.core.network.TimeProvider
import org.joda.time.DateTime
import timber.log.Timber

class RadioAnalyticsServiceImpl(
    app: Application,
    private val analyticsService: AnalyticsService,
    private val timeProvider: TimeProvider,
) : RadioAnalyticsService {

    /**
     * 0 means no session is running; pause relies on this to ignore repeated calls.
     */
    var startTimestamp = 0L

    private val sharedPreferences: SharedPreferences = app.getSharedPreferences("radio", Context.MODE_PRIVATE)
    var sessions: MutableList<Long> = mutableListOf()

    private fun saveRadioAnalyticsEvent() {
        // Stored as comma-joined text, e.g. durations 1200 and 3400 become "1200,3400". The
        // timestamp key gets the time of this save, which later serves as the session date.
        sharedPreferences.edit().putString(RADIO_SESSIONS, sessions.joinToString(",")).apply()
        sharedPreferences.edit().putLong(RADIO_START_TIMESTAMP, timeProvider.getCurrentTimeMills())
            .apply()
    }


    override fun getRadioAnalyticsEvent(): RadioAnalyticsEvent {
        val startTimestamp = sharedPreferences.getLong(RADIO_START_TIMESTAMP, 0)
        val totalSeconds = sessions.sum()
        val starts = sessions.size
        // A missing timestamp falls back to 0, the epoch, formatted in the default time zone.
        val sessionDate = DateTime(startTimestamp).toString("yyyy-MM-dd")
        return RadioAnalyticsEvent(totalSeconds, starts, sessionDate)
    }

    override fun pause() {
        if (startTimestamp != 0L) {
            Timber.d("pause")
            val sessionTime = (timeProvider.getCurrentTimeMills() - startTimestamp)
            sessions.add(sessionTime)
            startTimestamp = 0L
            saveRadioAnalyticsEvent()
        }
    }

    override fun sendRadioAnalyticsEvent() {
        pause()
        getRadioAnalyticsEvent().also {
            Timber.d("sendRadioAnalyticsEvent $it")
            analyticsService.sendEvent(
                eventName = RadioAnalyticsEvent.RADIO_SESSION,
                eventParams = mapOf(
                    RadioAnalyticsEvent.RADIO_AVERAGE_LISTENING_TIME to it.averageListeningTime,
                    RadioAnalyticsEvent.RADIO_STARTS to it.starts.toLong(),
                    RadioAnalyticsEvent.RADIO_TOTAL_LISTENING_TIME to it.totalListeningTime,
                    RadioAnalyticsEvent.RADIO_SESSION_DATE to it.sessionDate,
                )
            )
        }
        startTimestamp = 0L
        sessions.clear()
        // Clears every key in the preferences file, so a later restore finds nothing to resend.
        sharedPreferences.edit().clear().apply()
    }

    override fun sendStoredRadioAnalyticsEvent() {
        val string = sharedPreferences.getString(RADIO_SESSIONS, "")
        if (string.isNullOrEmpty()) return
        // Pieces that do not parse as Long are dropped. The restored list replaces the in-memory
        // one even if the method returns below.
        sessions = string.split(",").mapNotNull { it.toLongOrNull() }.toMutableList()
        // if session stored but didn't end properly there is no end date stored
        val endTimestamp = sharedPreferences.getLong(RADIO_START_TIMESTAMP, 0)
        if (endTimestamp == 0L) return

        if (sessions.isNotEmpty()) {
            sendRadioAnalyticsEvent()
            sharedPreferences.edit().clear().apply()
        } else {
            Timber.d("Sessions-list is empty")
        }
    }

    override fun start() {
        pause()
        startTimestamp = timeProvider.getCurrentTimeMills()
        Timber.d("start")
        analyticsService.sendEvent(RadioAnalyticsEvent.RADIO_START)
    }

    companion object {

        const val RADIO_SESSIONS = "radio_sessions"

        const val RADIO_START_TIMESTAMP = "radio_start_timestamp"

    }

}
