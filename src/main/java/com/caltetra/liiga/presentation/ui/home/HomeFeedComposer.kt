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
import ne.h_2
import sf.p_2
import timber.log.Timber

class HomeFeedComposer(private val homeFeeds: List<TeamConf.HomeViewFeedDefinition>,
    private val adminService: AdminService,
    private val newsService: NewsService,
    private val newsTextFormatter: NewsTextFormatter,
    private val teamSubscriptionService: TeamSubscriptionService,
) {

    // Maps each item with the adapter and inserts the banner ad at its slot (first item for FANNEX, third for NORMAL)
    private fun <T> toViewModels(adapterFunc: (T) -> ListItemViewModel): ne.l_2<p_2<Ad?, List<T>>, List<ListItemViewModel>> {
        // Items keep their source order, and at most one banner is added per list.
        return ne.l_2 { f -> f.w0(of.a_2.c()).S { b -> b.c()?.let { ad ->
            val l = ArrayList<ListItemViewModel>()
            b.d().forEachIndexed { index, itemModel ->
                if (index == 0 && ad.type == "FANNEX" && ad.imageUrl != null) {
                    l.add(BannerAdVm(ad))
                } else if (index == 2 && ad.type == "NORMAL" && ad.imageUrl != null) {
                    l.add(BannerAdVm(ad))
                }
                // The item is added after any ad, so the ad sits directly above the item at its
                // slot.
                l.add(adapterFunc(itemModel))
            }
            l
        } ?: b.d().map { adapterFunc(it) } } }
    }

    fun newFeedStream(feedType: String): h_2<List<ListItemViewModel>> {
        Timber.v("getFeedForType: %s", feedType)
        // If several definitions share a type, only the first one is used.
        val homeViewFeedDefinition = homeFeeds.firstOrNull{ it.type == feedType}

        return when (homeViewFeedDefinition?.type) {
            "news" -> h_2.m(newsService.getNewsTopics(homeViewFeedDefinition.sourcePath)
                .S { b -> if (teamSubscriptionService.hasSubscription() && TeamConfImpl.clubMembershipEnabled) {
                    Timber.d("User has subscription, showing all news")
                    b
                } else {
                    Timber.d("User has no subscription, filtering news")
                    b.filter { it.articleType != "article_battre_folk" }
                }   },
                adminService.bannerAdToShow,
                te.b_2 { newsTopics, bannerAd -> p_2( bannerAd.d(), newsTopics) })
                .p(toViewModels(FeedItemVm.topicsAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .b0 {
                    // Failures are logged, then an error item is built from the throwable.
                    Timber.e(it, "Error loading news topics")
                    tf.r_2.b(
                        ErrorItemViewModel.createFromError(it)
                    )
                }
            "youtube_videos" -> h_2.m(newsService.getYoutubeVideos(homeViewFeedDefinition.sourcePath),
                adminService.bannerAdToShow,
                te.b_2 {
                    videos, bannerAd -> p_2(bannerAd.d(), videos)
                })
                .p(toViewModels(FeedItemVm.youTubeVideosAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .b0 {
                    Timber.e(it, "Error loading youtube videos")
                    tf.r_2.b(ErrorItemViewModel.createFromError(it))
                }
            "liiga_videos" -> h_2.m(newsService.getLiigaVideos(homeViewFeedDefinition.sourcePath),
                adminService.bannerAdToShow,
                te.b_2 {
                    videos, bannerAd -> p_2(bannerAd.d(), videos)
                })
                .p(toViewModels(FeedItemVm.liigaVideosAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .b0 {
                    Timber.e(it, "Error loading liiga videos")
                    tf.r_2.b(ErrorItemViewModel.createFromError(it))
                }
            "tweets" -> newsService.getTweets(homeViewFeedDefinition.sourcePath)
                .S { tweets -> p_2(null as Ad?, tweets)}
                .p(toViewModels(FeedItemVm.tweetsAdapter(homeViewFeedDefinition.type, newsTextFormatter)))
                .b0 {
                    Timber.e(it, "Error loading tweets")
                    tf.r_2.b(ErrorItemViewModel.createFromError(it))
                }
            else -> {
                // An unknown type, or no matching definition, ends up here.
                Timber.e("Invalid feedType: %s", feedType)
                h_2.C()
            }
        }

    }

}
