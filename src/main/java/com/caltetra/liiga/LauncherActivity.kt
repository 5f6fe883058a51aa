/*
 * Picks the first screen at app start while holding the splash screen. The flow runs in this
 * order: the remote config fetch, then a game cache preload, then an onboarding status read, then
 * launchApp. The splash waits on isPreLoading, which turns false only when the status read ends.
 * Both Rx chains share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.caltetra.liiga

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class LauncherActivity : AppCompatActivity() {

    var remoteConfigListener: (() -> Unit)? = null

    /**
     * Filled only when the launching intent's data URI has a "token" query parameter, and
     * forwarded to the next activity by launchApp.
     */
    var seasonCardRedeemToken: String? = null
    private var isPreLoading: Boolean = true
    private var disposable = CompositeDisposable()

    val SEASON_CARD_REDEEM_TOKEN = "seasonCardRedeemToken"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.data?.getQueryParameter("token")?.let {
            Timber.v("Redeem token received")
            seasonCardRedeemToken = it
        }

        // keep the splash screen visible until pre-loading is finished
        installSplashScreen().setKeepOnScreenCondition { isPreLoading }
        setContentView(R.layout.activity_splash)

        getDiComponent().remoteConfigService().also {
            // The listener is set before fetchAndActivate, so the game preload starts from the
            // fetch callback.
            it.fetchListener = {
                fetchGames()
            }
            it.fetchAndActivate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    private fun fetchGames() {
        // Work runs on the io scheduler and results come back on the main thread. A failed preload
        // still continues to the onboarding check, so only the data is lost, not the launch.
        disposable.add(
            getDiComponent().gameStore().prepPopulateCurrentSeasonGameCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.v("Preload done. Launch app")
                        checkNeedForOnBoarding()
                    },
                    {
                        Timber.e(it, "GameDate pre-loading failed. Launch app without data.")
                        checkNeedForOnBoarding()
                    })
        )
    }

    private fun checkNeedForOnBoarding() {
        val appUsageService = getDiComponent().appUsageService()
        disposable.add(
            appUsageService
                .isOnBoardingDone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isPreLoading = false }
                .subscribe(
                    { onBoardingDone ->
                        Timber.v("OnboardingDone: %s", onBoardingDone)
                        // The status is cleared once per install. For example, with done=true and
                        // resetDone=false, onboarding is cleared and shown again. On the next
                        // start, resetDone=true, so MainActivity opens.
                        if (onBoardingDone && !appUsageService.isResetDone()) {
                            appUsageService.resetOnBoardingStatus()
                            appUsageService.markResetDone()
                            launchApp(false)
                        } else {
                            appUsageService.markResetDone()
                            launchApp(onBoardingDone)
                        }
                    },
                    {
                        Timber.e(it, "Failed to read onBoarding status")
                        // launch the app, even if reading failed
                        launchApp(true)
                    }))
    }

    private fun launchApp(onBoardingDone: Boolean) {
        Timber.v("LaunchApp. OnBoarding done: %s", onBoardingDone)
        val onBoardingScreens = TeamConfImpl.onBoardingScreens
        val screensPresent = onBoardingScreens != null && onBoardingScreens.isNotEmpty()

        // Onboarding opens only if it isn't done and at least one screen is configured. An empty
        // list skips it.
        val intent = if (!onBoardingDone && screensPresent) {
            Intent(this, OnBoardingActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
        seasonCardRedeemToken?.let {
            intent.putExtra(SEASON_CARD_REDEEM_TOKEN, it)
        }

        getDiComponent().appUsageService().trackAppLaunch()

        startActivity(intent)
        finish()
    }
}
