/*
 * Stores per-game push subscriptions keyed by season and game id, through LiigaDb's write and
 * observe, so any save re-runs every open query on this table, including those for other games.
 * Tags go in as JSON array text through tagsToText and come back through getTags. Both reads use
 * the COLUMNS projection and map each row with toSubscriptionPrefs. A game with no row is reported
 * with the caller's startsAt and no tags, without writing anything.
 */
package com.liiga.room.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.liiga.room.LiigaDb
import com.liiga.room.LiigaDb.Companion.TABLE_SINGLE_GAME_SUBSCRIPTIONS
import com.liiga.room.LiigaDb.Companion.getTags
import com.liiga.room.LiigaDb.Companion.tagsToText
import com.liiga.room.entities.SubscriptionPrefs
import io.reactivex.rxjava3.core.Flowable

/**
 * Push subscriptions of single games, one row per season and game id.
 */
class SingleGameSubscriptionDao internal constructor(private val db: LiigaDb) {

    /**
     * The subscription of one game now and after every change; a game with no stored row gives
     * one with no tags.
     */
    fun observe(season: String, gameId: String, startsAt: Long): Flowable<SubscriptionPrefs> =
        db.observe(TABLE_SINGLE_GAME_SUBSCRIPTIONS) { database ->
            database.query(
                TABLE_SINGLE_GAME_SUBSCRIPTIONS, COLUMNS, "season = ? AND game_id = ?",
                arrayOf(season, gameId), null, null, null
            ).use { cursor ->
                if (cursor.moveToFirst()) cursor.toSubscriptionPrefs()
                else SubscriptionPrefs(season, gameId, startsAt)
            }
        }

    /**
     * The subscriptions of games that start at [sinceMillis] or later, now and after every change.
     */
    fun observeSince(sinceMillis: Long): Flowable<List<SubscriptionPrefs>> =
        db.observe(TABLE_SINGLE_GAME_SUBSCRIPTIONS) { database ->
            database.query(
                TABLE_SINGLE_GAME_SUBSCRIPTIONS, COLUMNS, "starts_at >= ?",
                arrayOf(sinceMillis.toString()), null, null, "starts_at"
            ).use { cursor ->
                val subscriptions = mutableListOf<SubscriptionPrefs>()
                // moveToNext starts before the first row, so every row is read and an empty result
                // gives an empty list.
                while (cursor.moveToNext()) {
                    subscriptions.add(cursor.toSubscriptionPrefs())
                }
                // Rows arrive ordered by starts_at ascending, so the earliest game comes first.
                subscriptions
            }
        }

    /**
     * Replaces the row with the same season and game id; saving empty tags keeps a row with an
     * empty array rather than deleting it.
     */
    fun save(prefs: SubscriptionPrefs) {
        db.write(TABLE_SINGLE_GAME_SUBSCRIPTIONS) {
            it.insertWithOnConflict(TABLE_SINGLE_GAME_SUBSCRIPTIONS, null, ContentValues().apply {
                put("season", prefs.season)
                put("game_id", prefs.gameId)
                put("starts_at", prefs.startsAt)
                put("tags", tagsToText(prefs.tags))
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * Reads columns by name, so any projection holding all four columns works.
     */
    private fun Cursor.toSubscriptionPrefs() = SubscriptionPrefs(
        season = getString(getColumnIndexOrThrow("season")),
        gameId = getString(getColumnIndexOrThrow("game_id")),
        startsAt = getLong(getColumnIndexOrThrow("starts_at")),
        tags = getTags("tags")
    )

    private companion object {
        // The projection both queries use; toSubscriptionPrefs throws if any of these is missing.
        val COLUMNS = arrayOf("season", "game_id", "starts_at", "tags")
    }
}
