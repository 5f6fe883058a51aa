/*
 * Robolectric tests of the LiigaDb Room database, reached through getInstance on a plain
 * Application, that watch its RxJava Flowables with test subscribers. They check the values before
 * any save and a fresh emission after each save. They also check that the two
 * notification-preference DAOs read and write one row, and which single-game subscriptions
 * observeSince gives around a start time.
 */
package com.liiga.room

import android.app.Application
import com.liiga.room.entities.NotificationPrefs
import com.liiga.room.entities.SubscriptionPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiigaDbTest {

    private val db = LiigaDb.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun notificationPrefsStartWithTheDefaultRowAndEmitAgainOnSave() {
        // test() subscribes and records every value emitted.
        val observer = db.subscriptionDao().prefsFlowable().test()
        observer.assertValues(NotificationPrefs(target = null, tags = emptyList()))

        val saved = NotificationPrefs(target = "all_games", tags = listOf("goal_scored", "commercial"))
        db.notificationPrefsDao().save(saved)

        observer.assertValues(NotificationPrefs(null, emptyList()), saved)
        // Both DAOs read the same row.
        assertEquals(saved, db.notificationPrefsDao().observe().blockingFirst())
        assertEquals(saved, db.notificationPrefsDao().observePrefs().blockingFirst())

        db.subscriptionDao().save(saved.copy(target = null, tags = emptyList()))
        // Three values so far: the default, saved, and the row reset through the other DAO.
        observer.assertValueCount(3)
        assertEquals(NotificationPrefs(null, emptyList()), observer.values().last())
        // Room's observing Flowables stay open after emitting.
        observer.assertNotComplete()
    }

    @Test
    fun singleGameSubscriptionsAreSavedAndObserved() {
        val startsAt = 1_700_000_000_000L
        val game = db.singleGameSubscriptionDao().observe("2023-2024", "42", startsAt).test()
        // Going by the assertions, recent covers games from 1000 ms before startsAt and later
        // those from 1 ms after it. Game 42, at startsAt, is therefore in recent only, and game
        // 43, at startsAt − 5000, is in neither.
        val recent = db.singleGameSubscriptionDao().observeSince(startsAt - 1000).test()
        val later = db.singleGameSubscriptionDao().observeSince(startsAt + 1).test()
        // A game with no stored row comes with no tags.
        game.assertValues(SubscriptionPrefs("2023-2024", "42", startsAt, emptyList()))
        recent.assertValues(emptyList())

        val subscribed = SubscriptionPrefs("2023-2024", "42", startsAt, listOf("goal_scored", "game_ended"))
        db.singleGameSubscriptionDao().save(subscribed)
        db.singleGameSubscriptionDao().save(SubscriptionPrefs("2023-2024", "43", startsAt - 5000, listOf("game_started")))

        assertEquals(subscribed, game.values().last())
        assertEquals(listOf(subscribed), recent.values().last())
        later.assertValueAt(later.values().size - 1, emptyList())

        db.singleGameSubscriptionDao().save(subscribed.copy(tags = emptyList()))
        assertEquals(emptyList<String>(), game.values().last().tags)
        // Saving the same game again replaces its row.
        assertEquals(1, recent.values().last().size)
    }
}
