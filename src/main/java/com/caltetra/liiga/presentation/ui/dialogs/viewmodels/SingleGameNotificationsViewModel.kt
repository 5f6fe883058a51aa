/*
 * Shows and edits push-notification subscription preferences for one game. init must be called
 * first: it records the game, sets the description text and observes that game's SubscriptionPrefs
 * row, and each row passes through updateState. updateState mirrors the row's tags into the
 * bindable prefState flags and caches the row in currentPrefs. Each toggle derives a new tag list
 * from the cached row and writes it back on the io scheduler. Until the first row arrives, toggles
 * only log.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels

import androidx.databinding.ObservableField
import com.liiga.room.LiigaDb
import com.liiga.room.entities.SubscriptionPrefs
import com.caltetra.liiga.core.features.games.store.AllGamesStore
import com.caltetra.liiga.core.features.notifications.PushResources
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.dialogs.states.SingleGameNotificationPrefsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SingleGameNotificationsViewModel(
        private val liigaDb: LiigaDb,
        private val pushResources: PushResources,
        private val allGamesStore: AllGamesStore
): ViewModelBase() {

    /**
     * Key of the game this instance was initialised for, made of season, game id and start time.
     */
    private data class GameIdentifier(
            val season: String,
            val id: String,
            val startsAt: Long
    )

    /**
     * Latest row from the database; every toggle copies it, so toggles do nothing until it is
     * loaded.
     */
    private var currentPrefs: SubscriptionPrefs? = null
    private var gameIdentifier: GameIdentifier? = null

    /**
     * Writes on the io scheduler and calls onDone on the main thread only after a successful save;
     * a failed save is only logged, so onDone never runs.
     */
    private fun saveSubscriptionState(newPrefs: SubscriptionPrefs, onDone: (() -> Unit)? = null) {
        val saveDisposable = Completable
                .fromAction {
                    liigaDb.singleGameSubscriptionDao().save(newPrefs)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.v("Save Done")
                    onDone?.let { it() }
                }) { e ->
                    Timber.e(e, "Save Failed")
                }

        lifeTimeDisposable.add(saveDisposable)
    }

    /**
     * Returns a lambda that adds the tag if absent or removes it if present, then saves a copy of
     * the cached prefs with the new list; the public toggle methods call it immediately.
     */
    private fun toggleTagAction(tag: String): () -> Unit {
        return {
            Timber.v("toggleTagAction: %s", tag)
            currentPrefs?.let { prefs ->
                val newTags = prefs.tags.toMutableList().let {
                    if (prefs.tags.contains(tag)) {
                        it.remove(tag)
                    } else {
                        it.add(tag)
                    }
                    it
                }
                saveSubscriptionState(prefs.copy(tags = newTags))
            } ?: Timber.e("Prefs not loaded yet.")
        }
    }

    val descriptionText = ObservableField<String>()
    val prefState = SingleGameNotificationPrefsState()

    private fun updateState(currentPrefs: SubscriptionPrefs) {
        // The master switch counts as on when any tag is set, not only when all four are set.
        val allNotificationsOn = currentPrefs.tags.isNotEmpty()
        prefState.allNotificationsOn.set(allNotificationsOn)
        prefState.eventRostersPublishedOn.set(currentPrefs.tags.contains("roster_published"))
        prefState.eventGameStartsOn.set(currentPrefs.tags.contains("game_started"))
        prefState.eventGoalScoredOn.set(currentPrefs.tags.contains("goal_scored"))
        prefState.eventGameEndedOn.set(currentPrefs.tags.contains("game_ended"))
        this.currentPrefs = currentPrefs
    }

    fun init(season: String, gameId: String, startsAt: Long) {
        // A second init is ignored even if it is given a different game.
        if (gameIdentifier != null) {
            Timber.v("Already initialzied. Ignored!")
            return
        }
        gameIdentifier = GameIdentifier(season, gameId, startsAt)
        descriptionText.set(
                pushResources.formatSingleGameNotificationDescriptionText(
                        allGamesStore.getGameFromCacheSync(season, gameId)
                )
        )
        // Keeps observing the row, so saves made by the toggles come back here and refresh
        // prefState.
        val prefsStreamDisposable = liigaDb.singleGameSubscriptionDao().observe(season, gameId, startsAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ prefs ->
                    updateState(prefs)
                }) { e ->
                    Timber.e(e, "Failed to read singleGameSubscriptions from LiigaDb.")
                }
        lifeTimeDisposable.add(prefsStreamDisposable)
    }

    fun toggleAllSubscriptions() {
        Timber.v("toggleAllSubscriptions")
        currentPrefs?.let { prefs ->
            val allNotificationsOn = prefState.allNotificationsOn.get()
            val newPrefs = prefs.copy(
                    tags = if (!allNotificationsOn) {
                        listOf(
                                "roster_published",
                                "game_started",
                                "goal_scored",
                                "game_ended"
                        )
                    } else {
                        emptyList()
                    }
            )
            // Flip the switch state once the new prefs have been saved
            saveSubscriptionState(newPrefs) {
                // Uses the value read before saving, so the switch flips exactly once per
                // successful save.
                prefState.allNotificationsOn.set(!allNotificationsOn)
            }
        } ?: Timber.v("Prefs state not loaded yet")
    }

    /**
     * The four per-event toggles share one pattern and differ only in the tag string, which must
     * match the tags checked in updateState.
     */
    fun toggleRostersPublished() = toggleTagAction("roster_published")()

    fun toggleGameStarted() = toggleTagAction("game_started")()

    fun toggleGoalScored() = toggleTagAction("goal_scored")()

    fun toggleGameEnded() = toggleTagAction("game_ended")()


}
