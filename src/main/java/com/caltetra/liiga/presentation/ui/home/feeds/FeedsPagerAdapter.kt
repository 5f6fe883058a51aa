/*
 * Supplies one FeedFragment per home feed definition in list order, titled from each definition's
 * string resource. Only the current page is resumed; when the context is null, page titles are
 * null.
 */
package com.caltetra.liiga.presentation.ui.home.feeds

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caltetra.liiga.TeamConf

class FeedsPagerAdapter(fm: FragmentManager, private val ctx: Context?, private val homeFeeds: List<TeamConf.HomeViewFeedDefinition>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return FeedFragment.newInstance(homeFeeds.get(position).type)
    }

    override fun getCount(): Int {
        return homeFeeds.size
    }

    override fun getPageTitle(i: Int): CharSequence? {
        return ctx?.getString(homeFeeds.get(i).titleResId)
    }

}
