/*
 * Abstract base holding the observable flags shared by the notification preference states: a
 * loaded flag, four per-event switches and a commercial switch. Each flag starts false.
 */
package com.caltetra.liiga.presentation.ui.dialogs.states

import androidx.databinding.ObservableBoolean

abstract class NotificationPrefsState(
    val prefsLoaded: ObservableBoolean = ObservableBoolean(),

    val eventRostersPublishedOn: ObservableBoolean = ObservableBoolean(),
    val eventGameStartsOn: ObservableBoolean = ObservableBoolean(),
    val eventGoalScoredOn: ObservableBoolean = ObservableBoolean(),
    val eventGameEndedOn: ObservableBoolean = ObservableBoolean(),

    val commercialNotificationsOn: ObservableBoolean = ObservableBoolean()
)
