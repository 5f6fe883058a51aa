/*
 * Supplies the onboarding ViewPager with one fragment per OnBoardingScreenContent, built by
 * OnBoardingScreenFactory; only the current fragment is resumed.
 */
package com.caltetra.liiga.presentation.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OnBoardingScreenAdapter(
    fm: FragmentManager,
    private val onBoardingScreens: List<OnBoardingScreenContent>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = onBoardingScreens.size
    override fun getItem(position: Int): Fragment =
        OnBoardingScreenFactory.newOnBoardingScreen(onBoardingScreens[position])

    /**
     * An empty list counts as being on the last page: count 0 gives true for any position.
     */
    fun isLastPage(position: Int): Boolean = count == 0 || position == count - 1
}
