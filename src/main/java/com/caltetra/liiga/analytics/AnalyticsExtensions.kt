/*
 * Gives a pager page title as text, or null for out-of-range positions or untitled pages.
 */
package com.caltetra.liiga.analytics

import androidx.viewpager.widget.PagerAdapter

fun PagerAdapter.getScreenTitle(position: Int): String? =
    if (position < 0 || position >= count) null else getPageTitle(position)?.toString()
