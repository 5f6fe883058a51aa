package com.caltetra.liiga.presentation.ui.gamedetails

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.LiigaMainNavigationManager.NavUris
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupFragment
import com.caltetra.liiga.presentation.ui.gamedetails.stats.GameStatsFragment
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.TimelineFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * G3: a game link opens the game, from the stand-in server, on the tab it names, or on the events
 * when it names none; a game that has started has its statistics on the stats tab.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailsFragmentTest {

    @Before
    fun useTheStandInServer() {
        app.getDiComponent().remoteConfigService()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("baseUrl" to StandInGames.baseUrl))
    }

    private fun opens(gameId: String, initialTab: Int?, tab: Class<*>) {
        val link = NavUris.buildMatchDetailsUri("2025", gameId, initialTab)
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app, link)).setup().get()
        idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<GameDetailsFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.singleOrNull { it.isResumed }?.let { tab.isInstance(it) } == true
        }
    }

    @Test
    fun aGameLinkOpensTheTabItNames() {
        opens("9", R.string.tab_title_lineup, LineupFragment::class.java)
        opens("9", null, TimelineFragment::class.java)
        opens("2", R.string.tab_title_stats, GameStatsFragment::class.java)
    }
}
