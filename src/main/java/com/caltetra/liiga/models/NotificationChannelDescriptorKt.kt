/*
 * Finds the first descriptor whose ID is the favorite-team goal channel, or null when none
 * matches.
 */
@file:JvmName("NotificationChannelDescriptorKt")

package com.caltetra.liiga.models

val List<NotificationChannelDescriptor>.favoriteTeamGoalChannel: NotificationChannelDescriptor?
    get() = this.firstOrNull { it.channelId == NotificationChannelDescriptor.CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE }
