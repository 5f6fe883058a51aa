/*
 * Wraps a single lambda as a full ViewPager.OnPageChangeListener, so callers write only the
 * selection handler.
 */
package com.caltetra.lib.widget

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager listener that only reports the selected page.
 */
class PageChangeListenerAdapter(
    private val onPageSelected: (position: Int) -> Unit
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }

    /**
     * Scroll progress and scroll state changes are ignored.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
