/*
 * Tests the app's notification features under Robolectric against a StubServer started once per
 * class, before the app is created. It covers the drawer's channel list and its system settings
 * links, the settings toggles, the all-games and single-game sheets, incoming FCM pushes, push tag
 * sync, subscription upkeep and the messages inbox. Tests act through MainActivity and its
 * navigation manager or call the app component's services directly. They then poll with idleUntil
 * until the Room preferences row, the stored subscription tags or the posted notifications reach
 * the expected state. A posted notification's content intent is replayed into a new MainActivity
 * to check where its tap leads.
 */
package com.caltetra.liiga.presentation

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.R
import com.caltetra.liiga.fcm.LiigaFCMListener
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginMainFragment
import com.caltetra.liiga.presentation.ui.dialogs.AllGamesNotificationsDialog
import com.caltetra.liiga.presentation.ui.dialogs.SingleGameNotificationsDialog
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsFragment
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.TimelineFragment
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemAdapter
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm
import com.caltetra.liiga.presentation.ui.messaging.MessagingFragment
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsFragment
import com.caltetra.liiga.presentation.ui.settings.notifications.NotificationChannelsFragment
import com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsFragment
import com.caltetra.liiga.stubserver.StubServer
import com.google.firebase.messaging.RemoteMessage
import com.liiga.room.LiigaDb
import com.liiga.room.entities.NotificationPrefs
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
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
import storage.SubscriptionStorage

/** Notification settings and sheets, incoming pushes, push tag sync, subscription upkeep and the messages inbox. */
@RunWith(RobolectricTestRunner::class)
class NotificationsAreaTest {
    /**
     * Read through the app on each use, so it is the component of the application Robolectric
     * built for the current test.
     */
    private val di get() = app.getDiComponent()

