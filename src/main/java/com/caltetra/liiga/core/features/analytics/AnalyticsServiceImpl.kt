/*
 * Sends app events to Firebase Analytics, turning each call's arguments into a parameter bundle
 * logged under the event name.
 */
package com.caltetra.liiga.core.features.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import timber.log.Timber

class AnalyticsServiceImpl(ctx: Context) : AnalyticsService {

    @SuppressLint("MissingPermission")
    private val fbAnalytics = FirebaseAnalytics.getInstance(ctx)

    override fun sendErrorEvent(eventName: String, message: String?) {
        Timber.v("sendErrorEvent: %s", eventName)
        // A null message logs the event with an empty bundle; otherwise the text goes under the
        // "Error message" key.
        val params = ParametersBuilder().let {
            if (message != null) {
                it.param("Error message", message)
            }
            it.bundle
        }
        fbAnalytics.logEvent(eventName, params)
    }

    override fun sendEvent(eventName: String, eventParams: Map<String, Any>) {
        Timber.v("sendEvent: %s (%s)", eventName, eventParams)
        val params = ParametersBuilder()
        // Only String and Long values are forwarded. Any other type, such as an Int, is dropped
        // without notice, so callers convert counts with toLong().
        eventParams.forEach { (key, value) ->
            if (value is String) params.param(key, value)
            if (value is Long) params.param(key, value)
        }
        fbAnalytics.logEvent(eventName, params.bundle)
    }

    override fun sendNavigationEvent(screenClass: Class<*>, mainScreenName: String, subScreenName: String?) {
        // Joins the names with a slash, e.g. "Settings" and "Profile" give "Settings/Profile".
        val screenName = if (subScreenName != null) {
            "$mainScreenName/$subScreenName"
        } else {
            mainScreenName
        }
        val screenClassName = screenClass.simpleName
        Timber.v("sendNavigationEvent: %s (%s)", screenName, screenClassName)

        val params = ParametersBuilder()
        params.param("screen_class", screenClassName)
        params.param("screen_name", screenName)
        fbAnalytics.logEvent("screen_view", params.bundle)
    }

}
