/*
 * Posts the app's notifications for geofence events, push messages and test game events. Each
 * public entry point gets a builder from buildNotification, attaches a content PendingIntent
 * chosen from the message kind, and passes it to showNotification. Every notification uses the
 * same numeric id, so the tag decides whether a new one replaces an existing one. Targets are
 * MainActivity with a deep link, or an ACTION_VIEW intent for plain URLs, and all share the flags
 * from getPendingIntentFlags.
 */
package com.caltetra.liiga.presentation.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.notifications.NotificationChannelBuilder
import com.caltetra.liiga.models.favoriteTeamGoalChannel
import com.caltetra.liiga.models.PushMessage
import com.caltetra.liiga.presentation.LiigaMainNavigationManager
import com.caltetra.liiga.presentation.MainActivity
import timber.log.Timber

object NotificationBuilder {
    /**
     * Timings in milliseconds: start at once, vibrate 250, pause 250, vibrate 250.
     */
    private val DEFAULT_VIBRATE_PATTERN = longArrayOf(0, 250, 250, 250)

    private val DEFAULT_SOUND = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Notifications are keyed by tag plus this id, and since the id never varies, posting with an
     * existing tag replaces that notification.
     */
    private const val NOTIFICATION_ID = 1

    private const val GEOFENCE_NOTIFICATION_TAG = "geofence_notification"

    private const val GEOFENCE_SEASON_CARD_NOTIFICATION_TAG = "geofence_season_card"

    private fun buildNotification(
        context: Context,
        channelId: String,
        text: String?,
        playSound: Boolean = true,
        vibrate: Boolean = true,
        autoCancel: Boolean = true,
    ): NotificationCompat.Builder {
        // On API 26 and later the channel's own settings decide sound and vibration, so setSound
        // and setVibrate below only take effect on older versions.
        return NotificationCompat.Builder(context, channelId)
            .setAutoCancel(autoCancel)
            .setContentTitle(context.getString(R.string.app_name))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(context.getColor(R.color.notification_icon_color))
            .apply { if (vibrate) setVibrate(DEFAULT_VIBRATE_PATTERN) }
            .apply {
                // If either the goal channel config or its sound resource id is null,
                // DEFAULT_SOUND is used instead.
                if (playSound && channelId == "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE") {
                    // Use the team's own goal sound when available.
                    val soundUri = TeamConfImpl.notificationChannels.favoriteTeamGoalChannel
                        ?.notificationSoundResId
                        ?.let { Uri.parse(NotificationChannelBuilder.getUriPathForRawSoundFile(context, it)) }
                        ?: DEFAULT_SOUND
                    setSound(soundUri)
                } else if (playSound) {
                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                }
            }
            .apply {
                // A null text leaves only the title; otherwise BigTextStyle lets long messages
                // expand instead of being cut to one line.
                if (text != null) {
                    setContentText(text)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                }
            }
    }

    private fun gameLinkIntent(context: Context, season: String, gameId: String, tag: String): PendingIntent {
        // Only the tag "roster_published" opens the lineup tab; any other tag, such as
        // "goal_scored", opens the events tab.
        val tabTitleRes = when (tag) {
            "roster_published" -> R.string.tab_title_lineup
            else -> R.string.tab_title_events
        }
        val deepLink = LiigaMainNavigationManager.NavUris.buildMatchDetailsUri(
            season = season,
            matchId = gameId,
            initialView = tabTitleRes,
        )
        return PendingIntent.getActivity(
            context,
            0,
            MainActivity.NavigationIntentBuilder.buildNavigationIntent(context, deepLink),
            getPendingIntentFlags(),
        )
    }

