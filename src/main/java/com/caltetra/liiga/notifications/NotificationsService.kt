/*
 * Declares the contract for notification preferences: a shared CompositeDisposable, nullable
 * preference state and current NotificationPrefs, per-type and per-tag toggles, Rx streams
 * reporting whether notifications are enabled, and operations for migrating, saving and removing
 * subscriptions. Implementations own the state that these members read and write.
 */
package com.caltetra.liiga.notifications

import com.caltetra.liiga.presentation.ui.dialogs.states.AllGamesNotificationPrefsState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import com.liiga.room.entities.NotificationPrefs

interface NotificationsService {
    val compositeDisposable: CompositeDisposable

    val notificationPreferencesState: AllGamesNotificationPrefsState?
    var notificationsInitDone: Boolean
    var currentPrefs: NotificationPrefs?
    fun toggleGoalScored()
    fun toggleGameStarted()
    fun toggleGameEnded()
    fun toggleRostersPublished()
    fun toggleCommercials()
    /**
     * Returns a callback instead of toggling at once, so the caller decides when the toggle for
     * this tag runs.
     */
    fun toggleTagAction(tag: String): () -> Unit
    fun toggleNotificationByTag(tag: String)
    fun toggleFavoriteGamesTarget()
    fun toggleAllGamesTarget()
    fun systemNotificationsEnabled(): Observable<Boolean>
    fun toggleNotificationsEnabled(toggle: Boolean)
    fun initForAllGames()
    /**
     * Takes the preferences together with a set of strings, delivered as a Pair.
     */
    fun updateState(triple: Pair<NotificationPrefs, Set<String>>)
    fun migrateToAllGamesImplementation()
    fun saveAllSubscriptionsState(prefs: NotificationPrefs)
    fun executeDbAction(action: () -> Unit)
    fun checkGameNotificationsEnabled(): Flowable<Boolean>
    fun removeSubscriptions()
}