    companion object {
        private lateinit var server: StubServer

        /** Runs before Robolectric creates the app; the server's day is fixed at noon so today's 08:00 message is out. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val helsinki = ZoneId.of("Europe/Helsinki")
            val noon = LocalDate.now(helsinki).atTime(LocalTime.NOON).atZone(helsinki).toInstant()
            server = startStandInBackend(Clock.fixed(noon, helsinki))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stopStandInBackend()
    }

    /**
     * Drains the main looper after setup so the first screen and its pending main-thread work are
     * done before the test continues.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idleUntil() }

    private val MainActivity.nav get() = navigationManager as LiigaMainNavigationManager

    /** The newest fragment of type T (dialogs included) whose view is up. */
    private inline fun <reified T : Fragment> MainActivity.shown(): View {
        var view: View? = null
        // Only the activity's top-level fragments are searched. A dialog shown through the
        // activity's fragment manager is among them, but a fragment nested in another fragment is
        // not.
        idleUntil { view = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.view; view != null }
        return view!!
    }

    /**
     * findViewsWithText matches any text that contains the string, ignoring case, so single()
     * fails if no view matches or a second view's text also contains the label.
     */
    private fun View.withText(res: Int) =
        ArrayList<View>().also { findViewsWithText(it, context.getString(res), View.FIND_VIEWS_WITH_TEXT) }.single()

    /** The list's rows once it has [count] of them, laid out so each has its view. */
    private fun RecyclerView.rows(count: Int): List<View> {
        // The count must match exactly: a list still filling, or one with an extra row, keeps the
        // wait going until it times out.
        idleUntil { (adapter?.itemCount ?: 0) == count }
        // The list's rows get views only after it is measured and laid out. 1080 by 4000 pixels
        // gives them room, and a row that would fall below 4000 has no holder, so the !! throws.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until count).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private val db get() = LiigaDb.getInstance(app)
    /**
     * The current preferences row, taken as the first value the DAO's observable emits.
     */
    private fun prefs() = db.notificationPrefsDao().observe().blockingFirst()

    /**
     * Every notification posted so far, as recorded by the shadow NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Delivers a push with this data payload to the app's FCM listener. */
    private fun push(vararg data: Pair<String, String>) = Robolectric.buildService(LiigaFCMListener::class.java).create().get()
        .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }))

    @Test
    fun drawerNotificationsListTheChannelsAndATapOpensThatChannelsSystemSettings() {
        val activity = main()
        val menu = activity.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter as MenuItemAdapter
        // The drawer menu can be driven only once both its rows and its click handler are set.
        idleUntil { menu.dataSource != null && menu.clickHandlerFunc != null }
        menu.clickHandlerFunc!!(menu.dataSource!!.filterIsInstance<MenuItemVm>().single { it.type == "notifications" })
        val registered = app.getSystemService(NotificationManager::class.java).notificationChannels
        // One row per registered channel plus a leading header row, so the expected count follows
        // whatever channels the app registered.
        val rows = activity.shown<NotificationChannelsFragment>().findViewById<RecyclerView>(R.id.channelsRecyclerView).rows(registered.size + 1)
        val titles = rows.map { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(app.getString(R.string.notifications_settings), titles.first())
        // Compared as sets, so the order of the channel rows does not matter.
        assertEquals(registered.map { it.name.toString() }.toSet(), titles.drop(1).toSet())

        val goal = registered.single { it.id == "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE" }
        rows[titles.indexOf(goal.name.toString())].performClick()
        val settings = shadowOf(activity).nextStartedActivity
        // The tap starts the system's per-channel settings screen, naming this package and the
        // goal channel's id.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(goal.id, settings.getStringExtra(Settings.EXTRA_CHANNEL_ID))
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Signed out, the first row opens the login on its way to the profile.
        rows.first().performClick()
        activity.shown<AccountLoginMainFragment>()
    }

    @Test
    fun legacySettingsTogglesStoreTheirPreferences() {
        val activity = main()
        activity.nav.openNotificationSettingsFragment()
        val screen = activity.shown<NotificationSettingsFragment>()
        // Found by its label; the cast fails if the labelled view is not a CompoundButton.
        val sound = screen.withText(R.string.notification_settings_sound) as CompoundButton
        // Waits for the stored preference to load, with sound starting on.
        idleUntil { sound.isChecked }
        sound.performClick()
        screen.withText(R.string.notification_settings_vibrate).performClick()
        val settings = di.notificationSettings()
        // The stored settings and the switch's own state must all turn off, while the master
        // enabled flag stays on.
        idleUntil { !settings.getPlaySoundSnapShot() && !settings.getVibrateSnapShot() && !sound.isChecked }
        assertTrue(settings.getNotificationsEnabledSnapShot())
    }

    @Test
    fun allGamesSheetStoresItsTargetAndEvents() {
        // Past the one-off migration, a signed-out start leaves all games chosen with no events.
        di.appUsageService().markNotificationsMigrationDone()
        val activity = main()
        // NotificationPrefs is compared by value, so both the target and the event list must
        // match: here all_games and an empty list.
        idleUntil { prefs() == NotificationPrefs("all_games", emptyList()) }
        activity.nav.openNotificationsDialogForAllGames()
        val sheet = activity.shown<AllGamesNotificationsDialog>()
        // The dialog instance itself is needed to reach its view model's state; the view returned
        // above does not give it.
        val state = activity.supportFragmentManager.fragments.filterIsInstance<AllGamesNotificationsDialog>().single()
            .viewModel.notificationPreferencesState
        // Waits until the sheet has loaded the stored prefs and shows the all-games target on.
        idleUntil { state.prefsLoaded.get() && state.targetAllGamesOn.get() }
        sheet.withText(R.string.notifications_dialog_goals).performClick()
        // One tap adds goal_scored, both in the database and in the sheet's state.
        idleUntil { prefs() == NotificationPrefs("all_games", listOf("goal_scored")) && state.eventGoalScoredOn.get() }
        // Dropping the last event drops the target too; the target then comes back with every event.
        sheet.withText(R.string.notifications_dialog_goals).performClick()
        idleUntil { prefs() == NotificationPrefs(null, emptyList()) && !state.targetAllGamesOn.get() }
        sheet.findViewById<View>(R.id.allGamesToggle).performClick()
        // Lists compare in order, so the events must come back as roster_published, game_started,
        // goal_scored, game_ended.
        idleUntil { prefs() == NotificationPrefs("all_games", listOf("roster_published", "game_started", "goal_scored", "game_ended")) }
    }

    @Test
    fun goalPushForTheTeamPostsOnTheGoalChannelAndItsTapOpensThatGamesEvents() {
        // The tag joins event, season and game id with underscores (goal_scored, 2025, 9),
        // matching the season and gameId fields of the same payload.
        push("tags" to """["goal_scored_2025_9"]""", "gameId" to "9", "season" to "2025", "teamId" to "55786244:hpk", "text" to "Maali!")
        // single() also checks that the push posted exactly one notification.
        val posted = notifications.single()
        assertEquals("CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE", posted.channelId)
        assertEquals("Maali!", posted.extras.getString(Notification.EXTRA_TEXT))

        // The intent saved in the notification's PendingIntent is fed to a new MainActivity, as
        // tapping the notification would.
        val activity = main(shadowOf(posted.contentIntent).savedIntent)
        var details: GameDetailsFragment? = null
        // Game details hosts several child fragments; the wait lasts until one of them is resumed.
        idleUntil {
            details = activity.supportFragmentManager.fragments.filterIsInstance<GameDetailsFragment>().firstOrNull()
            details?.childFragmentManager?.fragments?.any { it.isResumed } == true
        }
        assertTrue(details!!.childFragmentManager.fragments.single { it.isResumed } is TimelineFragment)
    }

    @Test
    fun malformedPushesPostNothing() {
        // Four payloads: a goal tag without gameId, a weather tag, tags as a bare string rather
        // than a JSON array, and no tags at all. None of them may post a notification.
        push("tags" to """["goal_scored_2025_9"]""", "season" to "2025", "teamId" to "55786244:hpk")
        push("tags" to """["weather"]""", "text" to "Sataa")
        push("tags" to "goal_scored", "gameId" to "9", "season" to "2025")
        push("text" to "Ei tageja")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun offerPushFollowsTheSoundAndVibrateSettingsAndItsTapOpensTheProduct() {
        val settings = di.notificationSettings()
        settings.togglePlaySound()
        settings.toggleVibrate()
        // Both settings are flipped from their stored state, and the wait confirms that both ended
        // up off.
        idleUntil { !settings.getPlaySoundSnapShot() && !settings.getVibrateSnapShot() }
        push("tags" to """["commercial"]""", "productId" to "1003", "productType" to "PRODUCT", "text" to "Kaulahuivit")
        val posted = notifications.single()
        assertEquals("CHANNEL_ID_INFO_MESSAGES", posted.channelId)
        // With sound and vibration off, the posted notification carries neither.
        assertNull(posted.sound)
        assertNull(posted.vibrate)

        // The commercial push's productId and productType lead its tap to that product's details
        // screen.
        val product = main(shadowOf(posted.contentIntent).savedIntent).shown<ProductDetailsFragment>()
        assertTrue(product.isShown)
    }

    @Test
    fun switchingAGamesNotificationsOnSyncsItsTags() {
        val activity = main()
        activity.nav.openNotificationsDialogForSingleGame("2025", "9", System.currentTimeMillis())
        activity.shown<SingleGameNotificationsDialog>().withText(R.string.single_game_notifications_goal_scored).performClick()
        // The sync waits for the choices to settle for five seconds.
        Thread.sleep(5000)
        // The expected tag for the goal event of season 2025, game 9 is goal_scored_2025_9, the
        // same format the goal push used.
        idleUntil { SubscriptionStorage(app).storedTags()?.contains("goal_scored_2025_9") == true }
    }

    @Test
    fun allGamesTargetSyncsTheChosenEventsForEveryGame() {
        // Saved straight into the database, bypassing the sheet, before the sync starts.
        db.notificationPrefsDao().save(NotificationPrefs("all_games", listOf("goal_scored", "commercial")))
        di.startFlightSubscriptionService().initSync()
        Thread.sleep(5000)
        idleUntil { SubscriptionStorage(app).storedTags() != null }
        // With the all-games target the tags are the bare event names, with no season or game
        // suffix, compared as a set.
        assertEquals(setOf("goal_scored", "commercial"), SubscriptionStorage(app).storedTags())
    }

    @Test
    fun upkeepMigratesToAllGamesWithCommercialAndSignOutKeepsOnlyCommercial() {
        val service = di.notificationsService()
        // A row with no target and one event, as before the migration.
        db.notificationPrefsDao().save(NotificationPrefs(null, listOf("goal_scored")))
        service.migrateToAllGamesImplementation()
        // Migration sets the all_games target and appends commercial after the existing events.
        idleUntil { prefs() == NotificationPrefs("all_games", listOf("goal_scored", "commercial")) }
        assertTrue(di.appUsageService().notificationsMigrationDone())
        assertTrue(service.checkGameNotificationsEnabled().blockingFirst())

        // Removing subscriptions keeps the target but leaves only the commercial event, which no
        // longer counts as game notifications being on.
        service.removeSubscriptions()
        idleUntil { prefs() == NotificationPrefs("all_games", listOf("commercial")) }
        assertFalse(service.checkGameNotificationsEnabled().blockingFirst())
    }

    @Test
    fun inboxListsTheServersMessagesAndATapOpensTheProductOrTheLink() {
        val activity = main()
        // messagingEnabled=false hides the drawer row; the row's navigation call opens it.
        activity.nav.openMessagingView()
        val rows = activity.shown<MessagingFragment>().findViewById<RecyclerView>(R.id.messageRecyclerView).rows(3)
        assertEquals(
            listOf("Tänään kioskilla kahvi ja pulla -20 % sovelluksen kupongilla.", "Liput kotiotteluihin verkkokaupasta.",
                "Kausikorttien lainaus onnistuu nyt sovelluksessa."),
            rows.map { it.findViewById<TextView>(R.id.content).text.toString() })
        // The third message has no action, so its action icon keeps its space but is hidden.
        assertEquals(View.INVISIBLE, rows[2].findViewById<View>(R.id.actionIcon).visibility)

        rows[1].performClick()
        // The second message carries a link, which opens as the data of an external activity.
        assertEquals("https://liput.example/hpk", shadowOf(activity).nextStartedActivity.dataString)
        rows[0].performClick()
        // The first message points at a product, which opens in the app's own product details.
        val product = activity.shown<ProductDetailsFragment>()
        // This is the top-level texts, which collects only shown TextViews.
        idleUntil { "Kahvi ja pulla" in product.texts() }
    }
}
