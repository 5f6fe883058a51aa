/*
 * Registers Android notification channels from a list of descriptors, one channel per descriptor,
 * all at default importance. A title is always set from a string resource. A description and a
 * custom sound are added only when the descriptor supplies their resource ids. The sound is
 * addressed by a resource URI built from the app's package name and the raw resource id.
 */
package com.caltetra.liiga.core.features.notifications

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.caltetra.liiga.models.NotificationChannelDescriptor
import timber.log.Timber

object NotificationChannelBuilder {

    @TargetApi(Build.VERSION_CODES.O)
    fun registerNotificationChannels(ctx: Context, descriptors: List<NotificationChannelDescriptor>) {
        Timber.v("registerNotificationChannels: %s", descriptors.size)
        val notificationManager = ctx.getSystemService(NotificationManager::class.java)
        // If the system service is unavailable, nothing is registered and the caller is not told,
        // apart from the log entry.
        if (notificationManager == null) {
            Timber.e("Failed to hook notification manager. Channels not created.")
            return
        }
        for (d in descriptors) {
            val channel = NotificationChannel(d.channelId, ctx.getString(d.channelTitleResID), NotificationManager.IMPORTANCE_DEFAULT)
            d.channelDescriptionRedId?.let {
                channel.description = ctx.getString(it)
            }
            d.notificationSoundResId?.let {
                channel.setSound(
                        Uri.parse(getUriPathForRawSoundFile(ctx, it)),
                        AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                                .build())
            }
            // Creating a channel whose id already exists does not create a duplicate; Android
            // keeps the channel's existing importance and sound settings.
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getUriPathForRawSoundFile(ctx: Context, resId: Int) = "android.resource://${ctx.packageName}/$resId"
}
