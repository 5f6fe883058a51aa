/*
 * Keeps the user's notification preferences, stored as one Room row, in step with the observable
 * fields of AllGamesNotificationPrefsState, and turns user toggles into new rows. initForAllGames
 * combines the prefs stream with the favourite teams set and hands each pair to updateState on the
 * main thread, which fills the UI state and caches the row in currentPrefs. Each toggle builds a
 * copy of currentPrefs and passes it to saveAllSubscriptionsState, which clears the cache and
 * writes on the io scheduler. The write re-emits through the prefs stream, so updateState runs
 * again and restores currentPrefs. All subscriptions live in compositeDisposable.
 */
package com.caltetra.liiga.notifications

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import com.liiga.room.LiigaDb
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.onboarding.AppUsageService
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.presentation.ui.dialogs.states.AllGamesNotificationPrefsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import com.liiga.room.entities.NotificationPrefs
import java.util.concurrent.TimeUnit

class NotificationsServiceImpl(
    private val app: Application,
    private val appUsageService: AppUsageService,
    private val liigaDb: LiigaDb,
    private val favoriteTeamService: FavoriteTeamService
) : NotificationsService {

    /**
     * Last row applied by updateState; it is null before the first emission and again from each
     * save until the saved row comes back, and during those times every toggle logs an error and
     * changes nothing.
     */
    override var currentPrefs: NotificationPrefs? = null

    override val notificationPreferencesState: AllGamesNotificationPrefsState =
        AllGamesNotificationPrefsState()

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set by initForAllGames so that the combined stream is subscribed at most once.
     */
    override var notificationsInitDone

        = false

    /**
     * Runs at most once, gated by the appUsageService flag: it reads the first prefs row, appends
     * "commercial" to its tags and saves it; the flag is set only in the success callback, so an
     * error while reading leaves the migration to run again on the next call.
     */
    override fun migrateToAllGamesImplementation() {
        if (!appUsageService.notificationsMigrationDone()) {
            compositeDisposable.add(
                if (!TeamConfImpl.canFavorTeams) {
                    liigaDb.subscriptionDao()
                        .prefsFlowable()
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            Timber.tag("NotificationsService").v("Migrating to all subscriptions")
                            val tags = it.tags.toMutableList().also { tags ->
                                tags.add("commercial")
                            }
                            val newPrefs = it.copy(
                                target = "all_games",
                                tags = tags
                            )
                            appUsageService.markNotificationsMigrationDone()
                            saveAllSubscriptionsState(newPrefs)
                        }, {
                            Timber.e(it, "Error while waiting for currentPrefs to be initialized")
                        })
                } else {
                    liigaDb.subscriptionDao()
                        .prefsFlowable()
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            val tags = it.tags.toMutableList().also { tags ->
                                tags.add("commercial")
                            }
                            val newPrefs = it.copy(
                                tags = tags
                            )
                            appUsageService.markNotificationsMigrationDone()
                            saveAllSubscriptionsState(newPrefs)
                        }, {
                            Timber.e(it, "Error while waiting for currentPrefs to be initialized")
                        })
                }
            )
        }
    }

    /**
     * Clears every event tag, keeping "commercial" only if it was already present; the target is
     * kept, or forced to "all_games" when teams can't be favoured.
     */
    override fun removeSubscriptions() {
        Timber.v("Removing all subscriptions except commercial, except if user has opted out of commercial notifications also")

        compositeDisposable.add(
            liigaDb.subscriptionDao()
                .prefsFlowable()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.tag("NotificationsService").v("Removing all subscriptions")
                    val eventTags = mutableListOf<String>()
                    val target = when {
                        it.target == "all_games" -> "all_games"
                        it.target == "favourite_team_games" -> "favourite_team_games"
                        else -> it.target
                    }
                    val orderFrom = if (!TeamConfImpl.canFavorTeams) "all_games" else target

                    Timber.tag("eventTags").v("eventTags: %s", eventTags)

                    // Example: target "favourite_team_games" with tags [goal_scored, commercial]
                    // is saved as the same target with tags [commercial]; with tags [goal_scored]
                    // only, the tags become empty.
                    if (it.tags.contains("commercial")) {
                        eventTags.add("commercial")
                    }

                    Timber.tag("eventTags after adding Commercial").v("eventTags: %s", eventTags)

                    val prefs = it.copy(target = orderFrom, tags = eventTags)
                    saveAllSubscriptionsState(prefs)
                }, {
                    Timber.e(it, "Error while waiting for currentPrefs to be initialized")
                })
        )

    }

    /**
     * Emits again on every change to the prefs row: true if any of the four game event tags is
     * present, false if only "commercial" or nothing is stored.
     */
    override fun checkGameNotificationsEnabled() = liigaDb.subscriptionDao()
        .prefsFlowable()
        .subscribeOn(Schedulers.io())
        .map {
            it.tags.any {
                listOf(
                    "game_started",
                    "goal_scored",
                    "game_ended",
                    "roster_published"
                ).contains(it)
            }
        }

    override fun saveAllSubscriptionsState(newPrefs: NotificationPrefs) {
        // Clearing the cache first makes toggles do nothing until updateState has applied the
        // saved row, so a second toggle is never built from the row this save replaces.
        currentPrefs = null
        executeDbAction {
            liigaDb.subscriptionDao().save(
                newPrefs
            )
        }
    }

    override fun initForAllGames() {
        // The flag is set right after subscribing, not on first emission, so a second call returns
        // at once even if nothing has loaded yet.
        if (notificationsInitDone) {
            Timber.v("Prefs stream is already active.")
            return
        }
        // combineLatest emits only after both the prefs row and the favourite teams set have
        // emitted once, then again whenever either changes.
        compositeDisposable.add(Flowable.combineLatest<NotificationPrefs, Set<String>, Pair<NotificationPrefs, Set<String>>>(
            liigaDb.subscriptionDao()
                .prefsFlowable(),
            favoriteTeamService.favoriteTeams(), { p1, p2 ->
                Timber.v("Preferences loaded.")
                Pair(p1, p2)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateState(it) }, { Timber.e(it, "Error in prefs stream") }))
        notificationsInitDone = true
    }

    /**
     * Called on the main thread from the combined stream; it writes every field of the UI state
     * and sets currentPrefs last.
     */
    override fun updateState(prefsFavoritesPair: Pair<NotificationPrefs, Set<String>>) {
        Timber.tag("AllGamesNotificationPrefsState").v("Update state.")
        val prefs = prefsFavoritesPair.first
        Timber.tag("Order from init")
            .v("Notification prefs: %s", prefs.target)
        val favoriteTeams = prefsFavoritesPair.second
        val names = mutableListOf<String>()
        favoriteTeams.forEach {
            val teamName = TeamResourceMappings.getTeamName(it)
            names.add(teamName)
        }
        // Each favourite team id is mapped to its display name and the names are joined with ", ",
        // so a set of two ids becomes "Name1, Name2"; an empty set gives an empty string.
        val favoriteTeamNames = names.joinToString(", ")
        notificationPreferencesState.favoriteTeams.set(favoriteTeamNames)

        Timber.tag("AllGamesNotificationPrefsState")
            .v("Favorite team selection enabled: %s", notificationPreferencesState.targetFavoriteGamesEnabled.get())
        // Order target
        if (TeamConfImpl.canFavorTeams) {
            // A target string other than the two known values or null matches no branch, so the
            // target flags keep whatever they held before.
            when (prefs.target) {
                "all_games" -> {
                    notificationPreferencesState.targetAllGamesOn.set(true)
                    notificationPreferencesState.targetFavoriteGamesOn.set(false)
                    notificationPreferencesState.targetAllGamesEnabled.set(true)
                    notificationPreferencesState.targetCommercialsEnabled.set(true)
                }
                "favourite_team_games" -> {
                    notificationPreferencesState.targetAllGamesOn.set(false)
                    notificationPreferencesState.targetFavoriteGamesOn.set(true)
                    notificationPreferencesState.targetAllGamesEnabled.set(true)
                    notificationPreferencesState.targetCommercialsEnabled.set(true)

                }
                null -> {
                    notificationPreferencesState.targetAllGamesOn.set(false)
                    notificationPreferencesState.targetFavoriteGamesOn.set(false)
                    notificationPreferencesState.targetAllGamesEnabled.set(true)
                    notificationPreferencesState.targetCommercialsEnabled.set(true)
                }
            }
        } else {
            // Without favorite teams, the all games selection is always on
            notificationPreferencesState.targetAllGamesOn.set(true)
            notificationPreferencesState.targetFavoriteGamesOn.set(false)
            notificationPreferencesState.targetAllGamesEnabled.set(true)
            notificationPreferencesState.targetCommercialsEnabled.set(true)
            }
            
        Timber.v("orderNotificationsFrom: %s", prefs.target)

        Timber.tag("NotificationPreferencesState").v("Target all games on: %s", prefs.target)
        // Event selection is off only when favoring is possible and no target is chosen
        val rostersOn = !(TeamConfImpl.canFavorTeams && prefs.target == null)
        Timber.v("Events on: %s", rostersOn)
        // Roster published
        notificationPreferencesState.eventRostersPublishedOn.set(
            rostersOn && prefs.tags.any {
                it == "roster_published"
            }
        )
        // Game starts
        notificationPreferencesState.eventGameStartsOn.set(
            rostersOn && prefs.tags.any {
                it == "game_started"
            }
        )
        // Goals scored
        notificationPreferencesState.eventGoalScoredOn.set(
            rostersOn && prefs.tags.any {
                it == "goal_scored"
            }
        )
        // Game results
        notificationPreferencesState.eventGameEndedOn.set(
            rostersOn && prefs.tags.any {
                it == "game_ended"
            }
        )
        // Commercial notifications
        notificationPreferencesState.commercialNotificationsOn.set(
            prefs.tags.any {
                it == "commercial"
            }
        )
        notificationPreferencesState.eventSelectionEnabled.set(rostersOn)
        notificationPreferencesState.prefsLoaded.set(true)
        // Setting the cache last means toggles stay disabled until every UI field reflects this
        // row.
        currentPrefs = prefs
    }

    /**
     * Runs the action on the io scheduler; each call adds one more disposable to the composite,
     * and errors are only logged.
     */
    override fun executeDbAction(action: () -> Unit) {
        compositeDisposable.add(Completable.fromAction {
            action()
        }.subscribeOn(Schedulers.io()).subscribe({
            Timber.v("Done.")
        }, {
            Timber.e(it, "Failed to execute Db action.")
        }))
    }

    /**
     * With no target it turns on all four events under "all_games" and keeps "commercial" if set;
     * from favourite games it switches the target and keeps the tags. Any other target, including
     * "all_games", becomes null with only "commercial" kept, so tapping the active option turns
     * game notifications off.
     */
    override fun toggleAllGamesTarget() {
        Timber.v("toggleAllGamesTarget")
        if (currentPrefs == null) Timber.e("State not loaded yet.") else {
            val newPrefs = when (currentPrefs?.target) {
                null -> {
                    val tags = mutableListOf(
                        "roster_published",
                        "game_started",
                        "goal_scored",
                        "game_ended"
                    )
                    if (currentPrefs?.tags?.contains("commercial") == true) {
                        tags.add("commercial")
                    }
                    currentPrefs?.copy(
                        target = "all_games",
                        tags = tags
                    )
                }
                "favourite_team_games" -> {
                    currentPrefs?.copy(
                        target = "all_games"
                    )
                }
                else -> {
                    val newTags = mutableListOf<String>()
                    if (currentPrefs?.tags?.contains("commercial") == true) {
                        newTags.add("commercial")
                    }
                    currentPrefs?.copy(target = null, tags = newTags)
                }
            }
            saveAllSubscriptionsState(newPrefs!!)
        }
    }

    /**
     * Mirrors toggleAllGamesTarget with the two targets swapped: an active "favourite_team_games"
     * target is cleared to null and keeps only "commercial".
     */
    override fun toggleFavoriteGamesTarget() {
        Timber.v("toggleFavoriteGamesTarget")
        if (currentPrefs == null) Timber.e("State not loaded yet.") else {
            val newPrefs = when (currentPrefs?.target) {
                null -> {
                    val tags = mutableListOf(
                        "roster_published",
                        "game_started",
                        "goal_scored",
                        "game_ended"
                    )
                    if (currentPrefs?.tags?.contains("commercial") == true) {
                        tags.add("commercial")
                    }
                    currentPrefs?.copy(
                        target = "favourite_team_games",
                        tags = tags
                    )
                }
                "all_games" -> {
                    currentPrefs?.copy(
                        target = "favourite_team_games"
                    )
                }
                else -> {
                    val newTags = mutableListOf<String>()
                    if (currentPrefs?.tags?.contains("commercial") == true) {
                        newTags.add("commercial")
                    }
                    currentPrefs?.copy(target = null, tags = newTags)
                }
            }
            saveAllSubscriptionsState(newPrefs!!)
        }
    }

    override fun toggleRostersPublished() {
        toggleTagAction("roster_published").invoke()
    }

    override fun toggleGameStarted() {
        toggleTagAction("game_started").invoke()
    }

    override fun toggleGoalScored() {
        toggleTagAction("goal_scored").invoke()
    }

    override fun toggleGameEnded() {
        toggleTagAction("game_ended").invoke()
    }

    /**
     * Maps a tag string to its toggle; any other string is logged and nothing is saved.
     */
    override fun toggleNotificationByTag(tag: String) {
        when (tag) {
            "roster_published" -> toggleRostersPublished()
            "game_started" -> toggleGameStarted()
            "goal_scored" -> toggleGoalScored()
            "game_ended" -> toggleGameEnded()
            "commercial" -> toggleCommercials()
            else -> Timber.e("Unknown notification tag: $tag")
        }
    }

    /**
     * The returned lambda reads currentPrefs when invoked, not when built, so it acts on whatever
     * row is cached at that moment.
     */
    override fun toggleTagAction(tag: String): () -> Unit = {
        Timber.v("toggleTagAction: %s", tag)
        if (currentPrefs == null) Timber.e("current prefs not loaded yet.")
        else {
            val newTags: MutableList<String>
            val newPrefs: NotificationPrefs?
            if (currentPrefs?.tags?.contains(tag) == true) {
                newTags = currentPrefs?.tags?.toMutableList() ?: mutableListOf()
                newTags.remove(tag)
                // Removing the last remaining tag also clears the target, e.g. tags [goal_scored]
                // with target "all_games" toggled on goal_scored saves target null with no tags;
                // the same holds when "commercial" is the only tag.
                newPrefs = if (newTags.isEmpty()) currentPrefs?.copy(
                    target = null,
                    tags = newTags
                ) else {
                    // If tags remain, the target is kept when favouring is possible and forced to
                    // "all_games" otherwise.
                    val orderFrom = if (TeamConfImpl.canFavorTeams) {
                        currentPrefs!!.target
                    } else {
                        "all_games"
                    }
                    currentPrefs?.copy(
                        target = orderFrom,
                        tags = newTags
                    )
                }
            } else {
                // Adding a tag keeps the current target unchanged, including a null one.
                newTags = currentPrefs?.tags?.toMutableList() ?: mutableListOf()
                newTags.add(tag)
                newPrefs = currentPrefs?.copy(
                    tags = newTags
                )
            }
            saveAllSubscriptionsState(newPrefs!!)
        }
    }

    /**
     * clear disposes every subscription but leaves notificationsInitDone true, so a later
     * initForAllGames call will not subscribe again.
     */
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    /**
     * Polls the system setting every second on the io scheduler, starting at once, and passes on a
     * value only when it differs from the previous one; it keeps polling until the caller disposes
     * it.
     */
    override fun systemNotificationsEnabled() =
        Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
            .map {
                NotificationManagerCompat.from(app).areNotificationsEnabled()
            }.distinctUntilChanged()

    /**
     * Only records the choice through appUsageService; the stored prefs row and the system setting
     * are not touched.
     */
    override fun toggleNotificationsEnabled(enabled: Boolean) {
        Timber.tag("Application wide notifications").v("Notifications enabled: %s", enabled)
        appUsageService.markNotificationsAllowed(enabled)
    }

    override fun toggleCommercials() {
        toggleTagAction("commercial").invoke()
    }
}
