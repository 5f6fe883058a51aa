package com.caltetra.liiga.core.features.notifications

import ne.h_2

interface NotificationSettingsService {
    /**
     * Remoteevent enabled
     */
    fun notificationsEnabled(): h_2<Boolean>

    fun vibrateOn(): h_2<Boolean>

    fun soundOn(): h_2<Boolean>

    fun toggleNotificationsEnabled()

    fun toggleVibrate()

    fun togglePlaySound()

    /**
     * Snapshot getters return the current value once, not a stream of later changes.
     */
    fun getNotificationsEnabledSnapShot(): Boolean
    fun getVibrateSnapShot(): Boolean
    fun getPlaySoundSnapShot(): Boolean
}
