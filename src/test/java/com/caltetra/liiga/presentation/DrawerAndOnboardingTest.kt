/*
 * Tests the drawer menu that MenuServiceImpl builds from the bundled menu_conf and remote config,
 * a fannex row tapped while signed out, the onboarding flow into MainActivity, the location prompt
 * and the notification channels. menuWith builds its own MenuServiceImpl around a proxy
 * RemoteConfigService, so menu parsing is tested without the app's remote config. The other tests
 * build activities with Robolectric and read the app's DI component. The fannex test gives its
 * remote menu to the app through a system property and clears it in finally, so later tests see
 * the bundled menu again.
 */
package com.caltetra.liiga.presentation

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.menu.MenuServiceImpl
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.models.MenuRow
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemAdapter
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm
import com.caltetra.liiga.presentation.ui.menu.list.MenuSubtitleVm
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginMainFragment
import com.caltetra.liiga.presentation.ui.dialogs.LocationPermissionDialog
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer (a fannex row too), onboarding, the location prompt and the notification channels. */
@RunWith(RobolectricTestRunner::class)
class DrawerAndOnboardingTest {

    /** The menu configuration MenuServiceImpl reads when remote config holds [remote]. */
    private fun menuWith(remote: String): Map<String, List<MenuRow>> {
        // The proxy answers only getDrawerMenuConfiguration; any other method returns null, and a
        // proxy returning null from a method with a primitive return type throws a
        // NullPointerException.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            if (method.name == "getDrawerMenuConfiguration") remote else null
        } as RemoteConfigService
        // blockingGet waits for loadMenuConf, so the map is complete on return.
        return MenuServiceImpl(app, R.raw.menu_conf, Gson(), config).loadMenuConf().blockingGet()
    }

    @Test
    fun drawerListsTheConfiguredRowsUnderTheirSubtitles() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
        idleUntil { (list.adapter as MenuItemAdapter).dataSource != null }
        val titles = (list.adapter as MenuItemAdapter).dataSource!!.mapNotNull {
            (it as? MenuSubtitleVm)?.titleText ?: (it as? MenuItemVm)?.titleText
        }
        // With an empty remote value the service gives the bundled menu, flattened here as each
        // subtitle followed by its row titles, in map order.
        val configured = menuWith("").flatMap { (subtitle, rows) -> listOf(subtitle) + rows.map { it.title } }
        // Filtering the drawer to the configured titles checks their order while allowing rows the
        // app adds itself, such as settings first and Lisenssit last.
        assertEquals(configured, titles.filter { it in configured })
        assertEquals(app.getString(R.string.menu_title_settings), titles.first())
        assertEquals("Lisenssit", titles.last())
    }

    @Test
    fun validRemoteMenuIsUsedAndAMalformedOrIncompleteOneFallsBackToTheBundledMenu() {
        val bundled = menuWith("")
        // The first remote menu is valid and replaces the bundled one. A row without url counts as
        // incomplete, and text that is not JSON counts as malformed; either way the whole bundled
        // map comes back.
        val remote = """{"OMAT":[{"title":"Kauppa","type":"ext_link","url":"https://shop.example"}]}"""
        assertEquals(listOf("Kauppa"), menuWith(remote)["OMAT"]?.map { it.title })
        assertEquals(bundled, menuWith("""{"OMAT":[{"title":"Kauppa","type":"ext_link"}]}"""))
        assertEquals(bundled, menuWith("{not json"))
    }

    @Test
    fun aFannexRowTappedWhileSignedOutOpensTheLoginOnce() {
        // The property must be set before MainActivity is built, because the menu is loaded while
        // the activity starts.
        System.setProperty("remoteconfig.android_menu_conf", """{"OMAT":[{"title":"Fanisivu","type":"fannex","url":"https://fannex.example/hpk"}]}""")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
            val rows = { (list.adapter as MenuItemAdapter).dataSource.orEmpty() }
            idleUntil { rows().any { (it as? MenuItemVm)?.titleText == "Fanisivu" } }
            val row = rows().indexOfFirst { (it as? MenuItemVm)?.titleText == "Fanisivu" }
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
            // list is scrolled to the row first.
            list.scrollToPosition(row)
            idleUntil { list.findViewHolderForAdapterPosition(row) != null }
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idleUntil()
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            // Exactly one login fragment and one fannex screen view: a single tap must not open
            // the login twice.
            assertEquals(1, all(activity.supportFragmentManager).count { it is AccountLoginMainFragment })
            assertEquals(1, FirebaseAnalytics.getInstance(app).events.count { it.second?.getString("screen_name") == "fannex" })
        } finally {
            System.clearProperty("remoteconfig.android_menu_conf")
        }
    }

    @Test
    fun lastOnboardingPageOpensMainActivityAndMarksOnboardingDone() {
        val intent = Intent(app, OnBoardingActivity::class.java).putExtra("seasonCardRedeemToken", "abc")
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val next = activity.findViewById<Button>(R.id.onBoardingNextPageButton)
        // With n onboarding screens, n - 1 clicks reach the last page; with 4 screens, 3 clicks.
        // There the button reads on_boarding_ready, and the next click finishes onboarding.
        repeat(TeamConfImpl.onBoardingScreens.size - 1) { next.performClick(); idleUntil() }
        assertEquals(app.getString(R.string.on_boarding_ready), next.text.toString())
        next.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The redeem token from the onboarding intent must be passed on to MainActivity.
        assertEquals("abc", started.getStringExtra("seasonCardRedeemToken"))
        val usage = app.getDiComponent().appUsageService()
        assertTrue(usage.isOnBoardingDone().blockingGet())
        assertFalse(usage.shouldShowLocationPermission())
    }

    @Test
    fun locationPromptAsksForLocationAndOnceClosedIsNotShownAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.navigationManager as LiigaMainNavigationManager).openLocationPermissionDialog()
        idleUntil()
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<LocationPermissionDialog>().single()
        // Tapping the permission button requests fine location but leaves the prompt marked as
        // still to show.
        prompt.requireView().findViewById<Button>(R.id.givePermissionButton).performClick()
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertTrue(app.getDiComponent().appUsageService().shouldShowLocationPermission())

        // Only closing the dialog removes it and clears shouldShowLocationPermission.
        prompt.requireView().findViewById<Button>(R.id.closeButton).performClick()
        idleUntil()
        assertTrue(activity.supportFragmentManager.fragments.none { it is LocationPermissionDialog })
        assertFalse(app.getDiComponent().appUsageService().shouldShowLocationPermission())
    }

    @Test
    fun appRegistersTheChannelsWithTheTeamGoalSound() {
        val manager = app.getSystemService(NotificationManager::class.java)
        val goal = manager.getNotificationChannel("CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE")
        // The sound URI is built from the package name and the raw resource id, and the number of
        // registered channels must equal TeamConfImpl's list.
        assertEquals("android.resource://${app.packageName}/${R.raw.hpk_maalilaulu}", goal.sound.toString())
        assertEquals(TeamConfImpl.notificationChannels.size, manager.notificationChannels.size)
    }
}
