/*
 * Maps the screenType string of an OnBoardingScreenContent to a fragment for the welcome, favorite
 * team selection, location permission or info screen. Each fragment is created through its
 * newInstance with the full content object.
 */
package com.caltetra.liiga.presentation.ui.onboarding

import androidx.fragment.app.Fragment
import com.caltetra.liiga.presentation.ui.onboarding.views.FavoriteTeamSelectionContainerFragment
import com.caltetra.liiga.presentation.ui.onboarding.views.InfoScreenFragment
import com.caltetra.liiga.presentation.ui.onboarding.views.LocationPermissionFragment
import com.caltetra.liiga.presentation.ui.onboarding.views.WelcomeScreenFragment

/**
 * Builds an onBoarding screen based on its content.
 */
object OnBoardingScreenFactory {

    /**
     * Builds a new onBoarding screen based on its content. To be used with an onBoarding ViewPager.
     */
    fun newOnBoardingScreen(screenContent: OnBoardingScreenContent): Fragment = when (screenContent
        .screenType) {
        OnBoardingScreenContent.SCREEN_TYPE_WELCOME -> WelcomeScreenFragment.newInstance(
            screenContent
        )
        OnBoardingScreenContent.SCREEN_TYPE_FAVORITE_TEAM_SELECTION_FRAGMENT -> FavoriteTeamSelectionContainerFragment.newInstance(
            screenContent
        )
        OnBoardingScreenContent.SCREEN_TYPE_LOCATION_PERMISSION -> LocationPermissionFragment.newInstance(
            screenContent
        )
        // A type string that matches none of the four constants throws AssertionError only when
        // the adapter creates that page, not when the screen list is loaded.
        OnBoardingScreenContent.SCREEN_TYPE_INFO -> InfoScreenFragment.newInstance(screenContent)
        else -> throw AssertionError("Unknown screen type: ${screenContent.screenType}")
    }
}
