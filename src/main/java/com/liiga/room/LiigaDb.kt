package com.liiga.room

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.liiga.room.dao.NotificationPrefsDao
import com.liiga.room.dao.SingleGameSubscriptionDao
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import org.json.JSONArray

/**
 * The app's local database of push notification preferences: one table for the all-games
 * preferences (a single row, made with the database) and one for single-game subscriptions.
 *
 * Reads are RxJava Flowables that query once on subscription and again after every write to
 * their table.
 */
class LiigaDb private constructor(private val app: Application) :
    SQLiteOpenHelper(app, DATABASE_NAME, null, DATABASE_VERSION) {

    private val tableChanges: FlowableProcessor<String> = PublishProcessor.create<String>().toSerialized()

    private val notificationPrefsDao = NotificationPrefsDao(this)
    private val singleGameSubscriptionDao = SingleGameSubscriptionDao(this)

    fun subscriptionDao(): NotificationPrefsDao = notificationPrefsDao

    fun notificationPrefsDao(): NotificationPrefsDao = notificationPrefsDao

    fun singleGameSubscriptionDao(): SingleGameSubscriptionDao = singleGameSubscriptionDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_NOTIFICATION_PREFS (" +
                "id INTEGER PRIMARY KEY NOT NULL, target TEXT, tags TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_SINGLE_GAME_SUBSCRIPTIONS (" +
                "season TEXT NOT NULL, game_id TEXT NOT NULL, starts_at INTEGER NOT NULL, " +
                "tags TEXT NOT NULL, PRIMARY KEY (season, game_id))"
        )
        // The all-games row, with no target and no events until the user chooses them.
        db.insert(TABLE_NOTIFICATION_PREFS, null, ContentValues().apply {
            put("id", ALL_GAMES_ROW_ID)
            putNull("target")
            put("tags", tagsToText(emptyList()))
        })
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Runs [query] on subscription and again after each write to [table].
     */
    internal fun <T : Any> observe(table: String, query: (SQLiteDatabase) -> T): Flowable<T> =
        tableChanges.filter { it == table }
            .onBackpressureLatest()
            .startWithItem(table)
            .map { query(readableDatabase) }

    /**
     * Runs [write] in a transaction and then tells the observers of [table].
     */
    internal fun write(table: String, write: (SQLiteDatabase) -> Unit) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            write(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        tableChanges.onNext(table)
    }

    companion object {
        private const val DATABASE_NAME = "liiga.db"
        private const val DATABASE_VERSION = 1

        internal const val TABLE_NOTIFICATION_PREFS = "notification_prefs"
        internal const val TABLE_SINGLE_GAME_SUBSCRIPTIONS = "single_game_subscriptions"
        internal const val ALL_GAMES_ROW_ID = 0

        @Volatile
        private var instance: LiigaDb? = null

        /**
         * The one database of [app].
         */
        fun getInstance(app: Application): LiigaDb =
            instance?.takeIf { it.app === app } ?: synchronized(this) {
                instance?.takeIf { it.app === app } ?: LiigaDb(app).also { instance = it }
            }

        internal fun tagsToText(tags: List<String>): String = JSONArray(tags).toString()

        internal fun Cursor.getTags(column: String): List<String> {
            val array = JSONArray(getString(getColumnIndexOrThrow(column)))
            return List(array.length()) { array.getString(it) }
        }
    }
}
