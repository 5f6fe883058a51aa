/*
 * Prebuilds, on first use of the object, one system settings Intent for each of three notification
 * channel ids, keyed by that id, so a caller can open one channel's settings screen.
 */
package com.caltetra.liiga.presentation.notifications

import android.annotation.TargetApi
import android.content.Intent
import android.provider.Settings

object ChannelDescriptors {
    /**
     * Channel settings screens exist only from API 26.
     */
    @TargetApi(26)
    val channelSettingsIntentMap = mapOf(
        "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE" to getChannelSettingsIntent("CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE"),
        "CHANNEL_ID_GAME_EVENT_MESSAGES" to getChannelSettingsIntent("CHANNEL_ID_GAME_EVENT_MESSAGES"),
        "CHANNEL_ID_INFO_MESSAGES" to getChannelSettingsIntent("CHANNEL_ID_INFO_MESSAGES")
    )

    @TargetApi(26)
    private fun getChannelSettingsIntent(channelId: String) = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        .apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, "com.caltetra.liiga")
            putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        }
}
