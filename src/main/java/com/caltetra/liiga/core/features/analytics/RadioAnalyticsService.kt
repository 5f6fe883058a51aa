package com.caltetra.liiga.core.features.analytics

/**
 * Times radio listening sessions and reports them as analytics events.
 */
interface RadioAnalyticsService {
    fun start()
    fun pause()
    fun getRadioAnalyticsEvent(): RadioAnalyticsEvent
    fun sendRadioAnalyticsEvent()
    fun sendStoredRadioAnalyticsEvent()
}
