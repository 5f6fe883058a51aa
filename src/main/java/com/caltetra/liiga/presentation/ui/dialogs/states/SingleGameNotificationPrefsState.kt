/*
 * Adds a single all-notifications flag, false by default, to the shared state.
 */
package com.caltetra.liiga.presentation.ui.dialogs.states

import androidx.databinding.ObservableBoolean

data class SingleGameNotificationPrefsState(
    val allNotificationsOn: ObservableBoolean = ObservableBoolean()
) : NotificationPrefsState()
