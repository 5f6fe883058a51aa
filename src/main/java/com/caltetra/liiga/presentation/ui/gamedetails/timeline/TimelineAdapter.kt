/*
 * Binds game timeline rows. Summary thumbnails and goal rows are wired to click callbacks that the
 * host sets. Goal clips play inline in a WebView that uses the shared web clients. Binding either
 * loads the clip or blanks the view, and recycling clears listeners and blanks it again. A reused
 * holder therefore never keeps another row's video or handler.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline

import android.annotation.SuppressLint

import com.caltetra.liiga.databinding.HolderTimelineEventGoalBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameSummaryThumb
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVideo
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm
import com.caltetra.liiga.presentation.webview.VideoPlayerWebChromeClient
import com.caltetra.liiga.presentation.webview.VideoPlayerWebViewClient

class TimelineAdapter(
  imageLoaderDelegate: ImageLoaderDelegate?,
  private val goalEventVideoPlayerWebViewClient: VideoPlayerWebViewClient,
  private val goalEventVideoPlayerWebChromeClient: VideoPlayerWebChromeClient
) : ListItemVmAdapter(imageLoaderDelegate) {

  /**
   * Handlers are read when a click happens, not when a row is bound, so nulling them later
   * silences rows that are already bound.
   */
  var summaryVideoClickHandler: ((GameSummaryThumb) -> Unit)? = null
  var goalVideoClickHandler: ((GoalEventVideo) -> Unit)? = null

  @SuppressLint("SetJavaScriptEnabled")
  override fun onBindViewHolder(holder: BindingHolder, position: Int) {
    super.onBindViewHolder(holder, position)

    // A null dataSource or any other item type leaves the row with only the base binding.
    when (val item = dataSource?.get(position)) {
      is GameSummaryThumb -> holder.itemView.setOnClickListener {
        summaryVideoClickHandler?.invoke(item)
      }

      is GoalEventVm -> {
        val binding = holder.binding

        val videoClipUrl = item.videoClipUrl

        // The play button opens the clip through the goal video handler.
        (binding as? HolderTimelineEventGoalBinding)?.playGoalVideoButton?.setOnClickListener {
          goalVideoClickHandler?.invoke(item)
        }

        when {
          // Inline playback needs the goal layout, the item's flag and a clip URL; JavaScript and
          // DOM storage are enabled for the embedded player.
          binding is HolderTimelineEventGoalBinding &&
                  item.showPlayVideoClipButton &&
                  videoClipUrl != null -> {

            binding.videoWebView.webChromeClient = goalEventVideoPlayerWebChromeClient
            binding.videoWebView.webViewClient = goalEventVideoPlayerWebViewClient
            binding.videoWebView.settings.javaScriptEnabled = true
            binding.videoWebView.settings.domStorageEnabled = true
            binding.videoWebView.loadUrl(videoClipUrl)
          }

          // Any other goal row loads a blank page so a recycled WebView stops showing an earlier
          // clip.
          binding is HolderTimelineEventGoalBinding -> {
            binding.videoWebView.loadUrl("about:blank")
          }
        }
      }
    }
  }

  override fun onViewRecycled(holder: BindingHolder) {
    super.onViewRecycled(holder)
    holder.itemView.setOnClickListener(null)

    val binding = holder.binding
    if (binding is HolderTimelineEventGoalBinding) {
      binding.playGoalVideoButton.setOnClickListener(null)
      binding.videoWebView.loadUrl("about:blank")
    }
  }
}
