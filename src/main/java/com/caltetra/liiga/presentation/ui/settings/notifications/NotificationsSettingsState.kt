/*
 * Groups three observable booleans, each starting false, so bound views refresh when the
 * notification, sound or vibration flag changes.
 */
package com.caltetra.liiga.presentation.ui.settings.notifications

import androidx.databinding.ObservableBoolean

data class NotificationsSettingsState(
    val notificationsEnabled: ObservableBoolean = ObservableBoolean(),
    val playSound: ObservableBoolean = ObservableBoolean(),
    val vibrate: ObservableBoolean =  ObservableBoolean()
)
