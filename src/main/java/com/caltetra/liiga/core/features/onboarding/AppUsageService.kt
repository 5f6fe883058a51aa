package com.caltetra.liiga.core.features.onboarding

import com.caltetra.liiga.models.Ad
import io.reactivex.rxjava3.core.Single

/**
 * Most mark calls set the flag that a matching query reads. For example,
 * markShownLocationPermission makes shouldShowLocationPermission return false from then on, and
 * markNotificationsMigrationDone makes notificationsMigrationDone return true.
 */
interface AppUsageService {

    /**
     * Track app launches.
     * Call this to increment the app launch counter.
     */
    fun trackAppLaunch()

    /**
     * Should the notification permission be requested from the user?
     */
    fun shouldAskNotificationPermission(): Boolean

    /**
     * Set notifications allowed status.
     * Call this when the user has allowed or disallowed notifications.
     */
    fun markNotificationsAllowed(allowed: Boolean)

    /**
     * Get the starting status of the live standings switch.
     */
    fun isLiveStandingsOn(): Boolean

    /**
     * Set whether live standings is on or not.
     */
    fun markLiveStandingsPreference(on: Boolean)

    /**
     * Get whether OnBoarding is done or not.
     */
    fun isOnBoardingDone(): Single<Boolean>

    /**
     * Mark OnBoarding as done.
     */
    fun markOnBoardingDone()

    /**
     * Mark location permission shown
     */
    fun markShownLocationPermission()

    /**
     * Checks if there is a need to alert the location permission to the user.
     * @return true if requesting the permission is needed for background location
     */
    fun shouldShowLocationPermission(): Boolean

    /**
     * Mark notifications migration done
     */
    fun markNotificationsMigrationDone()
    /**
     * Mark initial notifications subscriptions cleared
     */
    fun markInitialClearNotificationSubscriptionsDone()

    /**
     * Has migration already been performed
     */
    fun notificationsMigrationDone(): Boolean

    /**
     * @return true if notifications subscriptions were already cleared once.
     */
    fun initialClearNotificationSubscriptionsDone(): Boolean

    /**
     * Mark OnBoarding reset as done.
     */
    fun markResetDone()

    /**
     * Has an OnBoarding reset already been performed.
     */
    fun isResetDone(): Boolean

    /**
     * Reset app OnBoarding status.
     */
    fun resetOnBoardingStatus()


    /**
     * Track interaction with an Ad
     * @param ad to track
     */
    fun trackRoadBlockAdClick(ad: Ad)

    /**
     * Check if we should show a roadblock add
     * @param ad Ad to check
     * @return true means we should show an roadBlock ad.
     */
    fun shouldShowRoadBlock(ad: Ad): Boolean

    /**
     * AppUsageServiceImpl returns true here unless a stored value says otherwise.
     */
    fun shouldShowMaintenanceBanner(): Boolean
}
