/*
 * Checks PersistentJsonCache, which keeps Gson-written items as files under the app's cache
 * directory. An item and its loadedAt survive to a second instance on the same folder, a file that
 * is not valid JSON reads as a miss instead of throwing, and remove makes the id miss.
 */
package com.caltetra.liiga.core.cache

import android.app.Application
import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.caltetra.liiga.models.CacheableResponseBase
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistentJsonCacheTest {

    data class Item(val value: String) : CacheableResponseBase()

    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val cache = PersistentJsonCache(ctx, "test", Gson())

    @Test
    fun itemSurvivesWithItsLoadedAt() {
        cache.insertToCache("1", Item("a").apply { loadedAt = 1234 })
        /**
         * A second instance on the "test" folder must find the item from storage shared with the
         * first.
         */
        val read = PersistentJsonCache(ctx, "test", Gson()).getFromCache<Item>("1", Item::class.java)
        assertEquals("a", read?.value)
        assertEquals(1234L, read?.loadedAt)
    }

    @Test
    fun unreadableFileIsAMiss() {
        // Writes a broken file at cacheDir/test/<canonical class name>_<id>.json, the path the
        // test expects the cache to read for id "2".
        val file = File("${ctx.cacheDir}/test/${Item::class.java.canonicalName}_2.json")
        file.parentFile!!.mkdirs()
        file.writeText("{not json")
        assertEquals(Pair(false, null), cache.getFromCacheOptional<Item>("2", Item::class.java))
    }

    @Test
    fun removeDeletesTheFile() {
        cache.insertToCache("3", Item("c"))
        cache.removeFromCache<Item>("3", Item::class.java)
        assertNull(cache.getFromCache<Item>("3", Item::class.java))
    }
}
