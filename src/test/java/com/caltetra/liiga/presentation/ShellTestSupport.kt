package com.caltetra.liiga.presentation

import android.os.Looper
import com.caltetra.liiga.LiigaApp
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app: LiigaApp get() = RuntimeEnvironment.getApplication() as LiigaApp

/** Runs the main looper until [done] holds; the app's io work runs on other threads meanwhile. */
fun idleUntil(done: () -> Boolean = { true }) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("Timed out")
}
