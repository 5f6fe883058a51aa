package com.caltetra.liiga.presentation.ui.gamedetails

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.LiigaMainNavigationManager.NavUris
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupFragment
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.TimelineFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** G3: a game link opens the game on the tab it names, or on the events when it names none. */
@RunWith(RobolectricTestRunner::class)
class GameDetailsFragmentTest {

    private fun openedTab(initialTab: Int?): Any? {
        val link = NavUris.buildMatchDetailsUri("2025", "9", initialTab)
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app, link)).setup().get()
        var details: GameDetailsFragment? = null
        idleUntil {
            details = activity.supportFragmentManager.fragments.filterIsInstance<GameDetailsFragment>().firstOrNull()
            details?.childFragmentManager?.fragments?.any { it.isResumed } == true
        }
        return details!!.childFragmentManager.fragments.single { it.isResumed }
    }

    @Test
    fun aGameLinkOpensTheTabItNames() {
        assertTrue(openedTab(R.string.tab_title_lineup) is LineupFragment)
        assertTrue(openedTab(null) is TimelineFragment)
    }
}
