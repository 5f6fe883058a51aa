/*
 * Holds the state behind the notification settings screens. Three preference streams from the
 * settings service are merged and written into settingsState on the main thread. When account
 * login is enabled, the signed-in flag is tracked from the authentication service. The view model
 * also builds the channel list shown by the channel list screen, with a synthetic settings entry
 * first. The toggle methods only forward to the service: settingsState changes only when the
 * service streams emit.
 */
package com.caltetra.liiga.presentation.ui.settings.notifications

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.notifications.NotificationSettingsService
import com.caltetra.liiga.models.NotificationChannelDescriptor
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class NotificationSettingsViewModel(
        private val settingsService: NotificationSettingsService,
        private val authenticationService: AuthenticationService)
    : ViewModelBase() {

    /**
     * Written only from the combined settings subscription in init, always on the main thread.
     */
    val settingsState = NotificationsSettingsState()

    /**
     * List of available notification channels and their descriptions, used when constructing
     * UI for showing notification settings for the specific notification channels.
     */
    private val notificationChannels = TeamConfImpl.notificationChannels
    /**
     * Synthetic descriptor whose id the channel list click handler compares by string to route
     * taps to login or profile instead of channel settings, so both literals must stay identical.
     */
    private val settingsChannel: NotificationChannelDescriptor = NotificationChannelDescriptor(
            "CHANNEL_ID_NATIVE_NOTIFICATION_SETTINGS",
            R.string.notifications_settings, R.string.notification_settings_title, null)
    /**
     * List of available notification channels with additional item added `settingsChannel`
     * which is special channel for opening global notification settings. Used for constructing the
     * notification channel list UI.
     */
    val notificationChannelsWithSettingsList = listOf(settingsChannel) + notificationChannels
    /**
     * Written on an io thread by the sign-in subscription and read on the main thread by click
     * handlers, hence volatile.
     */
    @Volatile
    var isSignedIn: Boolean = false

    init {
        Timber.v("Init")
        checkLoginState()

        // combineLatest emits only after each of the three streams has emitted at least once, then
        // emits again whenever any one of them does; a later soundOn of false gives a Triple of
        // the latest enabled value, false and the latest vibrate value.
        lifeTimeDisposable += Flowables.combineLatest(
                settingsService.notificationsEnabled().doOnNext {
                    Timber.v("notificationsEnabled: %s", it)
                },
                settingsService.soundOn().doOnNext {
                    Timber.v("soundOn: %s", it)
                },
                settingsService.vibrateOn().doOnNext {
                    Timber.v("vibrateOn: %s", it)
                },
                { notificationsEnabled, soundOn, vibrateOn ->
                    Triple(notificationsEnabled, soundOn, vibrateOn)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (notificationsEnabled, playNotificationSound, vibrateOn) ->
                    Timber.v("Settings loaded. [Enabled: %s, Sound: %s, Vibrate: %s]",
                            notificationsEnabled, playNotificationSound, vibrateOn)
                    // All three fields are set in the same callback, so they update together from
                    // one combined emission.
                    settingsState.notificationsEnabled.set(notificationsEnabled)
                    settingsState.playSound.set(playNotificationSound)
                    settingsState.vibrate.set(vibrateOn)
                }, { throwable ->
                    Timber.e(throwable, "Failed to observe Notification settings")
                })
    }

    private fun checkLoginState() {
        // With login disabled no subscription is made and isSignedIn stays false, so the settings
        // entry always opens login.
        if (TeamConfImpl.accountLoginEnabled) {
            lifeTimeDisposable += authenticationService.signedInState
                    .observeOn(Schedulers.io())
                    .subscribe { signedIn: Boolean ->
                        isSignedIn = signedIn
                    }
        }
    }

    fun toggleNotificationsOn() {
        settingsService.toggleNotificationsEnabled()
    }

    fun togglePlaySound() {
        settingsService.togglePlaySound()
    }

    fun toggleVibrate() {
        settingsService.toggleVibrate()
    }
}
