/*
 * Shows a game's timeline events in a list and sends its video actions to the navigation manager
 * or to the activity's full-screen player. The adapter is created in onViewCreated. After that,
 * onStart subscribes it to the view model's timeline stream and onStop disposes that subscription.
 * onResume attaches the click handlers and onPause detaches them. Because eventsAdapter is
 * lateinit, the lifecycle methods that touch it throw if they run before onViewCreated.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentGameDetailsEventsBinding
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsChildFragment
import com.caltetra.liiga.presentation.webview.VideoPlayerWebChromeClient
import com.caltetra.liiga.presentation.webview.VideoPlayerWebViewClient

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

class TimelineFragment : GameDetailsChildFragment() {

  private var binding by viewLifecycleBinding<FragmentGameDetailsEventsBinding>()

  private var eventsDisposable: Disposable? = null

  private lateinit var eventsAdapter: TimelineAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_events, container, false)
    return binding.root
  }

  /**
   * While paused, clicks on bound rows do nothing until onResume sets the handlers again.
   */
  override fun onPause() {
    super.onPause()
    eventsAdapter.summaryVideoClickHandler = null
    eventsAdapter.goalVideoClickHandler = null
  }

  override fun onResume() {
    super.onResume()
    eventsAdapter.summaryVideoClickHandler = { summary ->
      navigationManager?.openUrlWithChromeTabs(url = summary.videoUrl)
    }

    // Goal clicks with a null or empty clip URL are ignored.
    eventsAdapter.goalVideoClickHandler = { goal ->
      val videoUrl = goal.videoClipUrl
      if (!videoUrl.isNullOrEmpty()) {
        navigationManager?.openUrlWithChromeTabs(url = videoUrl)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    Timber.v("start")
    viewModel?.let {
      // With no view model nothing is subscribed, and the list keeps its current rows.
      eventsDisposable = eventsAdapter.observeListDataStream(it.timeLineStream)
        .subscribe()
    }
  }

  override fun onStop() {
    super.onStop()
    Timber.v("Dispose: %s", eventsDisposable)
    eventsDisposable?.dispose()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val videoPlayerWebChromeClient = VideoPlayerWebChromeClient()
    // The chrome client hands the player's full-screen view to MainActivity; if the host is any
    // other activity, full-screen requests are ignored.
    videoPlayerWebChromeClient.setOnToggleFullScreenListener(object : VideoPlayerWebChromeClient.OnToggleFullScreenListener {
      override fun startFullScreen(view: View) {
        (activity as? MainActivity)?.openFullScreenVideo(view)
      }

      override fun hideFullScreen() {
        (activity as? MainActivity)?.hideFullScreenVideo()
      }
    })

    val videoPlayerWebViewClient = VideoPlayerWebViewClient()
    // URLs the web client reports as external go to the navigation manager, except empty ones.
    videoPlayerWebViewClient.setOnExternalUrlLoadListener { url ->
      if (url.isNotEmpty()) {
        navigationManager?.openUrlWithChromeTabs(url = url)
      }
    }

    eventsAdapter = TimelineAdapter(imageLoaderDelegate, videoPlayerWebViewClient, videoPlayerWebChromeClient)

    binding.eventsRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.eventsRecyclerView.adapter = eventsAdapter
  }
}
