/*
 * Tests MainActivity under Robolectric with the real app component: switching bottom navigation
 * tabs and going back, opening a product from a navigation link, when the road-block ad appears,
 * and the in-app update flow. Each test builds the activity from buildNavigationIntent, optionally
 * with a link, and drains the main looper with idleUntil before checking fragments or snackbar
 * text. The update tests put the update library's FakeAppUpdateManager into the activity by
 * reflection. They then drive it through offer, acceptance and download, ending in completion or
 * failure.
 */
package com.caltetra.liiga.presentation

import android.net.Uri
import android.widget.TextView
import com.caltetra.liiga.R
import com.caltetra.liiga.core.presentation.AppUpdateActivity
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.presentation.LiigaMainNavigationManager.NavUris
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.ads.RoadBlockAdFragment
import com.caltetra.liiga.presentation.ui.games.SeasonGamesFragment
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeFragment
import com.caltetra.liiga.presentation.ui.products.ProductsMainFragment
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsFragment
import com.caltetra.liiga.presentation.ui.stats.StatsMainFragment
import com.caltetra.liiga.presentation.ui.team.TeamFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import io.reactivex.rxjava3.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tabs, links, the road-block ad and the in-app update: MainActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Every test starts MainActivity from the intent buildNavigationIntent returns, with [uri] as
     * the link to open or null for none.
     */
    private fun start(uri: Uri? = null) = Robolectric.buildActivity(MainActivity::class.java,
        MainActivity.buildNavigationIntent(app, uri)).setup()

    @Test
    fun eachTabShowsItsFragmentAndBackReturnsHome() {
        val activity = start().get()
        val main = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) as MainNavigationFragment
        val nav = main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Home is last in the map, so the loop ends with the home tab selected; each entry checks
        // which fragment is now in the main view container.
        mapOf(
            R.id.navigation_matches to SeasonGamesFragment::class.java,
            R.id.navigation_stats to StatsMainFragment::class.java,
            R.id.navigation_team to TeamFragment::class.java,
            R.id.navigation_coupons to ProductsMainFragment::class.java,
            R.id.navigation_home to TeamHomeFragment::class.java,
        ).forEach { (item, screen) ->
            nav.selectedItemId = item
            idleUntil()
            assertTrue(screen.isInstance(main.childFragmentManager.findFragmentById(R.id.mainViewFragmentContainer)))
        }
        // Back from another tab returns to the home tab instead of finishing the activity.
        nav.selectedItemId = R.id.navigation_stats
        activity.onBackPressed()
        idleUntil()
        assertEquals(R.id.navigation_home, nav.selectedItemId)
    }

    @Test
    fun productLinkOpensThatProductAndALinkWithoutIdIsIgnored() {
        // The activity is started on a product link for p42 and then receives, through newIntent,
        // a product link whose id is empty.
        val controller = start(NavUris.buildProductDetailsUri("p42"))
        idleUntil()
        controller.newIntent(MainActivity.buildNavigationIntent(app, Uri.parse("//navigation.app.example/details/product/")))
        idleUntil()
        val opened = controller.get().supportFragmentManager.fragments.filterIsInstance<ProductDetailsFragment>()
        // Exactly one details fragment, for p42, shows that the link without an id opened nothing.
        assertEquals(listOf("p42"), opened.map { it.requireArguments().getString("arg_product_id") })
    }

    @Test
    fun roadBlockAdIsNotShownOnTheFirstLaunchButOnALaterOne() {
        val di = app.getDiComponent()
        (di.adminService().roadBlockAdSubject as SingleSubject<Ad>).onSuccess(Ad(null, "https://ad.example", null, "roadblock"))
        // Each trackAppLaunch counts one launch: the first activity runs after one, the second
        // after two.
        di.appUsageService().trackAppLaunch()
        val first = start().get()
        idleUntil()
        assertTrue(first.supportFragmentManager.fragments.none { it is RoadBlockAdFragment })

        di.appUsageService().trackAppLaunch()
        val later = start().get()
        // The wait is itself the assertion: idleUntil fails the test if no road-block fragment
        // appears.
        idleUntil { later.supportFragmentManager.fragments.any { it is RoadBlockAdFragment } }
    }

    /** Google Play is out of reach: the update library's own fake stands in for it. */
    private fun offerUpdate(activity: MainActivity) = FakeAppUpdateManager(activity).also { play ->
        AppUpdateActivity::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(activity, play)
        // The steps must run in this order: an update becomes available, the activity's check
        // shows the confirmation dialog, and only then can the user accept and the download start.
        // The 2 is the available version code.
        play.setUpdateAvailable(2)
        activity.requestUpdateIfAvailable()
        idleUntil()
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
    }

    /**
     * Null when no snackbar is on screen, so a missing snackbar fails the equality check instead
     * of throwing.
     */
    private fun snackbarText(activity: MainActivity) = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun acceptedUpdatePromptsARestartThatInstallsItAndAFailedOneSaysSo() {
        val activity = start().get()
        val play = offerUpdate(activity)
        play.downloadCompletes()
        idleUntil()
        assertEquals(activity.getString(R.string.app_update_downloaded), snackbarText(activity))
        // The snackbar's action starts the install, which the fake manager reports as its install
        // splash screen being visible.
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(play.isInstallSplashScreenVisible)

        // A second activity gets its own fake manager for the failure path.
        val other = start().get()
        offerUpdate(other).downloadFails()
        idleUntil()
        assertEquals(other.getString(R.string.error_app_update_failed), snackbarText(other))
    }
}
