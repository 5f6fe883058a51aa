/*
 * Defines three boolean notification settings: notifications, vibrate and sound. Each has a stream
 * of its value, a toggle that flips it, and a synchronous snapshot read.
 */
package com.caltetra.liiga.core.features.notifications

import io.reactivex.rxjava3.core.Flowable

interface NotificationSettingsService {
    /**
     * Remoteevent enabled
     */
    fun notificationsEnabled(): Flowable<Boolean>

    fun vibrateOn(): Flowable<Boolean>

    fun soundOn(): Flowable<Boolean>

    fun toggleNotificationsEnabled()

    fun toggleVibrate()

    fun togglePlaySound()

    /**
     * Snapshots return the current stored value once, without subscribing.
     */
    fun getNotificationsEnabledSnapShot(): Boolean
    fun getVibrateSnapShot(): Boolean
    fun getPlaySoundSnapShot(): Boolean
}
