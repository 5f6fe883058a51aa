/*
 * Reacts to the device entering or leaving the ice rink geofence with welcome or goodbye
 * notifications. These are shown only when the team enables geofence notifications. Checks run in
 * a fixed chain: first an asynchronous game-day check, then, only if it is true, a login check and
 * an asynchronous season-card lookup. Only if that lookup returns cards is the notification shown.
 * Both lookups run on the io scheduler and deliver results on the main thread. Each pending lookup
 * is held in a field, and starting a new lookup of the same kind disposes the previous one.
 */
package com.caltetra.liiga.geofences

import android.content.Context
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.geofences.GeofenceTransitionReceiver
import com.caltetra.liiga.di.android.getDIComponent
import com.caltetra.liiga.models.GeoFenceMessage
import com.caltetra.liiga.presentation.notifications.NotificationBuilder
import com.google.android.gms.location.GeofencingEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class IceRinkTransitionService : GeofenceTransitionReceiver() {
    /**
     * Disposing the previous subscription before replacing it means an older pending game-day
     * check never runs its action once a newer one starts.
     */
    private var gameDayDisposable: Disposable? = null
    private var seasonCardsDisposable: Disposable? = null

    /**
     * The action runs only when the game-day result is true; a false result or an error just logs.
     */
    private fun executeActionIfTodayIsGameDay(context: Context, action: () -> Unit) {
        gameDayDisposable?.dispose()
        gameDayDisposable = getDIComponent(context)
            .gameStore()
            .todayIsAGameDay()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isGameDay ->
                Timber.v("Today is gameDay: %s => Execute action.", isGameDay)
                if (isGameDay) {
                    action()
                }
            }, {
                Timber.e(it, "Failed to define if today is GameDay. Will do nothing!")
            })
    }

    private fun executeActionIfUserHasSeasonCards(context: Context, action: () -> Unit) {
        val tokenManager = getDIComponent(context).tokenManager()
        // Without an auth token no season-card request is made and nothing is shown.
        if (tokenManager.hasAuthToken()) {
            val seasonCardsService = getDIComponent(context).seasonCardsService()

            seasonCardsDisposable?.dispose()
            seasonCardsDisposable = seasonCardsService.getSeasonCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty card list counts as having no season cards, so the action is
                    // skipped.
                    if (it.isNotEmpty()) {
                        action()
                    } else {
                        Timber.v("User has no season cards. Don't show the notification")
                    }
                }, {
                    Timber.e(it, "Failed to check the season cards. Don't show the notification")
                })
        } else {
            Timber.v("User is not logged in. Don't show the notification")
        }
    }

    /**
     * The text is the provider's content, or the default string when the provider is null, returns
     * null, or returns null content; product id and link are then null. Example: the season-card
     * call passes a null provider, so it always shows default_welcome_message_season_card. The
     * provider runs on the caller's thread, which is the main thread for the geofence callbacks.
     */
    private fun showGeofenceNotification(
        context: Context,
        messageProvider: (() -> GeoFenceMessage?)?,
        defaultMessageResId: Int,
        isSeasonCard: Boolean = false
    ) {
        // Each call catches its own failure, so a failing welcome notification does not stop the
        // season-card notification that follows it.
        try {
            val notificationSettings = getDIComponent(context).notificationSettings()
            val geofenceMessage = messageProvider?.invoke()
            val message = geofenceMessage?.content ?: context.getString(defaultMessageResId)

            NotificationBuilder.showGeofenceNotification(
                context,
                message,
                geofenceMessage?.productId,
                geofenceMessage?.link,
                notificationSettings.getPlaySoundSnapShot(),
                notificationSettings.getVibrateSnapShot(),
                isSeasonCard
            )
        } catch (t: Throwable) {
            Timber.e(t, "Failed to show geofence notification")
        }
    }

    override fun enteredOnGeoFence(ctx: Context, geoFenceEvent: GeofencingEvent) {
        Timber.v("Entered iceRink: %s", "com.liiga.hpk")

        // Checked before any lookup starts, so disabled teams cause no network or store work.
        if (!TeamConfImpl.geofenceNotificationsEnabled) {
            Timber.v("Team doesn't have geofence notifications enabled")
            return
        }

        // The season-card check starts only inside the game-day callback, so it runs only on a
        // game day.
        executeActionIfTodayIsGameDay(ctx) {
            executeActionIfUserHasSeasonCards(ctx) {
                // Entering shows two separate notifications: the admin welcome message, or its
                // default text, and then the season-card message.
                showGeofenceNotification(
                    ctx,
                    { getDIComponent(ctx).adminService().getCurrentWelcomeMessageSync() },
                    R.string.default_welcome_message
                )
                showGeofenceNotification(
                    ctx,
                    null,
                    R.string.default_welcome_message_season_card,
                    isSeasonCard = true
                )
            }
        }
    }

    override fun exitedGeofence(ctx: Context, geoFenceEvent: GeofencingEvent) {
        Timber.v("Exited iceRink: %s", "com.liiga.hpk")

        if (!TeamConfImpl.geofenceNotificationsEnabled) {
            Timber.v("Team doesn't have geofence notifications enabled")
            return
        }

        // Exiting uses the same game-day and season-card gate but shows only one goodbye
        // notification.
        executeActionIfTodayIsGameDay(ctx) {
            executeActionIfUserHasSeasonCards(ctx) {
                showGeofenceNotification(
                    ctx,
                    { getDIComponent(ctx).adminService().getCurrentGoodbyeMessageSync() },
                    R.string.default_goodbye_message
                )
            }
        }
    }
}
