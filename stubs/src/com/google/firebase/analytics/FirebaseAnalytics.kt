// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), not the real
// SDK: nothing is sent anywhere. Each logged event is written to logcat (tag "FA", as the real
// SDK's debug mode does) and kept in `events`, newest last, up to 500.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        Log.v("FA", "Logging event: name=$name, params=$params")
        synchronized(events) {
            events.add(name to params)
            if (events.size > 500) events.removeAt(0)
        }
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
