/*
 * Adapter for article body rows that adds per-row behaviour on top of ListItemVmAdapter's generic
 * binding, choosing it by the holder's binding type. Paragraph text views all share one
 * SpanClickMovementMethod, whose span callback forwards URLSpan targets to linkHandler. Web-view
 * rows get the injected clients, JavaScript and DOM storage before loading the item's URL.
 * Body-image rows report clicks with the item at the holder's current position. Assigning
 * linkHandler installs or clears the span callback, and detaching from the RecyclerView clears it
 * too.
 */
package com.caltetra.liiga.presentation.ui.article.list

import android.annotation.SuppressLint
import android.text.style.URLSpan
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.databinding.HolderArticleBodyImageBinding
import com.caltetra.liiga.databinding.HolderArticleParagraphBinding
import com.caltetra.liiga.databinding.HolderArticleWebViewBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.webview.VideoPlayerWebChromeClient
import com.caltetra.liiga.presentation.webview.VideoPlayerWebViewClient
import zd.SpanClickMovementMethod

class ArticleListAdapter constructor(
    delegate: ImageLoaderDelegate?,
    private val webViewClient: VideoPlayerWebViewClient,
    private val webChromeClient: VideoPlayerWebChromeClient
) : ListItemVmAdapter(delegate) {

    /**
     * The attached lambda reads linkHandler at click time, so the callback can be installed before
     * the field is assigned. Assigning null clears it, and spans then stop calling back.
     */
    var linkHandler: ((url: String) -> Unit)? = null
        set(value) {
            if (value != null) {
                attachUrlClickHandler()
            } else {
                removeUrlClickHandler()
            }
            field = value
        }

    var bodyImageClickHandler: ((BodyImageVm) -> Unit)? = null

    // A custom movement method, so we can handle both linkifying and clicking a link
    private val movementMethod = SpanClickMovementMethod()

    private fun attachUrlClickHandler() {
        movementMethod.onSpanClick = {
            if (it is URLSpan) {
                linkHandler?.invoke(it.url)
            }
        }
    }

    private fun removeUrlClickHandler() {
        movementMethod.onSpanClick = null
    }

    /**
     * The callback is cleared but linkHandler itself stays set, so links stay inert until
     * linkHandler is assigned again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeUrlClickHandler()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when (val binding = holder.binding) {
            is HolderArticleParagraphBinding -> {
                binding.linkifyTextView.movementMethod = movementMethod
            }
            is HolderArticleWebViewBinding -> {
                // No item is looked up and nothing is loaded when dataSource is null or the row
                // holds another view model type.
                val item = dataSource?.get(position)

                if (item is WebViewVm) {
                    // A null URL leaves the web view untouched, including its clients and
                    // settings.
                    item.webViewUrl?.let { url ->
                        binding.webView.run {
                            webChromeClient = this@ArticleListAdapter.webChromeClient
                            webViewClient = this@ArticleListAdapter.webViewClient
                            settings.run {
                                javaScriptEnabled = true
                                domStorageEnabled = true
                            }
                            loadUrl(url)
                        }
                    }
                }
            }

            is HolderArticleBodyImageBinding -> {
                binding.root.setOnClickListener {
                    // The position is read at click time rather than captured at bind, so a row
                    // that has since moved reports its current item. NO_POSITION means the holder
                    // is no longer bound to a row.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = dataSource?.get(currentPosition)

                    if (item is BodyImageVm) {
                        bodyImageClickHandler?.let { it(item) }
                    }

                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)

        when (val binding = holder.binding) {
            is HolderArticleParagraphBinding -> {
                // A recycled paragraph drops the shared movement method, and the next bind sets it
                // again.
                binding.linkifyTextView.movementMethod = null
            }
        }
    }
}
