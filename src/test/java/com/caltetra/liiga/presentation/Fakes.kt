package com.caltetra.liiga.presentation

import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.models.Game
import com.caltetra.liiga.models.GameTeam
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.joda.time.DateTime
import org.robolectric.RuntimeEnvironment

const val HPK = "55786244:hpk"
const val HIFK = "168761288:hifk"
const val ILVES = "951626834:ilves"
const val JYP = "219244634:jyp"

/**
 * A stand-in service: a named method answers with its value, put in the Rx type it returns (a
 * Throwable as an error); other methods give a stream that never emits, false, 0 or "".
 */
inline fun <reified T> fake(vararg answers: Pair<String, Any>): T = T::class.java.let { type ->
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        val a = answers.toMap()[m.name]
        val r = m.returnType
        when {
            !r.name.startsWith("io.reactivex") -> a ?: mapOf(java.lang.Boolean.TYPE to false, Integer.TYPE to 0, String::class.java to "")[r]
            a == null -> r.getMethod("never").invoke(null)
            r.isInstance(a) -> a
            a is Throwable -> r.getMethod("error", Throwable::class.java).invoke(null, a)
            else -> r.getMethod("just", Any::class.java).invoke(null, a)
        }
    })
}

fun game(id: String, home: String, away: String, start: DateTime, ended: Boolean = false, serie: String? = null, phase: Int? = null, pair: Int? = null) =
    Game(id, "2025", start, null, GameTeam(home, 3, "1.5", null, null), GameTeam(away, 1, "0.8", null, null),
        ended, ended, null, "https://tickets.example/$id", null, pair, phase, null, null, null, serie)

/** Every Rx scheduler runs on the calling thread, so a stream has done its work on return. */
fun rxOnCallingThread() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun rxReset() { RxJavaPlugins.reset(); RxAndroidPlugins.reset() }

/** The items laid out in a list by the adapter, as the screen shows them. */
fun show(adapter: ListItemVmAdapter, items: List<ListItemViewModel>) = RecyclerView(RuntimeEnvironment.getApplication()).apply {
    adapter.observeListDataStream(Flowable.just(items)).subscribe()
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY))
    layout(0, 0, 1080, 20000)
}
