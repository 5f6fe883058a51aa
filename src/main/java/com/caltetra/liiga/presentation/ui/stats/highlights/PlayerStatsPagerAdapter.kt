/*
 * Pages player highlight items and forwards a tap on any page to a handler that the owner can set
 * or clear at any time.
 */
package com.caltetra.liiga.presentation.ui.stats.highlights

import android.view.View
import com.caltetra.liiga.presentation.base.BindingItemPagerAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class PlayerStatsPagerAdapter(delegate: ImageLoaderDelegate?) :
    BindingItemPagerAdapter<PlayerStatItem>(delegate) {

    var itemClickHandler: ((statItem: PlayerStatItem) -> Unit)? = null

    override fun onViewCreated(view: View, item: PlayerStatItem) {
        // The handler is read at click time, so replacing or nulling it later takes effect without
        // rebinding the page.
        view.setOnClickListener { itemClickHandler?.invoke(item) }
    }

    override fun clearView(view: View) {
        view.setOnClickListener(null)
    }

}
