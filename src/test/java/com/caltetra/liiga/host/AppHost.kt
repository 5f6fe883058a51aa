package com.caltetra.liiga.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.startup.InitializationProvider
import com.caltetra.liiga.LauncherActivity
import com.caltetra.liiga.presentation.startStandInBackend
import com.caltetra.liiga.stubserver.StubServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Clock
import java.time.Duration

/**
 * The app's host for the start command (README, "Start the app"); not a test of its own, so the
 * default test run leaves it out. It starts the stand-in backend, lets Robolectric create
 * the app, launches [LauncherActivity] and follows each activity the app starts. Then it does
 * the steps of `-Dsteps` (separated by `;`): `tap:TEXT` or `tap:@id/NAME` (a click on the view
 * showing that text, or with that id), `tap:TEXT#N` (the N-th view showing that text), `tap:@nav`
 * (the navigation button of the screen's toolbar: the drawer's menu icon or a back arrow),
 * `type:@id/NAME=TEXT`, `back`, `wait`. After the start and after each step it prints the
 * screen's visible texts and writes a PNG of it to `-Dshots` (default target/screens); when the
 * last activity has finished, it says so and ends. It reaches screens only through the app's own
 * views and navigation.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp")
class AppHost {

    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val shots = File(System.getProperty("shots") ?: "target/screens").apply { mkdirs() }

    companion object {
        private lateinit var server: StubServer

        /** Runs before Robolectric creates the app, which builds its API clients at once. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = startStandInBackend(Clock.systemDefaultZone())
            System.setProperty("remoteconfig.mobile_purchase_url", server.baseUrl() + "/mobile-purchase/")
        }
    }

    @Test
    fun run() {
        try {
            // As the system does at process start: App Startup's provider (Joda time zones).
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.caltetra.liiga.androidx-startup")
            start(Robolectric.buildActivity(LauncherActivity::class.java).setup())
            show("start")
            val steps = (System.getProperty("steps") ?: "").split(";").map { it.trim() }.filter { it.isNotEmpty() }
            for ((i, step) in steps.withIndex()) {
                perform(step)
                if (stack.isEmpty()) {
                    println("== The app was left: no activity is open.")
                    break
                }
                show("${i + 1}-${step.replace(Regex("[^A-Za-z0-9]+"), "_").take(40)}")
            }
        } finally {
            server.stop()
        }
    }

    private fun start(controller: ActivityController<out Activity>) {
        stack.addLast(controller)
        settle()
    }

    private val current: Activity get() = stack.last().get()

    /**
     * Runs what the app queued on its main thread until its background work has answered, moving
     * the main looper's clock with the wall clock and drawing the screen in each round, as a
     * device draws frames, so that animations (such as the drawer's slide) run to their end.
     */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots().forEach { draw(it) }
            Thread.sleep(100)
        }
        val next: Intent? = shadowOf(current).nextStartedActivity
        while (stack.isNotEmpty() && current.isFinishing) stack.removeLast().pause().stop().destroy()
        if (next?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            start(Robolectric.buildActivity(type, next).setup())
        }
    }

    private fun perform(step: String) {
        println("> $step")
        when {
            // As the system sends Back to an app of this target SDK: through the activity.
            step == "back" -> current.onBackPressed()
            step == "wait" -> Unit
            step == "tap:@nav" -> navigationButton().performClick()
            step.startsWith("tap:") -> clickable(find(step.removePrefix("tap:"))).performClick()
            step.startsWith("type:") -> {
                val (target, text) = step.removePrefix("type:").split("=", limit = 2)
                (find(target) as EditText).setText(text)
            }
            else -> error("Unknown step: $step")
        }
        settle()
    }

    private fun roots(): List<View> =
        listOfNotNull(current.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun find(target: String): View {
        val views = roots().reversed().flatMap { all(it) }.filter { it.isShown }
        val found = if (target.startsWith("@id/")) {
            val id = current.resources.getIdentifier(target.removePrefix("@id/"), "id", current.packageName)
            views.firstOrNull { it.id == id }
        } else {
            // TEXT#N: the N-th shown match, counted from 1.
            val (text, n) = Regex("(.+)#(\\d+)").matchEntire(target)?.destructured?.let { (t, n) -> t to n.toInt() } ?: (target to 1)
            views.filter { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }
                .ifEmpty { views.filter { (it as? TextView)?.text?.contains(text, ignoreCase = true) == true } }
                .getOrNull(n - 1)
        }
        return found ?: error("No view on screen for $target")
    }

    /** The navigation button of the topmost shown toolbar: the button that shows its navigation icon. */
    private fun navigationButton(): View {
        val toolbars = roots().flatMap { all(it) }.filter { it.isShown && it is Toolbar }.map { it as Toolbar }
        return toolbars.reversed().firstNotNullOfOrNull { t ->
            (0 until t.childCount).map { t.getChildAt(it) }.firstOrNull { it is ImageButton && it.isShown && it.drawable === t.navigationIcon && it.drawable != null }
        } ?: error("No toolbar navigation button on screen")
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun show(name: String) {
        println("== ${current.javaClass.simpleName}")
        roots().flatMap { all(it) }.filter { it.isShown && it is TextView && it.text.isNotBlank() }
            .forEach { println("  " + (it as TextView).text.toString().replace("\n", " ")) }
        draw(roots().last())?.let { bitmap -> File(shots, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun draw(root: View): Bitmap? =
        if (root.width > 0 && root.height > 0) {
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        } else null
}
