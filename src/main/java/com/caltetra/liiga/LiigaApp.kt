/*
 * Sets up the process at start: logging, the Rx error hook, Joda time zones and the Dagger
 * component, in that order. On API 26+ it also registers notification channels, and it starts
 * authentication when the team config allows login. getDiComponent builds the component lazily if
 * it is still null and caches it.
 */
package com.caltetra.liiga

import android.annotation.TargetApi
import android.app.Application
import android.os.Build
import com.caltetra.liiga.core.features.notifications.NotificationChannelBuilder
import com.caltetra.liiga.core.logging.Logger
import com.caltetra.liiga.core.reactivex.RxErrorHook
import com.caltetra.liiga.di.AppModule
import com.caltetra.liiga.di.DaggerLiigaDIComponent
import com.caltetra.liiga.di.LiigaDIComponent
import com.caltetra.liiga.di.ServiceModule
import net.danlew.android.joda.JodaTimeAndroid
import timber.log.Timber

class LiigaApp : Application() {

    private var _diComponent: LiigaDIComponent? = null
    fun getDiComponent(): LiigaDIComponent {
        val component = _diComponent ?: DaggerLiigaDIComponent.builder()
            .appModule(AppModule(this))
            .serviceModule(ServiceModule())
            .build()
        _diComponent = component
        return component
    }

    override fun onCreate() {
        Timber.v("onCreate")
        super.onCreate()
        init()
    }

    private fun init() {
        Logger.initLogger("hpk", false, true)

        RxErrorHook.init()
        JodaTimeAndroid.init(this)
        // This replaces any component built earlier by getDiComponent, so later calls return this
        // one.
        _diComponent = DaggerLiigaDIComponent.builder()
            .appModule(AppModule(this))
            .serviceModule(ServiceModule())
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initNotificationChannels()
        }

        // The authentication service is only initialized when login is enabled for the team.
        if (TeamConfImpl.accountLoginEnabled) {
            getDiComponent().authenticationService().initAuthenticationService()
        }

        Timber.v("Init done for: %s.", "com.liiga.hpk")
    }

    @TargetApi(26)
    fun initNotificationChannels() {
        Timber.v("Init channels")
        NotificationChannelBuilder.registerNotificationChannels(this, TeamConfImpl.notificationChannels)
    }
}
