/*
 * Turns feed source models into list row view models. Tweets become tweet rows, while Liiga
 * videos, YouTube videos and news topics all become large-image rows. Each companion function
 * takes the feed type string and a text formatter and returns a mapping lambda that captures them.
 * One mapper can then be built per feed and applied to every fetched item.
 */
package com.caltetra.liiga.presentation.ui.home.feeds.list

import android.text.util.Linkify
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.news.NewsTextFormatter
import com.caltetra.liiga.models.LiigaVideo
import com.caltetra.liiga.models.NewsTopic
import com.caltetra.liiga.models.Tweet
import com.caltetra.liiga.models.YoutubeVideo
import com.caltetra.liiga.presentation.base.ListItemViewModel

abstract class FeedItemVm : ListItemViewModel() {
    /**
     * Feed type given to the mapper; LargeImageItemVm uses it in its identity check.
     */
    abstract val itemType: String

    companion object {
        /**
         * Collects up to four photo URLs and at most one video from the tweet's entities. Photo
         * slots fill in entity order and stay null when unused, and a later usable video entity
         * replaces an earlier one.
         */
        fun tweetsAdapter(type: String, newsTextFormatter: NewsTextFormatter): (Tweet) -> ListItemViewModel = {
            val nullStringArray = arrayOfNulls<String>(4)
            for (i in 0 until nullStringArray.size) {
                nullStringArray[i] = null
            }
            val imageUrls = nullStringArray
            var videoUrl: String? = null
            var thumbnail: String? = null
            var aspectRatio: String? = null
            var displayVideoControls = true

            it.entities?.let { entities ->
                if (entities.isNotEmpty()) {
                    // Example: photo, 640 by 360 video, photo yields imageUrls [first, second,
                    // null, null] and aspect ratio "1.7777777777777777".
                    var imageIndex = 0
                    for (entity in entities) {
                        when (entity.type) {
                            "photo" -> {
                                // A fifth photo is dropped. A photo with neither imageUrl nor url
                                // takes no slot, so the next photo fills it.
                                if (imageIndex < imageUrls.size) {
                                    val imageUrl = entity.imageUrl ?: entity.url
                                    if (imageUrl != null) {
                                        imageUrls[imageIndex] = imageUrl
                                        imageIndex++
                                    }
                                }
                            }

                            "video", "animated_gif" -> {
                                val width = entity.width.toDouble()
                                val height = entity.height.toDouble()
                                // A video with zero width or height is skipped entirely, which
                                // also avoids an infinite or NaN ratio. Example: 1280 by 720 gives
                                // "1.7777777777777777".
                                if (width != 0.0 && height != 0.0) {
                                    videoUrl = entity.videoUrl
                                    thumbnail = entity.thumbnail
                                    aspectRatio = (width / height).toString()
                                    // Animated GIFs get no player controls, which the adapter
                                    // turns into a muted, looping autoplay.
                                    displayVideoControls = entity.type != "animated_gif"
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }

            TweetItemVm(
                itemType = type,
                tweetId = it.id,
                tweetText = newsTextFormatter.linkifyText(it.text, Linkify.ALL),
                publishedText = newsTextFormatter.formatTweetHeaderTime(R.string.twitter_id, it.publishedAt),
                imageUrls = imageUrls,
                videoUrl = videoUrl,
                thumbnail = thumbnail,
                displayVideoControls = displayVideoControls,
                videoAspectRatio = aspectRatio
            )
        }

        /**
         * A missing publish date gives an empty date text rather than null, since LargeImageItemVm
         * needs a non-null date.
         */
        fun liigaVideosAdapter(type: String, newsTextFormatter: NewsTextFormatter): (LiigaVideo) -> ListItemViewModel = {
            val dateText = it.publishDate?.let { publishDate ->
                newsTextFormatter.formatNewsPublishedDate(publishDate)
            } ?: ""

            LargeImageItemVm(
                itemType = type,
                dateText = dateText,
                titleText = it.title,
                imageUrl = it.thumb,
                targetUrl = it.uri
            )
        }

        /**
         * Unlike the other mappers, this one passes the publish date to the formatter without a
         * null check.
         */
        fun youTubeVideosAdapter(type: String, newsTextFormatter: NewsTextFormatter): (YoutubeVideo) -> ListItemViewModel = {
            val dateText = newsTextFormatter.formatNewsPublishedDate(it.publishedAt)

            LargeImageItemVm(
                itemType = type,
                dateText = dateText,
                titleText = it.title,
                imageUrl = it.thumbnailUrl,
                targetUrl = it.url
            )
        }

        /**
         * Titles go through the formatter's HTML conversion so markup becomes plain text. The
         * article type is passed on and decides requiresClubMembership.
         */
        fun topicsAdapter(type: String, newsTextFormatter: NewsTextFormatter): (NewsTopic) -> ListItemViewModel = {
            val dateText = it.publishDate?.let { publishDate ->
                newsTextFormatter.formatNewsPublishedDate(publishDate)
            } ?: ""

            LargeImageItemVm(
                itemType = type,
                dateText = dateText,
                titleText = it.title?.let { newsTextFormatter.fromHtml(it).toString() },
                imageUrl = it.thumbnail,
                targetUrl = it.url,
                articleType = it.articleType
            )
        }
    }
}
