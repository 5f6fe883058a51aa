/*
 * Reads and writes the single all-games preferences row through LiigaDb. save goes through
 * db.write, which runs the insert in a transaction and then signals this table, and every flowable
 * from observe re-runs read on that signal, so subscribers see each save. The row id is always
 * ALL_GAMES_ROW_ID, so the table never holds more than that one row from this class.
 */
package com.liiga.room.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.liiga.room.LiigaDb
import com.liiga.room.LiigaDb.Companion.ALL_GAMES_ROW_ID
import com.liiga.room.LiigaDb.Companion.TABLE_NOTIFICATION_PREFS
import com.liiga.room.LiigaDb.Companion.getTags
import com.liiga.room.LiigaDb.Companion.tagsToText
import com.liiga.room.entities.NotificationPrefs
import io.reactivex.rxjava3.core.Flowable

/**
 * The all-games notification preferences: one row, which every save replaces.
 */
class NotificationPrefsDao internal constructor(private val db: LiigaDb) {

    /**
     * The stored preferences now and after every save.
     */
    fun observe(): Flowable<NotificationPrefs> = db.observe(TABLE_NOTIFICATION_PREFS, ::read)

    /**
     * Same stream as observe; each call builds a new flowable that queries once on subscription.
     */
    fun observePrefs(): Flowable<NotificationPrefs> = observe()

    fun prefsFlowable(): Flowable<NotificationPrefs> = observe()

    /**
     * CONFLICT_REPLACE on the fixed id overwrites the row made in onCreate, or makes it again if
     * it is gone; tags are stored as JSON array text.
     */
    fun save(prefs: NotificationPrefs) {
        db.write(TABLE_NOTIFICATION_PREFS) {
            it.insertWithOnConflict(TABLE_NOTIFICATION_PREFS, null, ContentValues().apply {
                put("id", ALL_GAMES_ROW_ID)
                put("target", prefs.target)
                put("tags", tagsToText(prefs.tags))
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * Picks the row by ALL_GAMES_ROW_ID, so any other rows in the table are ignored.
     */
    private fun read(database: SQLiteDatabase): NotificationPrefs =
        database.query(
            TABLE_NOTIFICATION_PREFS, arrayOf("target", "tags"), "id = ?",
            arrayOf(ALL_GAMES_ROW_ID.toString()), null, null, null
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                NotificationPrefs(
                    target = cursor.getString(cursor.getColumnIndexOrThrow("target")),
                    tags = cursor.getTags("tags")
                )
            } else {
                // With no row the defaults come back: null target and no tags.
                NotificationPrefs()
            }
        }
}
