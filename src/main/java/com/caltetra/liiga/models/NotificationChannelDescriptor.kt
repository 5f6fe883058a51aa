/*
 * Describes a notification channel by its string ID, a title resource, and optional description
 * and sound resources. The companion holds the known channel IDs.
 */
package com.caltetra.liiga.models

data class NotificationChannelDescriptor(
    val channelId: String,
    val channelTitleResID: Int,
    val channelDescriptionRedId: Int?,
    val notificationSoundResId: Int? = null
) {
    /**
     * Callers compare channelId against these values, as favoriteTeamGoalChannel does.
     */
    companion object {
        const val CHANNEL_ID_NATIVE_NOTIFICATION_SETTINGS = "CHANNEL_ID_NATIVE_NOTIFICATION_SETTINGS"
        const val CHANNEL_ID_GAME_EVENT_MESSAGES = "CHANNEL_ID_GAME_EVENT_MESSAGES"
        const val CHANNEL_ID_INFO_MESSAGES = "CHANNEL_ID_INFO_MESSAGES"
        const val CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE = "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE"
    }
}
