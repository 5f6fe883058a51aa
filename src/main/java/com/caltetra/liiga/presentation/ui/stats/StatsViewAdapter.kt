package com.caltetra.liiga.presentation.ui.stats

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ChildFragmentAdapter
import com.caltetra.liiga.presentation.ui.stats.highlights.StatsHighlightsFragment
import com.caltetra.liiga.presentation.ui.stats.standings.StandingsFragment

/**
 * Manages stats child views for [StatsMainFragment].
 */
class StatsViewAdapter(context: Context?, fm: FragmentManager) : ChildFragmentAdapter(context, fm) {
    /**
     * Each title resource ID also serves as the child view ID that initFragment matches on.
     */
    override val childViewTitleResIDs: List<Int> =
            listOf(ID_STANDINGS, ID_STATS)


    /**
     * @param childViewId The string resource ID for the child view.
     * @return [Fragment] for the given child view.
     */
    override fun initFragmentForTitle(childViewId: Int): Fragment {
        return ChildViewFactory.initFragment(childViewId)
    }

    companion object ChildViewFactory {
        const val ID_STANDINGS: Int = R.string.tab_title_standings
        const val ID_STATS: Int = R.string.tab_title_stats

        /**
         * @return [Fragment] for the given child view.
         */
        fun initFragment(childViewId: Int): Fragment {
            // Creates a new fragment on each call. Any ID not handled here throws, so a new tab
            // needs an entry both in the list above and in this when.
            return when (childViewId) {
                ID_STANDINGS -> StandingsFragment()
                ID_STATS -> StatsHighlightsFragment()
                else -> throw AssertionError("Invalid childViewId $childViewId.")
            }
        }
    }
}
