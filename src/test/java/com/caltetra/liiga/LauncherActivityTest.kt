/*
 * Launches LauncherActivity under Robolectric and reads the activity it starts next. A first
 * launch with a link opens OnBoardingActivity and passes the link's token query value as the
 * seasonCardRedeemToken extra. Once onboarding is marked done through the DI component, a plain
 * launch opens MainActivity.
 */
package com.caltetra.liiga

import android.content.Intent
import android.net.Uri
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash opens onboarding on the first run, MainActivity later, and hands a link's token on. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    /**
     * Polls with idleUntil until the launcher has started an activity, then returns that intent.
     */
    private fun launch(intent: Intent): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        var next: Intent? = null
        idleUntil { next = shadowOf(launcher).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun firstRunOpensOnboardingWithTheTokenAndALaterRunOpensMainActivity() {
        // The token query parameter "abc" is expected to arrive unchanged as the extra.
        val first = launch(Intent(Intent.ACTION_VIEW, Uri.parse("hpk://redeem.app.example/?token=abc")))
        assertEquals(OnBoardingActivity::class.java.name, first.component?.className)
        assertEquals("abc", first.getStringExtra("seasonCardRedeemToken"))

        // Without this the second launch would take the first-run path again.
        app.getDiComponent().appUsageService().markOnBoardingDone()
        val later = launch(Intent(app, LauncherActivity::class.java))
        assertEquals(MainActivity::class.java.name, later.component?.className)
    }
}
