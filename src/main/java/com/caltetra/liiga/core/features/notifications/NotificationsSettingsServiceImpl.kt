/*
 * Keeps the three settings as booleans in a private SharedPreferences file, where a missing key
 * reads as true. Each setting stream filters a shared flow of (key, value) change pairs down to
 * one key and starts with the stored value. Toggles read the value, negate it and commit it on the
 * io scheduler, so new values reach subscribers through the change flow rather than as a return
 * value.
 */
package com.caltetra.liiga.core.features.notifications

import android.annotation.SuppressLint
import android.content.Context
import com.caltetra.liiga.core.reactivex.BooleanPrefsEmitter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class NotificationsSettingsServiceImpl(ctx: Context) : NotificationSettingsService {
    companion object {
        /**
         * These strings are the stored keys; renaming any of them leaves earlier saved values
         * behind and resets that setting to true.
         */
        private const val PREFS_NAME = "notification_settings"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val KEY_VIBRATE = "vibrateSnapShot"
        private const val KEY_PLAY_SOUND = "play_sound"
    }

    private val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val prefsEmitter = BooleanPrefsEmitter(prefs)
    private val changes = BooleanPrefsEmitter.newBooleanPrefsFlowable(prefs, prefsEmitter)

    /**
     * readValue(key) runs when this method is called, not when the stream is subscribed, so a
     * stream held for a while starts with the value from when it was built.
     */
    private fun getSettingsFlowable(key: String) =  changes.doOnNext { Timber.v("A Change: %s => %s", it.first, it.second) }.filter { it.first == key }
            .map { it.second }
            .startWithItem(readValue(key))


    /**
     * The default true means every setting counts as on until it is first toggled.
     */
    private fun readValue(key: String) = prefs.getBoolean(key, true)

    @SuppressLint("CheckResult")
    private fun toggleSettings(key: String) {
        // Fire-and-forget: the subscription is dropped, callers cannot wait for the write, and
        // failures only reach the log.
        Completable.fromAction { toggleValue(key) }
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.v("Stored: %s", key) }, { Timber.e(it, "Failed to store settings value for key: %s", key) })
    }

    @SuppressLint("ApplySharedPref")
    // commit() returns whether the toggled value was stored
    private fun toggleValue(key: String) = synchronized(prefs) { readValue(key).let { prefs.edit().putBoolean(key, !it).commit() } }

    override fun getNotificationsEnabledSnapShot() = readValue(KEY_NOTIFICATIONS_ENABLED)
    override fun getPlaySoundSnapShot() = readValue(KEY_PLAY_SOUND)
    override fun getVibrateSnapShot() = readValue(KEY_VIBRATE)

    override fun notificationsEnabled() = getSettingsFlowable(KEY_NOTIFICATIONS_ENABLED)
    override fun soundOn() = getSettingsFlowable(KEY_PLAY_SOUND)

    override fun toggleNotificationsEnabled() = toggleSettings(KEY_NOTIFICATIONS_ENABLED)
    override fun togglePlaySound() = toggleSettings(KEY_PLAY_SOUND)
    override fun toggleVibrate() = toggleSettings(KEY_VIBRATE)

    override fun vibrateOn(): Flowable<Boolean> {
        Timber.v("vibrateOn")
        return getSettingsFlowable(KEY_VIBRATE)
    }
}
