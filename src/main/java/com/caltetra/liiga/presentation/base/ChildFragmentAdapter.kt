/*
 * Fragment pager adapter driven by a list of string resource ids. The list size is the page count,
 * and each id serves both as the tab title and as the key given to initFragmentForTitle to build
 * that page.
 */
package com.caltetra.liiga.presentation.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caltetra.liiga.TeamConfImpl

abstract class ChildFragmentAdapter(
        protected val ctx: Context?,
        fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    protected abstract val childViewTitleResIDs: List<Int>

    override fun getCount() = childViewTitleResIDs.size

    override fun getItem(position: Int) =
            initFragmentForTitle(childViewTitleResIDs[position])

    override fun getPageTitle(position: Int): CharSequence? {
        // When the team font flag is set, a trailing non-breaking space is appended to every
        // title.
        return if (TeamConfImpl.fontRequiresPadding)
            ctx?.getString(childViewTitleResIDs[position]) + "\u00A0"
        else
            ctx?.getString(childViewTitleResIDs[position])
    }

    protected abstract fun initFragmentForTitle(@StringRes title: Int): Fragment
}
