// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), not the
// real SDK. The real one needs a default FirebaseApp, which only the google-services Gradle plugin
// and the merged manifest set up. This one keeps the defaults read from the XML resource given to
// setDefaultsAsync, and has no server: fetchAndActivate fails as the real one does offline, so the
// getters keep serving the defaults, and no real-time update ever arrives. A test or a run sets
// values with setDefaultsAsync(map), e.g. "baseUrl" = "http://127.0.0.1:PORT" to point the app's
// backend APIs at the stand-in server in stubs/server. A run that must set a value before the app
// starts (the app builds its API clients in LiigaApp.onCreate) gives it as the system property
// "remoteconfig.<key>", which stands for the value a real Remote Config server would serve.
package com.google.firebase.remoteconfig

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = mutableMapOf<String, String>()
    private val updateListeners = mutableListOf<ConfigUpdateListener>()

    // With no server there is no fetch interval or timeout to apply.
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads a `<defaultsMap><entry><key/><value/></entry>…</defaultsMap>` XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val read = mutableMapOf<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) read[key!!] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
        }
        synchronized(this) { defaults.clear(); defaults.putAll(read) }
        return Tasks.forResult(null)
    }

    /**
     * Unlike the real SDK, which replaces every default, the given values are laid over the current
     * ones, so single keys can be set without repeating the XML. Values are kept until the XML is
     * read again (RemoteConfigServiceImpl's init does so), so set them after that.
     */
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(this) { values.forEach { (key, value) -> defaults[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("Remote config stand-in: no server to fetch from"))

    // Nothing was ever fetched, so there is nothing new to activate.
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    // Registered as with the real SDK; with no server, no update is ever delivered to them.
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        synchronized(this) { updateListeners.add(listener) }
    }

    private fun value(key: String): String? =
        System.getProperty("remoteconfig.$key") ?: synchronized(this) { defaults[key] }

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean = when (value(key)?.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        null, "", "0", "false", "f", "no", "n", "off" -> false
        else -> throw IllegalArgumentException("[Value: ${value(key)}] cannot be converted to a boolean.")
    }

    fun getLong(key: String): Long {
        val value = value(key) ?: return 0L
        return value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(currentApplication()).also { instance = it }

        // The real SDK gets the Application from FirebaseInitProvider, which the merged manifest
        // declares; this build has no manifest merge, so it asks the framework for it.
        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
