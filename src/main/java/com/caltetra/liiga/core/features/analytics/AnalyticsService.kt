package com.caltetra.liiga.core.features.analytics

/**
 * A helper class to send events to the backend.
 * - Supports [String] & [Long] parameters.
 */
interface AnalyticsService {

    /**
     * The implementation sends only String and Long values and silently skips values of any other
     * type.
     */
    fun sendEvent(eventName: String, eventParams: Map<String, Any> = emptyMap())

    /**
     * When present, subScreenName is appended as "main/sub".
     */
    fun sendNavigationEvent(screenClass: Class<*>, mainScreenName: String, subScreenName: String? = null)

    fun sendErrorEvent(eventName: String, message: String? = null)

}
