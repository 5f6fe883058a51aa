/*
 * Pager adapter for TeamStatItem pages that sends a click on a page's view to itemClickHandler and
 * clears that listener in clearView.
 */
package com.caltetra.liiga.presentation.ui.stats.highlights

import android.view.View

import com.caltetra.liiga.presentation.base.BindingItemPagerAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class TeamStatsPagerAdapter(delegate: ImageLoaderDelegate?) :
    BindingItemPagerAdapter<TeamStatItem>(delegate) {

    /**
     * This is read at click time, so a handler set after pages exist still applies, and null makes
     * clicks do nothing.
     */
    var itemClickHandler: ((TeamStatItem) -> Unit)? = null

    override fun clearView(view: View) {
        view.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, item: TeamStatItem) {
        super.onViewCreated(view, item)
        view.setOnClickListener {
            itemClickHandler?.invoke(item)
        }
    }
}
