/*
 * Pages a view pager through stats table categories: each page is a StatsTableFragment for one
 * category's table definition, titled by passing the same category id to the string provider.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.caltetra.liiga.core.features.stats.StatsTableDefinitions

class StatsTablesFragmentAdapter(
    statsType: String,
    private val stringResProvider: (Int) -> String,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val statsType: String = statsType
    /**
     * Read once at construction; the count, the pages and the titles all index this list, so a
     * position means the same category everywhere.
     */
    val statsTableCategories: List<Int> = StatsTableDefinitions.getStatTableCategories(statsType)

    override fun getCount() = statsTableCategories.size

    override fun getItem(position: Int): Fragment {
        val tableDef = StatsTableDefinitions.getTableDefinition(statsType, statsTableCategories[position])
        return StatsTableFragment.newInstance(statsType, tableDef)
    }

    override fun getPageTitle(position: Int): CharSequence = stringResProvider(statsTableCategories[position])
}
