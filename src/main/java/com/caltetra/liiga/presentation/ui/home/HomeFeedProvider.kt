/*
 * Contract for anything that supplies a stream of list view models for each feed type.
 */
package com.caltetra.liiga.presentation.ui.home

import com.caltetra.liiga.presentation.base.ListItemViewModel
import io.reactivex.rxjava3.core.Flowable

interface HomeFeedProvider {
    fun feedItemStream(feedType: String): Flowable<List<ListItemViewModel>>
}
