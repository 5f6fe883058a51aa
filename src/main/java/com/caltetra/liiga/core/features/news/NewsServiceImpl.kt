/*
 * Serves news data through GlobalObjectStore.getItem. Each call passes a cache key, a response
 * class, a cache policy, an ApiGateway request and an expiry predicate from CacheConf, then maps
 * the response to the list a screen shows. Articles use networkOnly and the other four use
 * cacheFirst. Article bodies go through orderArticleContent, which puts a fallback image, date,
 * title and ingress ahead of the body blocks.
 */
package com.caltetra.liiga.core.features.news

import com.caltetra.liiga.core.cache.CacheConf
import com.caltetra.liiga.core.cache.CachePolicy
import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.models.LiigaVideo
import com.caltetra.liiga.models.LiigaVideosResponse
import com.caltetra.liiga.models.NewsArticle
import com.caltetra.liiga.models.NewsTopic
import com.caltetra.liiga.models.NewsTopicsResponse
import com.caltetra.liiga.models.Tweet
import com.caltetra.liiga.models.TweetResponse
import com.caltetra.liiga.models.YoutubeVideo
import com.caltetra.liiga.models.YoutubeVideoResponse
import io.reactivex.rxjava3.core.Flowable

class NewsServiceImpl(
    private val apiGateway: ApiGateway,
    private val newsStore: GlobalObjectStore,
    private val cacheConf: CacheConf
) : NewsService {

    override fun getNewsTopics(topicsFile: String): Flowable<List<NewsTopic>> {
        // The cache key is the constant ALL_TOPICS_CACHE_KEY rather than topicsFile.
        return newsStore.getItem(
            ALL_TOPICS_CACHE_KEY, NewsTopicsResponse::class.java,
            CachePolicy.cacheFirst,
            apiGateway.getNewsTopics(topicsFile),
            cacheConf.newsTopicsExpiredPredicate
        ).map { it.topics }
    }

    override fun getNewsArticle(articleUrl: String): Flowable<List<NewsArticle.Content>> {
        // The article URL itself serves as the cache key.
        return newsStore.getItem(
            articleUrl,
            NewsArticle::class.java,
            CachePolicy.networkOnly,
            apiGateway.getNewsArticle(articleUrl),
            cacheConf.newsArticleExpiredPredicate
        ).map(::orderArticleContent)
    }

    override fun getLiigaVideos(videosFile: String): Flowable<List<LiigaVideo>> {
        return newsStore.getItem(
            videosFile,
            LiigaVideosResponse::class.java,
            CachePolicy.cacheFirst,
            apiGateway.getLiigaVideos(videosFile),
            cacheConf.liigaVideosExpiredPredicate
        ).map { it.videos }
    }

    override fun getTweets(teamId: String): Flowable<List<Tweet>> {
        return newsStore.getItem(
            teamId,
            TweetResponse::class.java,
            CachePolicy.cacheFirst,
            apiGateway.getTweets(teamId),
            cacheConf.tweetsExpirePredicate
        ).map { it.tweets }
    }

    override fun getYoutubeVideos(teamId: String): Flowable<List<YoutubeVideo>> {
        return newsStore.getItem(
            teamId,
            YoutubeVideoResponse::class.java,
            CachePolicy.cacheFirst,
            apiGateway.getYouTubeVideos(teamId),
            cacheConf.youTubeVideosExpiredPredicate
        ).map { it.videos }
    }

    private fun orderArticleContent(article: NewsArticle): List<NewsArticle.Content> {
        val content = mutableListOf<NewsArticle.Content>()

        // Only whether some ImageContent exists matters, since the found block is not used. When
        // there is none, the thumbnail becomes the main image, with its other three arguments
        // null.
        val topImages = article.body.find { it is NewsArticle.ImageContent }
        if (topImages == null) {
            article.thumb?.let { content.add(NewsArticle.Content.newMainImageContent(it, null, null, null)) }
        }

        // Header blocks are added only when present. For example, an article with a thumb, date
        // and title, no ingress and no body image, and a body of two text blocks, yields
        // [mainImage, date, title, text, text].
        article.publishedDate?.let {
            content.add(NewsArticle.Content.newDateContent(it))
        }

        article.title?.let {
            content.add(NewsArticle.Content.newTitleTextContent(it))
        }

        article.ingress?.let {
            content.add(NewsArticle.Content.newIngressTextContent(it))
        }

        // Body blocks keep their original order after the header.
        content.addAll(article.body)
        return content
    }

    /**
     * Builds a date-and-title header from a topic. A null topic, or one with neither field set,
     * yields an empty list.
     */
    private fun toArticleContent(topic: NewsTopic?): List<NewsArticle.Content> {
        if (topic == null) return emptyList()

        val content = mutableListOf<NewsArticle.Content>()
        topic.publishDate?.let {
            content.add(NewsArticle.Content.newDateContent(it))
        }
        topic.title?.let {
            content.add(NewsArticle.Content.newTitleTextContent(it))
        }
        return content
    }

    companion object {
        private const val ALL_TOPICS_CACHE_KEY = "all_topics"
    }

}
