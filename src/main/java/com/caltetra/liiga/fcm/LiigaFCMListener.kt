/*
 * Turns incoming push messages into local notifications. Each received message's data map is
 * parsed against the team's configured notification channels and team id, then shown with the
 * user's current sound and vibration settings. The settings service is fetched from the dependency
 * component in onCreate, which Android runs before delivering any message to the service.
 */
package com.caltetra.liiga.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.notifications.NotificationSettingsService
import com.caltetra.liiga.core.features.notifications.PushMessagePayloadParser
import com.caltetra.liiga.core.features.onboarding.AppUsageService
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.notifications.NotificationBuilder
import timber.log.Timber

class LiigaFCMListener : FirebaseMessagingService() {

    private lateinit var notificationSettings: NotificationSettingsService
    private lateinit var appUsageService: AppUsageService

    override fun onCreate() {
        super.onCreate()
        // Both lateinit fields are assigned only here, and reading one before onCreate throws.
        notificationSettings = getDiComponent(this).notificationSettings()
        appUsageService = getDiComponent(this).appUsageService()
    }

    private fun handlePayLoadMessage(data: Map<String, String>) {
        try {
            // With no channels configured, the message is only logged and nothing is shown.
            if (TeamConfImpl.notificationChannels.isEmpty()) {
                Timber.e("No notification channels registered. Check TeamConfImpl!")
                return
            }

            val (channelId, message) = PushMessagePayloadParser.parse(
                data,
                listOf(TeamConfImpl.liigaApiTeamId ?: "N/A"),
                TeamConfImpl.notificationChannels
            )
            NotificationBuilder.showPushMessageNotification(
                application,
                channelId,
                message,
                notificationSettings.getPlaySoundSnapShot(),
                notificationSettings.getVibrateSnapShot()
            )
        } catch (throwable: Throwable) {
            // Any parse or display failure is logged and swallowed, so onMessageReceived returns
            // normally.
            Timber.e(throwable, "Failed to handle PayLoadMessage.")
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.v("onMessageReceived: %s. Payload: %s", remoteMessage, remoteMessage.data)

        remoteMessage.data.let { handlePayLoadMessage(it) }
    }
}
