/*
 * Turns a configured home feed type into an Rx stream of list view models for display.
 * newFeedStream finds the matching feed definition and loads items from NewsService by its source
 * path. Except for tweets, it pairs each item list with the latest banner ad from AdminService.
 * toViewModels then maps each pair on the io scheduler into view models, inserting the ad at its
 * slot. An upstream error ends the stream with one error item rather than reaching the subscriber.
 */
package com.caltetra.liiga.presentation.ui.home

import com.caltetra.liiga.TeamConf
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.news.NewsService
import com.caltetra.liiga.core.features.news.NewsTextFormatter
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.home.feeds.list.BannerAdVm
import com.caltetra.liiga.presentation.ui.home.feeds.list.FeedItemVm
import io.reactivex.rxjava3.core.Flowable
import kotlin.Pair
import timber.log.Timber
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeFeedComposer(private val homeFeeds: List<TeamConf.HomeViewFeedDefinition>,
    private val adminService: AdminService,
    private val newsService: NewsService,
    private val newsTextFormatter: NewsTextFormatter,
    private val teamSubscriptionService: TeamSubscriptionService,
) {

    // Maps each item with the adapter and inserts the banner ad at its slot (first item for FANNEX, third for NORMAL)
    private fun <T> toViewModels(adapterFunc: (T) -> ListItemViewModel): FlowableTransformer<Pair<Ad?, List<T>>, List<ListItemViewModel>> {
        // A null ad skips slot handling entirely and maps the items one to one.
        return FlowableTransformer { f -> f.subscribeOn(Schedulers.io()).map { b -> b.first?.let { ad ->
            val l = ArrayList<ListItemViewModel>()
            // The ad is added before the item at its slot, so a NORMAL ad needs at least three
            // items. With five items the output is item0, item1, ad, item2, item3, item4. With two
            // items or an empty list, no ad appears.
            b.second.forEachIndexed { index, itemModel ->
                if (index == 0 && ad.type == "FANNEX" && ad.imageUrl != null) {
                    l.add(BannerAdVm(ad))
                } else if (index == 2 && ad.type == "NORMAL" && ad.imageUrl != null) {
                    l.add(BannerAdVm(ad))
                }
                l.add(adapterFunc(itemModel))
            }
            l
        } ?: b.second.map { adapterFunc(it) } } }
    }

    fun newFeedStream(feedType: String): Flowable<List<ListItemViewModel>> {
        Timber.v("getFeedForType: %s", feedType)
        // Only the first definition with this type is used; with no match it stays null, which the
        // when below sends to the else branch.
        val homeViewFeedDefinition = homeFeeds.firstOrNull{ it.type == feedType}

        return when (homeViewFeedDefinition?.type) {
            "news" -> Flowable.combineLatest(newsService.getNewsTopics(homeViewFeedDefinition.sourcePath)
                .map { b -> if (teamSubscriptionService.hasSubscription() && TeamConfImpl.clubMembershipEnabled) {
                    Timber.d("User has subscription, showing all news")
                    b
                } else {
                    Timber.d("User has no subscription, filtering news")
                    b.filter { it.articleType != "article_battre_folk" }
                }   },
                adminService.getBannerAdToShow(),
                BiFunction { newsTopics, bannerAd -> Pair( bannerAd.second, newsTopics) })
                .compose(toViewModels(FeedItemVm.topicsAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .onErrorReturn {
                    Timber.e(it, "Error loading news topics")
                    // onErrorReturn emits this single error item and then completes, so later
                    // updates from the sources are no longer delivered.
                    listOf(
                        ErrorItemViewModel.createFromError(it)
                    )
                }
            "youtube_videos" -> Flowable.combineLatest(newsService.getYoutubeVideos(homeViewFeedDefinition.sourcePath),
                adminService.getBannerAdToShow(),
                BiFunction {
                    videos, bannerAd -> Pair(bannerAd.second, videos)
                })
                .compose(toViewModels(FeedItemVm.youTubeVideosAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .onErrorReturn {
                    Timber.e(it, "Error loading youtube videos")
                    listOf(ErrorItemViewModel.createFromError(it))
                }
            "liiga_videos" -> Flowable.combineLatest(newsService.getLiigaVideos(homeViewFeedDefinition.sourcePath),
                adminService.getBannerAdToShow(),
                BiFunction {
                    videos, bannerAd -> Pair(bannerAd.second, videos)
                })
                .compose(toViewModels(FeedItemVm.liigaVideosAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .onErrorReturn {
                    Timber.e(it, "Error loading liiga videos")
                    listOf(ErrorItemViewModel.createFromError(it))
                }
            "tweets" -> newsService.getTweets(homeViewFeedDefinition.sourcePath)
                .map { tweets -> Pair(null as Ad?, tweets)}
                .compose(toViewModels(FeedItemVm.tweetsAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .onErrorReturn {
                    Timber.e(it, "Error loading tweets")
                    listOf(ErrorItemViewModel.createFromError(it))
                }
            else -> {
                Timber.e("Invalid feedType: %s", feedType)
                // An empty Flowable completes without emitting, leaving the caller with no items.
                Flowable.empty()
            }
        }

    }

}
