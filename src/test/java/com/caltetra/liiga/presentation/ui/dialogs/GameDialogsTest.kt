/*
 * Opens the schedule's team filter dialog through LiigaMainNavigationManager on a MainActivity
 * built for each test instance. It then taps team chips in the dialog's RecyclerView and reads
 * back the team ids saved as "teamFilters" in the "favoriteTeamsPrefs" shared preferences.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.LiigaMainNavigationManager
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.GameListFilterViewModel.FilterItemVm
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The schedule's team filter, opened as the app opens it (the single game's dialog is in GamesAreaTest). */
@RunWith(RobolectricTestRunner::class)
class GameDialogsTest {

    /**
     * Built when the field is initialised, so each test instance gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app, null)).setup().get()
    private val navigation get() = activity.navigationManager as LiigaMainNavigationManager

    private inline fun <reified T> opened(): View {
        var view: View? = null
        // Only top-level fragments are searched, and the first one of type T wins.
        idleUntil { view = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.let { (it as androidx.fragment.app.Fragment).view }; view != null }
        frame()
        return view!!
    }

    /** Lets a frame pass, so the bindings show what changed. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    @Test
    fun tappedTeamChipsAreSavedAsTheScheduleFilterAndAllClearsThem() {
        navigation.openGameListFilterDialog()
        val chips = opened<GameListFilterDialog>().findViewById<RecyclerView>(R.id.teamFilterRecyclerView)
        // A missing set reads as empty.
        val saved = { app.getSharedPreferences("favoriteTeamsPrefs", Context.MODE_PRIVATE).getStringSet("teamFilters", null).orEmpty() }
        fun tap(position: Int) {
            idleUntil { (chips.adapter?.itemCount ?: 0) > position }
            // The list is measured and laid out at a fixed 1080 by 1920, so that the holder for
            // the position exists before it is clicked.
            chips.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            chips.layout(0, 0, 1080, 1920)
            chips.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        val chip = { position: Int -> (chips.adapter as GameListFilterDialog.TeamFilterAdapter).dataSource!![position] as FilterItemVm }
        tap(1)
        // Tapping chip 1 saves only its teamId and leaves chip 0 unselected; tapping chip 0 then
        // empties the saved set.
        idleUntil { saved() == setOf(chip(1).teamId) && !chip(0).selected }
        tap(0)
        idleUntil { saved().isEmpty() }
    }
}
