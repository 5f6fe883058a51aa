/*
 * Maps each main-screen ID to a registry entry holding the same ID, a lambda that builds the
 * Fragment and a short label, then wraps that map together with the team configuration's
 * bottom-navigation mapping in a ViewFactory. Fragments are created only when an entry's lambda
 * runs, so the team check in the MAIN_ID_TEAM entry waits until that view is requested.
 */
package com.caltetra.liiga.di

import androidx.fragment.app.Fragment
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.presentation.navigation.ViewFactory
import com.caltetra.liiga.presentation.ui.games.SeasonGamesFragment
import com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeFragment
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeFragment
import com.caltetra.liiga.presentation.ui.playoffs.PlayoffsFragment
import com.caltetra.liiga.presentation.ui.products.ProductsMainFragment
import com.caltetra.liiga.presentation.ui.products.WebStoreFragment
import com.caltetra.liiga.presentation.ui.stats.StatsMainFragment
import com.caltetra.liiga.presentation.ui.team.ExternalTeamFragment
import com.caltetra.liiga.presentation.ui.team.TeamFragment
import com.caltetra.liiga.presentation.ui.teams.TeamsFragment

/**
 * Use for app wide view instantiation registry.
 */
class MainViewRegistry {

    /**
     * Each key must equal the ID passed into its entry; labels need not be unique, since both home
     * entries share koti and both team entries share joukkue.
     */
    private val mainViewRegistry: Map<Int, ViewFactory.RegistryEntry<Fragment>> = mapOf(
        MAIN_ID_HOME_LIIGA to ViewFactory.RegistryEntry(
            MAIN_ID_HOME_LIIGA,
            {
                LiigaHomeFragment.newInstance()
            },
            "koti"
        ),
        MAIN_ID_HOME_TEAM to ViewFactory.RegistryEntry(
            MAIN_ID_HOME_TEAM,
            {
                TeamHomeFragment.newInstance()
            },
            "koti"
        ),
        MAIN_ID_MATCHES to ViewFactory.RegistryEntry(
            MAIN_ID_MATCHES,
            {
                SeasonGamesFragment.newInstance()
            },
            "ottelut"
        ),
        MAIN_ID_STATS to ViewFactory.RegistryEntry(
            MAIN_ID_STATS,
            { StatsMainFragment.newInstance() },
            "tilastot"
        ),
        MAIN_ID_TEAM to ViewFactory.RegistryEntry(
            MAIN_ID_TEAM,
            {
                // This runs when the team view is built, not when the registry is constructed; a
                // null liigaApiTeamId throws AssertionError instead of building TeamFragment
                // without a team.
                val liigaTeamId = TeamConfImpl.liigaApiTeamId ?: throw AssertionError(
                    "Can't add TeamFragment to main view if liigaTeamId is not defined " +
                            "in AppConf."
                )
                TeamFragment.newInstance(liigaTeamId)
            },
            "joukkue"
        ),
        MAIN_ID_TEAMS to ViewFactory.RegistryEntry(
            MAIN_ID_TEAMS,
            { TeamsFragment.newInstance() },
            "joukkueet"
        ),
        MAIN_ID_COUPONS to ViewFactory.RegistryEntry(
            MAIN_ID_COUPONS,
            { ProductsMainFragment.newInstance() },
            "kupongit"
        ),
        MAIN_ID_EXTERNAL_STORE to ViewFactory.RegistryEntry(
            MAIN_ID_EXTERNAL_STORE,
            { WebStoreFragment.newInstance() },
            "kauppa"
        ),
        MAIN_ID_EXTERNAL_TEAM to ViewFactory.RegistryEntry(
            MAIN_ID_EXTERNAL_TEAM,
            { ExternalTeamFragment.newInstance() },
            "joukkue"
        ),
        MAIN_ID_PLAYOFFS to ViewFactory.RegistryEntry(
            MAIN_ID_PLAYOFFS,
            { PlayoffsFragment.newInstance() },
            "playoffs"
        )
    )

    /**
     * Each call builds a new ViewFactory, reading the bottom-navigation mapping from TeamConfImpl
     * at call time while reusing the same registry map.
     */
    fun provideMainViewFactory(): ViewFactory<Fragment> =
        ViewFactory(TeamConfImpl.bottomNavMainViewMapping, mainViewRegistry)

    /**
     * The IDs are not sequential: 3 and 7 are unused, and team home is 0 while Liiga home is 1.
     * They must stay unique, because a repeated key in mapOf keeps only the last entry.
     */
    companion object MainViewIDs {
        const val MAIN_ID_HOME_LIIGA = 1
        const val MAIN_ID_HOME_TEAM = 0
        const val MAIN_ID_MATCHES = 2
        const val MAIN_ID_STATS = 4
        const val MAIN_ID_TEAM = 6
        const val MAIN_ID_TEAMS = 5
        const val MAIN_ID_COUPONS = 8
        const val MAIN_ID_EXTERNAL_STORE = 10
        const val MAIN_ID_EXTERNAL_TEAM = 11
        const val MAIN_ID_PLAYOFFS = 9
    }
}
