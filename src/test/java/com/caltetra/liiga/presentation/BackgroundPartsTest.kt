/*
 * Runs MainActivity, the broadcast player service, the geofence receiver and WorkManager against
 * one StubServer that the whole class shares, and checks the radio, the team configuration, the
 * session token, rink notifications, analytics screen views, the offline error row and the drawer.
 * The server starts once before the first test and stops after the last. Each test builds its own
 * MainActivity through main(). signIn creates real accounts through the authentication service,
 * using the SMS code that the server recorded. Tests that fix Joda's clock rely on realTime to
 * release it after each test, and tab, transition and notifications wrap the steps the tests
 * repeat.
 */
package com.caltetra.liiga.presentation

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.caltetra.liiga.R
import com.caltetra.liiga.geofences.IceRinkTransitionService
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.audioplayer.AnalyticsEventSendWorker
import com.caltetra.liiga.presentation.ui.audioplayer.LiigaBroadcastPlayerService
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsFragment
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemAdapter
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm
import com.caltetra.liiga.stubserver.StubServer
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Clock
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live radio and the background parts, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackgroundPartsTest {
    /**
     * A getter rather than a stored value, so every use asks app for its component at that moment
     * instead of keeping one from construction.
     */
    private val di get() = app.getDiComponent()

    /**
     * The server is kept in the companion so that every test in the class uses the same instance;
     * startBackend and stopBackend bracket the whole class, not each test.
     */
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = startStandInBackend(Clock.systemDefaultZone())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stopStandInBackend()
    }

    /**
     * setCurrentMillisFixed freezes Joda's clock for the rest of the JVM, so without this reset
     * the next test would run at the last fixed instant.
     */
    @After
    fun realTime() = DateTimeUtils.setCurrentMillisSystem()

    /** Signs an account up and in; [authorize] also stores its admin token, as the login screens do. */
    private fun signIn(email: String, phone: String, authorize: Boolean = true) {
        val auth = di.authenticationService()
        // Sign-up, confirmation and login all use the same password; confirmSignUp passes the code
        // the server holds for this email, so the server must have answered signUp before the code
        // is read.
        auth.signUp(email, "salasana1", phone, "Testi", "Käyttäjä", false).blockingAwait()
        auth.confirmSignUp(email, server.lastSmsCode(email)).blockingGet()
        auth.login(email, "salasana1").blockingGet()
        // With authorize = false the admin token is not stored, which is what lets the startup
        // test see MainActivity authorise the session on its own.
        if (authorize) di.adminService().authorizeAccount(auth.getAccessToken().blockingGet()).blockingAwait()
    }

    /**
     * setup() takes the activity through create, start and resume before idleUntil is called
     * without a condition.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil() }

    /**
     * This cast assumes MainActivity's navigationManager is a LiigaMainNavigationManager; any
     * other implementation fails here with a ClassCastException.
     */
    private val MainActivity.nav get() = navigationManager as LiigaMainNavigationManager

    /**
     * Walks the fragment tree depth first, a parent before its children, so fragments nested
     * inside MainNavigationFragment are found as well.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun MainActivity.tab(id: Int) {
        val main = supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) as MainNavigationFragment
        // Setting selectedItemId runs the view's own item selection, as a tap on that tab would.
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        idleUntil()
    }

    /**
     * Taking toString of a missing EXTRA_TEXT gives the text "null", so a notification without
     * text still makes the empty-list assertions fail.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /**
     * Game 7 is opened through the navigation manager. The radio works only within 30 minutes of
     * the start: at start minus 31 minutes a click starts no service, and at start minus 29
     * minutes it starts one with START_PLAY.
     */
    @Test
    fun liveRadioStartsFromGameDetailsOnlyWhileTheGameIsOnAir() {
        val activity = main()
        activity.nav.openGameDetails(di.gameStore().getAllCurrentSeasonGames().blockingFirst().first { it.id == "7" })
        var details: GameDetailsFragment? = null
        // details is assigned inside the condition, so when the wait ends it holds the first
        // GameDetailsFragment that has a view and a loaded game.
        idleUntil { details = activity.supportFragmentManager.all().filterIsInstance<GameDetailsFragment>().firstOrNull { it.view != null }
            details?.viewModel?.gameState?.game != null }
        val start = details!!.viewModel!!.gameState.game!!.startTime
        val radio = details!!.requireView().findViewById<View>(R.id.radioButton)
        // performClick still runs the click listener on a hidden view, so the clicks below
        // exercise the time check even though the button is not shown.
        assertFalse(radio.isShown) // broadcastFeatureEnabled is false in this configuration

        DateTimeUtils.setCurrentMillisFixed(start.minusMinutes(31).millis)
        radio.performClick()
        idleUntil()
        assertNull(shadowOf(app).peekNextStartedService())
        DateTimeUtils.setCurrentMillisFixed(start.minusMinutes(29).millis)
        radio.performClick()
        var started: Intent? = null
        // The sequence takes started services until none are left and discards those without
        // PLAY_PAUSE_ACTION, so the service checked is the first one that carries the action.
        idleUntil { started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.hasExtra(LiigaBroadcastPlayerService.PLAY_PAUSE_ACTION) }; started != null }
        assertEquals(LiigaBroadcastPlayerService.START_PLAY, started!!.getIntExtra(LiigaBroadcastPlayerService.PLAY_PAUSE_ACTION, -1))

        // WorkManager.initialize throws if it has already been initialised in this process, hence
        // the check first.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The service is built from the same intent the click started, then created and given
        // startId 1, as the system would do.
        val service = Robolectric.buildService(LiigaBroadcastPlayerService::class.java, started).create().startCommand(0, 1).get()
        idleUntil { LiigaBroadcastPlayerService.isRunning.value == true }
        assertEquals("TPS - HPK", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        // The same button stops it; the listening time is sent half an hour later.
        radio.performClick()
        // The stop intent is given straight to onStartCommand with startId 2, because the service
        // built above is already running.
        val stop = shadowOf(app).nextStartedService
        assertEquals(LiigaBroadcastPlayerService.PAUSE_PLAY, stop.getIntExtra(LiigaBroadcastPlayerService.PLAY_PAUSE_ACTION, -1))
        service.onStartCommand(stop, 0, 2)
        idleUntil { LiigaBroadcastPlayerService.isRunning.value == false }
        // Exactly one work item tagged with AnalyticsEventSendWorker's class name must exist, and
        // it must still be waiting.
        assertEquals(listOf(WorkInfo.State.ENQUEUED),
            WorkManager.getInstance(app).getWorkInfosByTag(AnalyticsEventSendWorker::class.java.name).get().map { it.state })
    }

    @Test
    fun radioOfAnEndedGameIsOnAirForItsMinutesAfterTheEnd() {
        val activity = main()
        activity.nav.openGameDetails(di.gameStore().getAllCurrentSeasonGames().blockingFirst().first { it.id == "5" })
        var details: GameDetailsFragment? = null
        idleUntil { details = activity.supportFragmentManager.all().filterIsInstance<GameDetailsFragment>().firstOrNull { it.view != null }
            details?.viewModel?.gameState?.game != null }
        val vm = details!!.viewModel!!
        val end = vm.gameState.game!!.endTime!!
        assertFalse(vm.radioOnAir())
        assertTrue(vm.radioOnAir(end.plusMinutes(29)))
        assertFalse(vm.radioOnAir(end.plusMinutes(31)))
    }

    @Test
    fun theStartLoadsTheTeamConfigurationAndPreloadsItsRoadBlockAd() {
        main()
        // The ad subject is filled asynchronously after start, so the wait ends only once it holds
        // a value.
        idleUntil { di.adminService().roadBlockAdSubject.hasValue() }
        assertEquals(server.baseUrl() + "/images/hpk-roadblock.png", di.adminService().roadBlockAdSubject.value!!.imageUrl)
        assertEquals("Kiitos käynnistä, nähdään taas kotipelissä!", di.adminService().getCurrentGoodbyeMessageSync()?.content)
    }

    @Test
    fun theStartAuthorisesASignedInSessionAndItsTokenIsDroppedWhenTheSessionEnds() {
        signIn("ville@example.com", "+358405550011", authorize = false)
        main()
        // Because signIn skipped authorisation, the token can only come from MainActivity's
        // startup; signing out must then remove it.
        idleUntil { di.tokenManager().hasAuthToken() }
        di.authenticationService().signOut().blockingAwait()
        idleUntil { !di.tokenManager().hasAuthToken() }
    }

    /** A transition as Play services fills it into the registered PendingIntent's broadcast; waits for the receiver's lookups. */
    private fun transition(type: Int, error: Int = -1) {
        // Builds the intent with the transition and error extras that Play services puts in; an
        // error of -1 means the event carries no error.
        IceRinkTransitionService().onReceive(app, Intent(app, IceRinkTransitionService::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", type).putExtra("gms_error_code", error))
        // The sleep gives the receiver's lookups time to run off the main thread before idleUntil
        // runs.
        Thread.sleep(500)
        idleUntil()
    }

    @Test
    fun leavingTheRinkSaysNothingToTheSignedOutNorToAnAccountWithoutSeasonCards() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        di.adminService().initTeamConf()
        idleUntil { di.adminService().getCurrentGoodbyeMessageSync() != null }
        // The first exit happens while signed out; the second happens after signing in an account
        // that has no season cards. Neither may post a notification.
        transition(Geofence.GEOFENCE_TRANSITION_EXIT)
        signIn("kalle@example.com", "+358405550012")
        transition(Geofence.GEOFENCE_TRANSITION_EXIT)
        assertEquals(emptyList<String>(), notifications)
    }

    @Test
    fun onAGameDayLeavingAndEnteringTheRinkAreOffByTheFlagForACardHolder() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signIn("matti@example.com", "+358401234567")
        di.adminService().initTeamConf()
        idleUntil { di.adminService().getCurrentGoodbyeMessageSync() != null }
        // An entry, an exit that carries GEOFENCE_NOT_AVAILABLE, and a clean exit each leave the
        // notification list empty.
        transition(Geofence.GEOFENCE_TRANSITION_ENTER)
        transition(Geofence.GEOFENCE_TRANSITION_EXIT, error = GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE)
        assertEquals(emptyList<String>(), notifications)
        transition(Geofence.GEOFENCE_TRANSITION_EXIT)
        assertEquals(emptyList<String>(), notifications)
    }

    @Test
    fun navigationSendsAScreenView() {
        val events = FirebaseAnalytics.getInstance(app).events
        // Formats the latest event as its name, screen_class and screen_name; a missing parameter
        // prints as "null".
        fun last() = events.last().let { (name, params) -> "$name ${params?.getString("screen_class")} ${params?.getString("screen_name")}" }
        val activity = main()
        activity.tab(R.id.navigation_stats)
        assertEquals("screen_view StatsMainFragment tilastot", last())
        // Moving the stats pager to page 1 keeps screen_class and adds the page title to
        // screen_name.
        activity.findViewById<ViewPager>(R.id.statsViewPager).currentItem = 1
        idleUntil()
        assertEquals("screen_view StatsMainFragment tilastot/Tilastot", last())
    }

    @Test
    fun withNoNetworkTheTeamListShowsItsErrorRow() {
        // With no active network info, the connectivity manager reports that the app is offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = main()
        activity.tab(R.id.navigation_team)
        // Passes only once the error_unknown text is found among the texts of the window's views.
        idleUntil { app.getString(R.string.error_unknown) in activity.window.decorView.texts() }
    }

    @Test
    fun theDrawerOffersNoTeamSubscriptionWhileTheServiceIsUnavailable() {
        val list = main().findViewById<RecyclerView>(R.id.menuRecyclerView)
        idleUntil { (list.adapter as MenuItemAdapter).dataSource != null }
        // Only MenuItemVm rows have a type; subtitle rows are dropped by mapNotNull.
        val types = (list.adapter as MenuItemAdapter).dataSource!!.mapNotNull { (it as? MenuItemVm)?.type }
        assertTrue(MenuItemVm.TYPE_SEASON_CARDS in types)
        assertFalse(MenuItemVm.TYPE_TEAM_SUBSCRIPTION in types)
    }
}
