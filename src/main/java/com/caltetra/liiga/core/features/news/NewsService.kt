/*
 * Declares the news data sources as Flowables of lists: topics, article content, tweets, league
 * videos and YouTube videos, each looked up by a file name, article URL or team id.
 */
package com.caltetra.liiga.core.features.news

import com.caltetra.liiga.models.LiigaVideo
import com.caltetra.liiga.models.NewsArticle
import com.caltetra.liiga.models.NewsTopic
import com.caltetra.liiga.models.Tweet
import com.caltetra.liiga.models.YoutubeVideo
import io.reactivex.rxjava3.core.Flowable

interface NewsService {

    fun getNewsTopics(topicsFile: String): Flowable<List<NewsTopic>>

    /**
     * Gives the article as content blocks, not as one article object.
     */
    fun getNewsArticle(articleUrl: String): Flowable<List<NewsArticle.Content>>

    fun getTweets(teamId: String): Flowable<List<Tweet>>

    fun getLiigaVideos(videoFile: String): Flowable<List<LiigaVideo>>

    fun getYoutubeVideos(teamId: String): Flowable<List<YoutubeVideo>>
}
