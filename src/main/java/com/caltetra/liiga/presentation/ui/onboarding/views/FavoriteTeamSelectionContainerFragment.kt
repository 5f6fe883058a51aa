/*
 * Hosts the onboarding step for picking favourite teams. newInstance packs an
 * OnBoardingScreenContent into the arguments, and onCreate reads it back. onViewCreated then turns
 * its title and text resource ids into strings and hands them to a FavoriteTeamsSelectionFragment
 * placed as a child in the inflated layout's container. The child is looked up by its tag and
 * added only once per child fragment manager.
 */
package com.caltetra.liiga.presentation.ui.onboarding.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.FragmentBase
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent
import com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionFragment

class FavoriteTeamSelectionContainerFragment : FragmentBase() {

    companion object {
        private const val ARG_SCREEN_CONTENT = "arg_screen_content"
        private const val TAG_FAVORITE_TEAM_SELECTION_FRAGMENT = "on_boaring_favorite_team_selection"

        fun newInstance(onBoardingScreen: OnBoardingScreenContent): Fragment {
            val arguments = Bundle().apply {
                putParcelable(ARG_SCREEN_CONTENT, onBoardingScreen)
            }
            return FavoriteTeamSelectionContainerFragment().apply {
                this.arguments = arguments
            }
        }
    }

    @Suppress("DEPRECATION")
    lateinit var screenContent: OnBoardingScreenContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast with an AssertionError when the fragment was built without newInstance,
        // because onViewCreated needs screenContent.
        screenContent = arguments?.getParcelable(ARG_SCREEN_CONTENT)
            ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_on_boarding_favorite_teams, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the earlier child under this tag,
        // so adding it again would swap it for a fresh instance and drop its state.
        if (childFragmentManager.findFragmentByTag(TAG_FAVORITE_TEAM_SELECTION_FRAGMENT) == null) {
            val fragment = FavoriteTeamsSelectionFragment
                .newInstance(
                    getString(screenContent.titleResId),
                    getString(screenContent.textResId)
                )
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.favorite_selection_fragment_container,
                    fragment,
                    TAG_FAVORITE_TEAM_SELECTION_FRAGMENT
                )
                .commit()
        }
    }
}
