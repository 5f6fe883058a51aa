/*
 * Adds to the shared notification state three pairs of On and Enabled flags, a favorite-teams text
 * field and an event-selection flag. Each flag starts false and the text field starts null, and a
 * data binding observes them for changes.
 */
package com.caltetra.liiga.presentation.ui.dialogs.states

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

data class AllGamesNotificationPrefsState(
    val targetAllGamesOn: ObservableBoolean = ObservableBoolean(),
    val targetAllGamesEnabled: ObservableBoolean = ObservableBoolean(),
    val targetFavoriteGamesOn: ObservableBoolean = ObservableBoolean(),
    val targetFavoriteGamesEnabled: ObservableBoolean = ObservableBoolean(),
    val targetCommercialsOn: ObservableBoolean = ObservableBoolean(),
    val targetCommercialsEnabled: ObservableBoolean = ObservableBoolean(),

    val favoriteTeams: ObservableField<String> = ObservableField(),
    val eventSelectionEnabled: ObservableBoolean = ObservableBoolean()
) : NotificationPrefsState()
