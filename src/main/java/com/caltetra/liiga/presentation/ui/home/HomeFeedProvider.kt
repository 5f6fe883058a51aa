package com.caltetra.liiga.presentation.ui.home

import com.caltetra.liiga.presentation.base.ListItemViewModel
import ne.h_2

interface HomeFeedProvider {
    /**
     * Supplies the list view models for one home feed, selected by feedType.
     */
    fun feedItemStream(feedType: String): h_2<List<ListItemViewModel>>
}
