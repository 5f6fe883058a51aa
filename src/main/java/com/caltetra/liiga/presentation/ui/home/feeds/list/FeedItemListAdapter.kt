/*
 * Binds feed rows to their views and sends clicks on them back to the owner through three optional
 * callbacks. Each callback is read when the click happens, not when the row is bound, so replacing
 * a handler also affects rows already on screen. Tweet rows share one span-click movement method,
 * and its URL hook follows linkHandler. Tweets with a video also get a web view that loads a
 * generated HTML video page.
 */
package com.caltetra.liiga.presentation.ui.home.feeds.list

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.style.URLSpan
import android.util.Base64
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.HolderHomeTweetItemBinding
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.webview.VideoPlayerWebChromeClient
import com.caltetra.liiga.presentation.webview.VideoPlayerWebViewClient
import timber.log.Timber
import zd.SpanClickMovementMethod

class FeedItemListAdapter(
    delegate: ImageLoaderDelegate?,
    private val videoPlayerWebViewClient: VideoPlayerWebViewClient,
    private val videoPlayerWebChromeClient: VideoPlayerWebChromeClient
) : ListItemVmAdapter(delegate) {

    private val movementMethod: SpanClickMovementMethod = SpanClickMovementMethod()

    /**
     * Assigning a handler installs the URL span hook on the shared movement method, and assigning
     * null removes it. The hook reads this property at click time, so it sees the new value even
     * though the field is written after attaching.
     */
    var linkHandler: ((String) -> Unit)? = null
        set(value) {
            if (value != null) {
                attachUrlClickHandler()
            } else {
                removeUrlClickHandler()
            }
            field = value
        }

    var clickHandlerFunc: ((LargeImageItemVm) -> Unit)? = null
    var adClickHandler: ((Ad) -> Unit)? = null

    private fun attachUrlClickHandler() {
        // Only URL spans reach linkHandler; other span types are logged and ignored.
        movementMethod.onSpanClick = { span ->
            Timber.v("spanClick: %s", span)

            if (span is URLSpan) {
                Timber.v("linkClick: %s", span.url)

                linkHandler?.invoke(span.url)
                Unit
            }

        }
    }

    private fun removeUrlClickHandler() {
        movementMethod.onSpanClick = null
    }

    /**
     * Clears the span hook but keeps linkHandler, so link clicks stay ignored until linkHandler is
     * assigned again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        removeUrlClickHandler()

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getDataForPosition(position) as ListItemViewModel

        if (item.layoutId == R.layout.holder_home_large_image_item && item is LargeImageItemVm) {
            holder.itemView.setOnClickListener {
                clickHandlerFunc?.invoke(item)
            }
        }
        // Banner rows hand their ad, not the row model, to adClickHandler.
        if (item is BannerAdVm) {
            holder.itemView.setOnClickListener {
                adClickHandler?.invoke(item.bannerAd)
            }
        }


        if (item.layoutId == R.layout.holder_home_tweet_item && item is TweetItemVm) {
            val binding = holder.binding as HolderHomeTweetItemBinding
            binding.tweetText.movementMethod = movementMethod


            item.videoUrl?.let { url ->
                binding.videoWebView.webChromeClient = videoPlayerWebChromeClient
                binding.videoWebView.webViewClient = videoPlayerWebViewClient
                binding.videoWebView.settings.javaScriptEnabled = true
                binding.videoWebView.settings.domStorageEnabled = true

                // Rows with controls show the player controls; the others (animated GIFs from the
                // tweet mapper) play automatically, muted and looping.
                val controls = if (item.displayVideoControls) "controls" else "autoplay muted"

                val html =
                    """<html><body><video poster=${htmlAttribute(item.thumbnail)} src=${htmlAttribute(url)} $controls controlslist=nodownload height='100%' playsinline loop type=video/mp4 ></video></body></html>"""
                // The page is Base64-encoded and declared as such, so the HTML text goes in
                // without percent-escaping.
                binding.videoWebView.loadData(
                        Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING),
                        "text/html; charset=utf-8", "base64"
                )
            }

        }
    }

    /**
     * Returns the value HTML-escaped inside double quotes, e.g. a"b becomes "a&quot;b", so a URL
     * cannot end the attribute early; a null value becomes the quoted text null.
     */
    private fun htmlAttribute(value: String?): String =
        "\"" + TextUtils.htmlEncode(value.toString()) + "\""

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)

        // Drops the click listener so a reused view does not fire for the item it showed before.
        holder.itemView.setOnClickListener(null)

        if (holder.binding is HolderHomeTweetItemBinding) {
            val binding = holder.binding as HolderHomeTweetItemBinding
            binding.tweetText.movementMethod = movementMethod

        }

    }
}
