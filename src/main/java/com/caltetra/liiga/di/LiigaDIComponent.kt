/*
 * Declares the accessors through which the app's dependency graph exposes shared services, the
 * ViewModel factory and the main Fragment view factory to its consumers. Callers depend only on
 * these return types, so the implementing class decides how each instance is created and whether
 * it is shared between calls.
 */
package com.caltetra.liiga.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.analytics.AnalyticsService
import com.caltetra.liiga.core.features.analytics.RadioAnalyticsService
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.games.store.AllGamesStore
import com.caltetra.liiga.core.features.notifications.NotificationSettingsService
import com.caltetra.liiga.core.features.notifications.StarFlightSubscriptionService
import com.caltetra.liiga.core.features.onboarding.AppUsageService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService
import com.caltetra.liiga.core.presentation.navigation.ViewFactory
import com.caltetra.liiga.notifications.NotificationsService

interface LiigaDIComponent {
    fun vmFactory(): ViewModelProvider.Factory

    fun tokenManager(): TokenManager

    fun adminService(): AdminService

    fun gameStore(): AllGamesStore

    fun authenticationService(): AuthenticationService

    /**
     * Same Fragment-typed ViewFactory type that MainViewRegistry.provideMainViewFactory builds.
     */
    fun mainViewFactory(): ViewFactory<Fragment>

    fun analyticsService(): AnalyticsService

    fun radioAnalyticsService(): RadioAnalyticsService

    fun notificationSettings(): NotificationSettingsService

    fun appUsageService(): AppUsageService

    fun seasonCardsService(): SeasonCardsService

    fun notificationsService(): NotificationsService

    fun remoteConfigService(): RemoteConfigService

    fun startFlightSubscriptionService(): StarFlightSubscriptionService
}
