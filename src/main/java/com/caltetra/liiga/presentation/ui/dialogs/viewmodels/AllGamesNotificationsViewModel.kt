/*
 * Keeps a notification-preferences dialog in step with the stored preferences and the user's
 * favourite teams, and writes the user's toggles back to the database. initForAllGames subscribes
 * once to a combined stream of the stored prefs and the favourite-team set. Each emission runs
 * updateState on the main thread, which fills the observable state fields and caches the prefs in
 * currentPrefs. Each toggle reads currentPrefs, builds a changed copy, clears the cache and saves
 * the copy on an I/O thread. Toggles made before the first emission, or after a save and before
 * the next emission, are logged and dropped.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels

import com.liiga.room.LiigaDb
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.ui.dialogs.states.AllGamesNotificationPrefsState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.schedulers.Schedulers
import com.liiga.room.entities.NotificationPrefs
import timber.log.Timber

class AllGamesNotificationsViewModel(
    private val liigaDb: LiigaDb,
    private val favoriteTeamService: FavoriteTeamService
) : ViewModelBase() {

    /**
     * Null before the first emission and again after each save, until updateState sets it again,
     * so toggles never build on prefs that have just been replaced.
     */
    private var currentPrefs: NotificationPrefs? = null

    val notificationPreferencesState = AllGamesNotificationPrefsState()

    /**
     * The action runs on the I/O scheduler and is tied to lifeTimeDisposable; a failure is only
     * logged and leaves the shown state unchanged.
     */
    private fun executeDbAction(action: () -> Unit) {
        lifeTimeDisposable.add(
            Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.v("Done.") }, { e -> Timber.e(e, "Failed to execute Db action.") })
        )
    }

    private fun saveAllSubscriptionsState(newPrefs: NotificationPrefs) {
        // Cleared before the write is queued, so further toggles are ignored until the stream
        // delivers prefs again.
        currentPrefs = null
        executeDbAction {
            liigaDb.notificationPrefsDao().save(newPrefs)
        }
    }

    /**
     * The prefs are read when the returned closure runs, not when it is built; each public event
     * toggle invokes it at once.
     */
    private fun toggleTagAction(tag: String): () -> Unit {
        return {
            Timber.v("toggleTagAction: %s", tag)
            currentPrefs?.let { prefs ->
                val newPrefs: NotificationPrefs = if (prefs.tags.contains(tag)) {
                    val tags = prefs.tags.toMutableList()
                    tags.remove(tag)
                    // Removing the last tag also clears the target: for example, tags
                    // [goal_scored] with target all_games, toggled on goal_scored, give tags []
                    // and target null, which turns notifications off.
                    val target = if (tags.isNotEmpty()) {
                        prefs.target
                    } else {
                        null
                    }
                    prefs.copy(tags = tags, target = target)
                } else {
                    val tags = prefs.tags.toMutableList()
                    tags.add(tag)
                    prefs.copy(tags = tags)
                }
                saveAllSubscriptionsState(newPrefs)
            } ?: run { Timber.e("current prefs not loaded yet.") }
        }
    }

    private fun updateState(pair: Pair<NotificationPrefs, Set<String>>) {
        val (prefs, favoriteTeams) = pair

        // Each favourite team id is mapped to a display name and the names are joined with ", ";
        // an empty set gives an empty string.
        val favoriteTeamsText = favoriteTeams.map(TeamResourceMappings::getTeamName).joinToString(", ")
        notificationPreferencesState.favoriteTeams.set(favoriteTeamsText)

        val favoriteTeamGamesEnabled = favoriteTeams.isNotEmpty()
        notificationPreferencesState.targetFavoriteGamesEnabled.set(favoriteTeamGamesEnabled)

        // set 'Target' side
        when (prefs.target) {
            "all_games" -> {
                notificationPreferencesState.targetAllGamesOn.set(true)
                notificationPreferencesState.targetFavoriteGamesOn.set(false)
            }
            "favourite_team_games" -> {
                notificationPreferencesState.targetAllGamesOn.set(false)
                // The favourite switch shows on only if favourite teams exist; with this target
                // and no favourites, both switches show off.
                notificationPreferencesState.targetFavoriteGamesOn.set(favoriteTeamGamesEnabled)
            }
            null -> {
                notificationPreferencesState.targetAllGamesOn.set(false)
                notificationPreferencesState.targetFavoriteGamesOn.set(false)
            }
        }

        // set 'Events' side
        val eventsEnabled = if (prefs.target != null && (prefs.target != "favourite_team_games" || favoriteTeamGamesEnabled)) {
            true
        } else {
            false
        }
        notificationPreferencesState.eventRostersPublishedOn.set(eventsEnabled && prefs.tags.contains("roster_published"))
        notificationPreferencesState.eventGameStartsOn.set(eventsEnabled && prefs.tags.contains("game_started"))
        notificationPreferencesState.eventGoalScoredOn.set(eventsEnabled && prefs.tags.contains("goal_scored"))
        notificationPreferencesState.eventGameEndedOn.set(eventsEnabled && prefs.tags.contains("game_ended"))
        notificationPreferencesState.eventSelectionEnabled.set(eventsEnabled)

        notificationPreferencesState.prefsLoaded.set(true)
        // Caching the prefs here is what lets toggles work again after a save has cleared
        // currentPrefs.
        currentPrefs = prefs
    }

    /**
     * Guards initForAllGames so that repeated calls do not add a second subscription to
     * lifeTimeDisposable.
     */
    private var initDone: Boolean = false

    fun initForAllGames() {
        if (initDone) {
            Timber.v("Prefs stream is already active.")
            return // as stream is active
        }
        // combineLatest emits only after both sources have emitted once, then again on each change
        // of either source. The pair is produced on I/O and handed to updateState on the main
        // thread.
        lifeTimeDisposable.add(
            Flowables.combineLatest(
                liigaDb.notificationPrefsDao().observePrefs(),
                favoriteTeamService.favoriteTeams()
            ) { t1: NotificationPrefs, t2: Set<String> ->
                Timber.v("Preferences loaded.")
                Pair(t1, t2)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateState, { e -> Timber.e(e, "Error in prefs stream") })
        )
        initDone = true
    }

    /**
     * Cycles the all-games target. From favourite_team_games it switches to all_games and keeps
     * the tags. From null it switches to all_games with all four events on. From all_games it
     * clears both the target and the tags.
     */
    fun toggleAllGamesTarget() {
        Timber.v("toggleAllGamesTarget")
        val prefs = currentPrefs

        if (prefs == null) {
            Timber.e("State not loaded yet.")
            return // ignore as no data yet from flow
        }

        saveAllSubscriptionsState(
            when (prefs.target) {
                "favourite_team_games" -> {
                    prefs.copy(target = "all_games")
                }
                null -> {
                    prefs.copy(
                        target = "all_games",
                        tags = listOf(
                            "roster_published",
                            "game_started",
                            "goal_scored",
                            "game_ended"
                        )
                    )
                }
                else -> {
                    prefs.copy(target = null, tags = emptyList())
                }
            }
        )
    }

    /**
     * Mirrors toggleAllGamesTarget for the favourite target. From all_games it switches and keeps
     * the tags, from null it turns on with all four events, and from favourite_team_games it
     * clears the target and the tags.
     */
    fun toggleFavoriteGamesTarget() {
        Timber.v("toggleFavoriteGamesTarget")
        val prefs = currentPrefs

        if (prefs == null) {
            Timber.e("State not loaded yet.")
            return // ignore as no data yet from flow
        }

        saveAllSubscriptionsState(
            when (prefs.target) {
                "all_games" -> {
                    prefs.copy(target = "favourite_team_games")
                }
                null -> {
                    prefs.copy(
                        target = "favourite_team_games",
                        tags = listOf(
                            "roster_published",
                            "game_started",
                            "goal_scored",
                            "game_ended"
                        )
                    )
                }
                else -> {
                    prefs.copy(target = null, tags = emptyList())
                }
            }
        )
    }

    fun toggleRostersPublished() {
        // The four event toggles differ only in the tag string they pass.
        toggleTagAction("roster_published").invoke()
    }

    fun toggleGameStarted() {
        toggleTagAction("game_started").invoke()
    }

    fun toggleGoalScored() {
        toggleTagAction("goal_scored").invoke()
    }

    fun toggleGameEnded() {
        toggleTagAction("game_ended").invoke()
    }
}
