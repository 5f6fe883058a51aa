package com.caltetra.liiga.core.features.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.a_2

class AnalyticsServiceImpl(ctx: Context) : AnalyticsService {

    @SuppressLint("MissingPermission")
    private val fbAnalytics = FirebaseAnalytics.getInstance(ctx)

    override fun sendErrorEvent(eventName: String, message: String?) {
        a_2.a.v("sendErrorEvent: %s", eventName)
        val params = xa.a_2().let {
            if (message != null) {
                // The key is added only when a message is given. Otherwise the event is sent with
                // no parameters.
                it.c("Error message", message)
            }
            it.a()
        }
        fbAnalytics.a(eventName, params)
    }

    override fun sendEvent(eventName: String, eventParams: Map<String, Any>) {
        a_2.a.v("sendEvent: %s (%s)", eventName, eventParams)
        val params = xa.a_2()
        eventParams.forEach { (key, value) ->
            if (value is String) params.c(key, value)
            // Int, Double and other types are dropped. This is why callers convert counts to Long
            // first.
            if (value is Long) params.b(key, value)
        }
        fbAnalytics.a(eventName, params.a())
    }

    override fun sendNavigationEvent(screenClass: Class<*>, mainScreenName: String, subScreenName: String?) {
        // For example, "Games" and "Live" give "Games/Live".
        val screenName = if (subScreenName != null) {
            "$mainScreenName/$subScreenName"
        } else {
            mainScreenName
        }
        // Empty for anonymous classes.
        val screenClassName = screenClass.simpleName
        a_2.a.v("sendNavigationEvent: %s (%s)", screenName, screenClassName)

        val params = xa.a_2()
        params.c("screen_class", screenClassName)
        params.c("screen_name", screenName)
        // Uses Firebase's reserved screen_view event and its parameter names.
        fbAnalytics.a("screen_view", params.a())
    }

}
