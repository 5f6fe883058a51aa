/*
 * Stores onboarding, permission-prompt, launch-count, ad-click and preference flags in one private
 * SharedPreferences file and answers questions from them. Most writes use apply(). The onboarding
 * done, reset-done and reset writes use commit() inside a Completable on the io scheduler, so the
 * caller's thread is not blocked and failures are only logged. The permission checks also read the
 * API level and the platform permission state. The road-block decision depends on the capped
 * launch counter from trackAppLaunch and on the last clicked ad id.
 */
package com.caltetra.liiga.core.features.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.caltetra.liiga.models.Ad
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class AppUsageServiceImpl(val ctx: Context) : AppUsageService {

    companion object {
        private const val PREFS_NAME = "on_boarding_service"
        private const val KEY_ON_BOARDING_DONE = "on_boarding_done"
        private const val KEY_SHOWN_LOCATION_PERMISSION = "shown_location_permission"
        private const val KEY_ON_BOARDING_RESET_DONE = "on_boarding_reset_done"
        private const val KEY_NOTIFICATIONS_ALLOWED = "notifications_allowed"
        private const val KEY_LIVE_STANDINGS_ON = "live_standings_on"
        private const val KEY_NUMBER_OF_APP_LAUNCHES = "number_of_app_launches"
        private const val KEY_MAINTENANCE_BANNER_SHOULD_SHOW = "maintenance_banner_should_show"
        private const val KEY_NOTIFICATIONS_CLEARED = "notifications_cleared"
        private const val KEY_NOTIFICATIONS_MIGRATION_DONE = "notifications_migration_done"

        private const val KEY_CLICKED_AD_ID = "clicked_ad_id"


        /* Maximum launches to count */
        private const val MAX_NUMBER_OF_LAUNCHES_TO_COUNT = 10
    }

    /**
     * Every key in this class lives in this one file.
     */
    private val sharedPrefs: SharedPreferences =
        ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)


    override fun isLiveStandingsOn(): Boolean =
        sharedPrefs.getBoolean(KEY_LIVE_STANDINGS_ON, false)

    override fun markLiveStandingsPreference(on: Boolean) {
        sharedPrefs.edit()
            .putBoolean(KEY_LIVE_STANDINGS_ON, on)
            .apply()
        Timber.d("Live standings switch state changed to: $on")
    }

    /**
     * The value is read when the Single is subscribed, not when this method is called.
     */
    override fun isOnBoardingDone(): Single<Boolean> =
        Single.fromCallable { sharedPrefs.getBoolean(KEY_ON_BOARDING_DONE, false) }

    @SuppressLint("ApplySharedPref", "CheckResult")
    override fun markOnBoardingDone() {
        // The Disposable is not kept, so the write cannot be cancelled. Success and failure are
        // only logged.
        Completable.fromAction {
            Timber.v("Mark onBoarding done")
            sharedPrefs.edit()
                .putBoolean(KEY_ON_BOARDING_DONE, true)
                .commit()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.v("Marked onBoarding done")
            }, {
                Timber.e(it, "Failed to store onBoarding status")
            })
    }

    @SuppressLint("ApplySharedPref", "CheckResult")
    override fun markResetDone() {
        // Same pattern as markOnBoardingDone: a blocking commit on the io scheduler,
        // fire-and-forget.
        Completable.fromAction {
            Timber.v("Mark onBoarding reset done")
            sharedPrefs.edit()
                .putBoolean(KEY_ON_BOARDING_RESET_DONE, true)
                .commit()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.v("Marked onBoarding reset done")
            }, {
                Timber.e(it, "Failed to store onBoarding reset status")
            })
    }

    override fun isResetDone(): Boolean =
        sharedPrefs.getBoolean(KEY_ON_BOARDING_RESET_DONE, false)


    override fun notificationsMigrationDone(): Boolean =
        sharedPrefs.getBoolean(KEY_NOTIFICATIONS_MIGRATION_DONE, false)

    override fun markNotificationsMigrationDone() {
        Timber.v("Maintenance banner show maintenance banner: %s", sharedPrefs.getBoolean(
            KEY_NOTIFICATIONS_MIGRATION_DONE, true))
        // This always stores true. The read above only feeds the log line.
        sharedPrefs.edit().putBoolean(KEY_NOTIFICATIONS_MIGRATION_DONE, true).apply()
    }

    override fun markInitialClearNotificationSubscriptionsDone() {
        Timber.tag("AppUsageServiceImpl")
            .v("Initial clear notification subscriptions done")
        sharedPrefs.edit().putBoolean(KEY_NOTIFICATIONS_CLEARED, true).apply()
    }

    override fun initialClearNotificationSubscriptionsDone(): Boolean =
        sharedPrefs.getBoolean(KEY_NOTIFICATIONS_CLEARED, false)

    @SuppressLint("ApplySharedPref", "CheckResult")
    override fun resetOnBoardingStatus() {
        // Only onboarding-done goes back to false. The reset-done flag and every other key keep
        // their values.
        Completable.fromAction {
            Timber.v("Reset onBoarding status")
            sharedPrefs.edit()
                .putBoolean(KEY_ON_BOARDING_DONE, false)
                .commit()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.v("Reset onBoarding status done")
            }, {
                Timber.e(it, "Failed to reset onBoarding status")
            })
    }

    private fun getCurrentApplaunchCount() =
        sharedPrefs.getInt(KEY_NUMBER_OF_APP_LAUNCHES, 0)

    override fun trackAppLaunch() {
        val oldAppLaunches = getCurrentApplaunchCount()

        // Once the count reaches 10 no more writes happen. Example: 9 becomes 10, and it then
        // stays 10 on every later launch.
        if (oldAppLaunches < MAX_NUMBER_OF_LAUNCHES_TO_COUNT) {
            sharedPrefs.edit()
                .putInt(KEY_NUMBER_OF_APP_LAUNCHES, oldAppLaunches + 1)
                .apply()
        }
    }

    override fun trackRoadBlockAdClick(roadBlockAd: Ad) {
        Timber.v("Track RoadBlockAd Click: %s", roadBlockAd.contentIdentifier)
        // Only the most recently clicked ad id is kept. A new click overwrites the old one.
        sharedPrefs.edit().putString(KEY_CLICKED_AD_ID, roadBlockAd.contentIdentifier).apply()
    }

    override fun shouldShowRoadBlock(ad: Ad): Boolean {
        val clickedAdId =
            sharedPrefs.getString(KEY_CLICKED_AD_ID, null)

        // The ad shows when it is not the last clicked ad and at least two launches have been
        // tracked. Example: after the second tracked launch the count is 2, so it shows. With no
        // click stored, clickedAdId is null and any ad with a non-null id differs.
        return ad.contentIdentifier != clickedAdId &&
                getCurrentApplaunchCount() > 1

    }

    override fun shouldShowMaintenanceBanner(): Boolean {
        Timber.v("Maintenance banner show maintenance banner: %s", sharedPrefs.getBoolean(
            KEY_MAINTENANCE_BANNER_SHOULD_SHOW, true))
        // The default is true, and no method here writes this key.
        return sharedPrefs.getBoolean(KEY_MAINTENANCE_BANNER_SHOULD_SHOW, true)
    }

    /**
     * Checks if the Notification permission is not granted in devices running Android 13 or newer.
     * @return true if requesting the permission is needed.
     */
    override fun shouldAskNotificationPermission(): Boolean {
        // The notification runtime permission exists from API 33 (TIRAMISU), so older versions
        // always return false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Checks if we should notify the user that we need location permission.
     * @return true if requesting the permission is needed for background location permission and we have not made that request yet
     */
    override fun shouldShowLocationPermission(): Boolean {
        // Background location is a separate permission from API 29 (Q). Below that this returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If we haven't shown the permission modal before, then show it.
                return !sharedPrefs.getBoolean(KEY_SHOWN_LOCATION_PERMISSION, false)
            }
        }
        return false
    }

    override fun markNotificationsAllowed(allowed: Boolean) {
        Timber.tag("AppUsageServiceImpl").v("Notifications allowed: %s", allowed)
        sharedPrefs.edit().putBoolean(KEY_NOTIFICATIONS_ALLOWED, allowed).apply()
    }

    override fun markShownLocationPermission() {
        Timber.v("Shown location permission dialog done")
        // Once this is set, shouldShowLocationPermission returns false from then on, since no
        // method here clears the key.
        sharedPrefs.edit().putBoolean(KEY_SHOWN_LOCATION_PERMISSION, true).apply()
    }
}
