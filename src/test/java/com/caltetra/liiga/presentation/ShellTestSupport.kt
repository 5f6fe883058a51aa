package com.caltetra.liiga.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caltetra.liiga.LiigaApp
import com.caltetra.liiga.stubserver.StubServer
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Clock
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

/** Starts the stand-in server on [clock] and points the `baseUrl` setting at it: before Robolectric creates the app, which builds its API clients at once. */
fun startStandInBackend(clock: Clock, data: Path = Paths.get("stubs", "server", "data")): StubServer =
    StubServer.start(0, data, clock).also { System.setProperty("remoteconfig.baseUrl", it.baseUrl()) }

fun StubServer.stopStandInBackend() {
    System.clearProperty("remoteconfig.baseUrl")
    stop()
}

/** The texts shown in this view and its children. */
fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.takeIf { it.isShown }?.text?.toString())
