/*
 * Holds one tweet's display data for a feed list row and tells the list differ whether two rows
 * are the same tweet and whether their shown content matches. isSameItem compares only tweetId,
 * while hasSameContent compares every displayed field, so a tweet whose text or media changes
 * keeps its row but is redrawn.
 */
package com.caltetra.liiga.presentation.ui.home.feeds.list

import android.text.Spannable

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TweetItemVm(
        override val itemType: String,
        val tweetId: Long,
        val tweetText: Spannable,
        val publishedText: String,
        val imageUrls: Array<String?> = arrayOfNulls(TWEET_MAX_IMAGES),
        val thumbnail: String?,
        val videoUrl: String?,
        val videoAspectRatio: String?,
        val displayVideoControls: Boolean = false
) : FeedItemVm() {

    override val layoutId: Int = R.layout.holder_home_tweet_item

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return when (other) {
            is TweetItemVm -> other.tweetText == tweetText
                    && other.publishedText == publishedText
                    && other.imageUrls.contentEquals(imageUrls)
                    && other.thumbnail == thumbnail
                    && other.videoUrl == videoUrl
                    && other.videoAspectRatio == videoAspectRatio
                    && other.displayVideoControls == displayVideoControls
            else -> false
        }
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return when (other) {
            is TweetItemVm -> other.tweetId == tweetId
            else -> false
        }
    }

    companion object {
        const val TWEET_MAX_IMAGES = 4
    }
}
