// Stand-in for the StarFlight push client's registration store (Starcut's in-house SDK, which no
// registry serves), not the real SDK: the registration state in SharedPreferences. The token that
// storedToken() reads is the client UUID the registration answered with (saveClientUuid).
package storage

import android.content.Context

class SubscriptionStorage(context: Context) {

    private val prefs = context.getSharedPreferences("starflight_subscription", Context.MODE_PRIVATE)

    fun lastSyncMillis(): Long = prefs.getLong(KEY_LAST_SYNC, 0L)

    fun storedToken(): String? = prefs.getString(KEY_CLIENT_UUID, null)

    fun storedFcmToken(): String? = prefs.getString(KEY_FCM_TOKEN, null)

    fun storedTags(): Set<String>? = prefs.getStringSet(KEY_TAGS, null)?.toSet()

    fun saveLastSyncMillis(millis: Long) = prefs.edit().putLong(KEY_LAST_SYNC, millis).apply()

    fun saveClientUuid(uuid: String) = prefs.edit().putString(KEY_CLIENT_UUID, uuid).apply()

    fun saveFcmToken(fcmToken: String) = prefs.edit().putString(KEY_FCM_TOKEN, fcmToken).apply()

    fun saveTags(tags: Set<String>) = prefs.edit().putStringSet(KEY_TAGS, tags).apply()

    private companion object {
        const val KEY_LAST_SYNC = "last_sync_millis"
        const val KEY_CLIENT_UUID = "client_uuid"
        const val KEY_FCM_TOKEN = "fcm_token"
        const val KEY_TAGS = "tags"
    }
}