    /**
     * From API 31 a mutability flag is required. API 31+ gets FLAG_IMMUTABLE,
     * and older versions none. FLAG_UPDATE_CURRENT is always added, e.g. API 33 gives FLAG_IMMUTABLE
     * | FLAG_UPDATE_CURRENT.
     */
    private fun getPendingIntentFlags(): Int {
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                PendingIntent.FLAG_IMMUTABLE
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                PendingIntent.FLAG_IMMUTABLE
            else ->
                0
        }

        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new Intent's
        // extras instead of keeping the old ones.
        return flags or PendingIntent.FLAG_UPDATE_CURRENT
    }

    private fun homeLinkIntent(context: Context, ) = PendingIntent.getActivity(
        context,
        0,
        MainActivity.NavigationIntentBuilder.buildNavigationIntent(context, null),
        getPendingIntentFlags()
    )

    private fun productLinkIntent(context: Context, productId: String): PendingIntent {
        val deepLink = LiigaMainNavigationManager.NavUris.buildProductDetailsUri(productId)
        val intent = MainActivity.NavigationIntentBuilder.buildNavigationIntent(
            context = context,
            deepLink = deepLink,
        )
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            getPendingIntentFlags()
        )
    }

    private fun seasonCardIntent(context: Context): PendingIntent {
        val deepLink = LiigaMainNavigationManager.NavUris.buildSeasonCardsUri()
        val intent = MainActivity.NavigationIntentBuilder.buildNavigationIntent(
            context = context,
            deepLink = deepLink,
        )
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            getPendingIntentFlags()
        )
    }

    private fun showNotification(context: Context, tag: String, builder: NotificationCompat.Builder) {
        NotificationManagerCompat.from(context).notify(
            tag,
            NOTIFICATION_ID,
            builder.build()
        )
    }

    /**
     * The VIEW intent goes to whichever app handles the parsed URI, not to MainActivity.
     */
    private fun urlLinkIntent(context: Context, url: String) = PendingIntent.getActivity(
        context,
        0,
        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        getPendingIntentFlags()
    )

    fun showGeofenceNotification(
        ctx: Context,
        message: String,
        productId: String?,
        url: String?,
        playSound: Boolean = true,
        vibrate: Boolean = true,
        isSeasonCard: Boolean = false
    ) {
        val channelId = "CHANNEL_ID_INFO_MESSAGES"
        val autoCancel = !isSeasonCard // Season card notifications are not dismissed when tapped.
        val builder = buildNotification(ctx, channelId, message, playSound, vibrate, autoCancel)
            .also {
                // Checked in order: season card, then product id, then URL, then home; e.g.
                // isSeasonCard false, productId null and url set gives urlLinkIntent, and
                // productId wins when both are set.
                val contentIntent = when {
                    isSeasonCard -> seasonCardIntent(ctx)
                    productId != null -> productLinkIntent(ctx, productId)
                    url != null -> urlLinkIntent(ctx, url)
                    else -> homeLinkIntent(ctx)
                }
                it.setContentIntent(contentIntent)
            }
        // Season card and other geofence notifications have separate tags, so at most one of each
        // shows and a new one replaces the old one of its kind.
        showNotification(
            ctx,
            if (isSeasonCard) GEOFENCE_SEASON_CARD_NOTIFICATION_TAG else GEOFENCE_NOTIFICATION_TAG,
            builder
        )
    }

    fun showPushMessageNotification(
        ctx: Context,
        channelId: String,
        pushMessage: PushMessage,
        playSound: Boolean = true,
        vibrate: Boolean = true
    ) {
        // Messages for unregistered channels are logged and dropped without posting.
        if (!TeamConfImpl.hasChannelRegistered(channelId)) {
            Timber.e("Trying to show notification on channel %s which is not listed in TeamConf.", channelId)
            return
        }

        val builder = buildNotification(
            ctx,
            channelId,
            pushMessage.text,
            playSound,
            vibrate
        ).also {
            // Message kinds other than these three link types open the home screen.
            val intent = when (pushMessage) {
                is PushMessage.CommercialInAppLink ->
                    productLinkIntent(ctx, pushMessage.productId)

                is PushMessage.CommercialExternalLink ->
                    urlLinkIntent(ctx, pushMessage.url)

                is PushMessage.GameMessage -> gameLinkIntent(
                    ctx,
                    pushMessage.season,
                    pushMessage.gameId,
                    pushMessage.tag,
                )

                else -> homeLinkIntent(ctx)
            }
            it.setContentIntent(intent)
        }

        // The tag is the message's hash code, so distinct messages normally show side by side
        // while equal hash codes replace each other.
        showNotification(
            ctx,
            pushMessage.hashCode().toString(),
            builder
        )
    }

    fun showTestGameEventNotification(ctx: Context, season: String, gameId: String, tag: String) {
        // Test notifications skip the channel registration check; "goal_scored" uses the goal
        // channel and any other tag the game-event channel.
        val builder = buildNotification(
            ctx,
            if(tag == "goal_scored") "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE" else "CHANNEL_ID_GAME_EVENT_MESSAGES",
            "Test message [game: $season/$gameId, tag: $tag]",
            playSound = false,
            vibrate = false,
        ).also {
            it.setContentIntent(gameLinkIntent(ctx, season, gameId, tag))
        }
        // The fixed tag means each test notification replaces the previous one.
        showNotification(ctx, "test-notification", builder)
    }
}
