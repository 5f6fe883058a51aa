/*
 * Plays the broadcast audio stream from a foreground service built around an ExoPlayer created in
 * onCreate. Binding with an intent loads the URL from BROADCAST_URL without starting playback, and
 * the binder hands the player to the client. Start commands carry a PLAY_PAUSE_ACTION extra.
 * START_PLAY takes audio focus, plays, shows the media notification and starts analytics.
 * PAUSE_PLAY drops focus, stops the service and schedules AnalyticsEventSendWorker to send the
 * stored analytics later. The companion isRunning LiveData tracks whether playback is on, for
 * observers outside the service.
 */
package com.caltetra.liiga.presentation.ui.audioplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.analytics.RadioAnalyticsService
import com.caltetra.liiga.di.android.getDiComponent
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LiigaBroadcastPlayerService : Service() {

    companion object {
        const val PLAY_BUTTON_ENABLED = "play_button_ENABLED"
        const val PLAY_BUTTON_INVISIBLE = "play_button_INVISIBLE"
        const val PLAY_BUTTON_DISABLED = "play_button_disabled"
        /**
         * Used as the notification id for startForeground, notify and cancel.
         */
        const val NOTIFICATION_CHANNEL = 15
        const val BROADCAST_URL = "broadcast_url"
        const val GAME_TITLE = "game_title"
        /**
         * Values of the PLAY_PAUSE_ACTION int extra. onStartCommand reads it with -1 as the
         * default, so an intent without it requests focus and then hits the empty else branch.
         */
        const val START_PLAY = 1
        const val PAUSE_PLAY = 0
        const val PLAY_PAUSE_ACTION = "play_pause"

        /**
         * Written with postValue, so it can be updated from any thread. It becomes true after
         * START_PLAY and false on pause, task removal and destroy, and holds no value until the
         * first post.
         */
        var isRunning: MutableLiveData<Boolean> = MutableLiveData()
    }

    /**
     * Created in onCreate, which the service lifecycle runs before onBind and onStartCommand, so
     * both can use it directly.
     */
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var audioManager: AudioManager
    private lateinit var radioAnalyticsService: RadioAnalyticsService
    lateinit var manager: NotificationManager

    /**
     * Built once in onCreate and reused for every request and abandon, so abandoning releases the
     * same request that was granted.
     */
    private lateinit var audioFocusRequest: AudioFocusRequestCompat
    private lateinit var audioFocusListener: MyAudioFocusChangeListener
    /**
     * Replaced on each displayNotification call after the previous one is released; onDestroy
     * releases the last one.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * Overwritten from GAME_TITLE on every start command that has an intent and used as the
     * notification title; null if the extra is absent.
     */
    var title: String? = ""

    /**
     * Builds the media session and notification and promotes the service to the foreground. It
     * runs on every START_PLAY, so each play rebuilds both.
     */
    private fun displayNotification() {
        // From Android 12 a PendingIntent must state its mutability; this one is immutable, and
        // below 12 only FLAG_UPDATE_CURRENT is set.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // The stop button sends this service a PAUSE_PLAY command, so stopping from the
        // notification takes the same onStartCommand path as a pause from the app.
        val intenttostopfrombutton = Intent(this, LiigaBroadcastPlayerService::class.java)
        intenttostopfrombutton.putExtra(PLAY_PAUSE_ACTION, PAUSE_PLAY)
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
        // update its extras.
        val pendingIntenttostopfrombutton = PendingIntent.getService(this, 0, intenttostopfrombutton, flag)
        val icon = BitmapFactory.decodeResource(resources, R.drawable.logo)

        // The session's playback state declares no standard actions, only this custom stop action,
        // which the callback below handles.
        val stateBuilder: PlaybackStateCompat.Builder = PlaybackStateCompat.Builder()
            .addCustomAction(
                PlaybackStateCompat.CustomAction.Builder(
                    "CUSTOM_STOP_PLAY",
                    getString(R.string.stop_broadcast),
                    R.drawable.ic_close
                ).build()
            )

        // Releasing the old session before creating the new one keeps a single session alive
        // across repeated START_PLAY commands.
        mediaSession?.release()
        val mMediaSession = MediaSessionCompat(this, "TAG")
        mediaSession = mMediaSession
        mMediaSession.setPlaybackState(stateBuilder.build())
        mMediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onCustomAction(action: String?, extras: Bundle?) {
                super.onCustomAction(action, extras)
                // Forwards the custom action to the same stop PendingIntent that the notification
                // button uses.
                if (action.equals("CUSTOM_STOP_PLAY")) {
                    pendingIntenttostopfrombutton.send()
                }
            }
        })

        val metadata = MediaMetadataCompat.Builder()
        metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, icon)
        mMediaSession.setMetadata(metadata.build())

        // The "Default" channel id set here is replaced by "ID" on Android O and later.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "Default")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.logo)
            .setLargeIcon(icon)
            .setOngoing(true)
            .addAction(
                R.drawable.ic_close,
                getString(R.string.stop_broadcast),
                pendingIntenttostopfrombutton
            )
            .setStyle(
                MediaStyle()
                    .setMediaSession(mMediaSession.sessionToken)
                    .setShowActionsInCompactView(0)
                    .setCancelButtonIntent(pendingIntenttostopfrombutton)
                    .setShowCancelButton(true)
            )
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setShowWhen(false)
            .setSilent(true)

        // Creating the channel on every call is allowed, because an existing channel with the same
        // id is updated rather than duplicated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "ID",
                    getString(R.string.start_broadcast),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = manager
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId("ID")
        }

        val notification: Notification = builder.build()

        // From Android Q the foreground service type is passed explicitly, here media playback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NOTIFICATION_CHANNEL, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            startForeground(NOTIFICATION_CHANNEL, notification)
        }

        manager.notify(
            NOTIFICATION_CHANNEL,
            notification
        )
    }

    /**
     * Position 0 starts the item at its beginning, and prepare begins loading. Sound only starts
     * once playWhenReady is true.
     */
    private fun loadMedia(link: String?) {
        val mediaItem: MediaItem = MediaItem.fromUri(link.toString())
        exoPlayer.setMediaItem(mediaItem, 0)
        exoPlayer.prepare()
    }

    /**
     * cancelAllWork cancels every WorkManager job of the app, then one send is enqueued 30 minutes
     * later. START_PLAY also cancels all work, so resuming within that window drops the pending
     * send.
     */
    private fun scheduleSendAnalytics() {
        WorkManager.getInstance(this).cancelAllWork()
        val oneTimeWorkRequest = OneTimeWorkRequestBuilder<AnalyticsEventSendWorker>()
            .setInitialDelay(30L, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(this).enqueue(oneTimeWorkRequest)
    }

    /**
     * Each bind with an intent clears playWhenReady and loads the URL, so the client gets a
     * prepared but paused player through a new binder.
     */
    override fun onBind(intent: Intent?): IBinder {
        intent?.let {
            exoPlayer.playWhenReady = false
            loadMedia(intent.getStringExtra(BROADCAST_URL))
        }
        return LiigaBroadCastPlayerServiceBinder()
    }

    override fun onCreate() {
        super.onCreate()
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        exoPlayer = ExoPlayer.Builder(this).build()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioFocusListener = MyAudioFocusChangeListener()
        // Requests full focus gain for speech content with media usage; the listener reacts only
        // to permanent loss.
        audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA).build()
            )
            .setOnAudioFocusChangeListener(audioFocusListener).build()
        radioAnalyticsService = getDiComponent(this).radioAnalyticsService()
    }

    /**
     * Abandons focus and releases the session and player so nothing keeps audio after the service
     * ends, then posts false to isRunning for observers.
     */
    override fun onDestroy() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
        mediaSession?.release()
        mediaSession = null
        exoPlayer.release()
        isRunning.postValue(false)
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.let {
            title = intent.getStringExtra(GAME_TITLE)
            // Focus is requested for every command with an intent except PAUSE_PLAY. If it is
            // denied, play is not handled.
            val action = intent.getIntExtra(PLAY_PAUSE_ACTION, -1)
            // A pause is treated as granted without asking, so stopping never depends on focus.
            val request =
                if (action == PAUSE_PLAY) AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                else AudioManagerCompat.requestAudioFocus(audioManager, checkNotNull(audioFocusRequest))
            if (request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                when (action) {
                    // Cancelling all work here also drops any analytics send scheduled by an
                    // earlier pause.
                    START_PLAY -> {
                        exoPlayer.playWhenReady = true
                        isRunning.postValue(true)
                        exoPlayer.play()
                        displayNotification()
                        radioAnalyticsService.start()
                        WorkManager.getInstance(this).cancelAllWork()
                    }
                    PAUSE_PLAY -> {
                        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
                        exoPlayer.playWhenReady = false
                        isRunning.postValue(false)
                        // stopSelf only asks the system to end the service. The lines after it
                        // still run in this call, and onDestroy later abandons focus again and
                        // releases the player.
                        stopSelf()
                        stopForeground(true)
                        manager.cancel(NOTIFICATION_CHANNEL)
                        radioAnalyticsService.pause()
                        // Analytics is paused here; AnalyticsEventSendWorker sends the stored
                        // event 30 minutes later unless a START_PLAY cancels it first.
                        scheduleSendAnalytics()
                    }
                    else -> {
                    }
                }
            } else {
                Timber.e("Audio focus request denied")
            }
        }

        // START_STICKY has the system recreate a killed service, possibly with a null intent,
        // which the let block skips.
        return START_STICKY
    }

    /**
     * When the app's task is removed, the service stops only if the player is actually playing;
     * otherwise it is left as it is.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        if (exoPlayer.isPlaying) {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
            stopForeground(true)
            stopSelf()
            exoPlayer.playWhenReady = false
            isRunning.postValue(false)
        }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Gives bound clients the service's player. The instance becomes released once onDestroy runs.
     */
    inner class LiigaBroadCastPlayerServiceBinder : Binder() {
        val exoPlayerInstance: ExoPlayer
            get() = exoPlayer
    }

    /**
     * Only AUDIOFOCUS_LOSS is handled, by clearing playWhenReady. Transient losses and regained
     * focus leave the player unchanged, and neither the notification nor isRunning is updated.
     */
    inner class MyAudioFocusChangeListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    exoPlayer.playWhenReady = false
                }
            }
        }

    }
}
