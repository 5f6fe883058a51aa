/*
 * Shows a video page in a WebView, taking the URL from the arguments Bundle that newInstance
 * fills. onViewCreated rewrites watch links to embed form, passes full-screen requests to
 * MainActivity and external link requests to navigationManager's Chrome tabs, then loads the page.
 * onCreateView must assign the binding before onViewCreated reads it.
 */
package com.caltetra.liiga.presentation.ui.home.feeds.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.caltetra.lib.lifecycle.viewLifecycle
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentVideoPlayerBinding
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.webview.VideoPlayerWebChromeClient
import com.caltetra.liiga.presentation.webview.VideoPlayerWebViewClient

class VideoPlayerFragment : LiigaMainFragment() {

    private var binding: FragmentVideoPlayerBinding by viewLifecycle(this)

    companion object {
        private const val VIDEO_PLAYER_FRAGMENT_VIDEO_URL = "video_url"

        fun newInstance(videoUrl: String): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val args = Bundle()
            args.putString(VIDEO_PLAYER_FRAGMENT_VIDEO_URL, videoUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument the URL is empty; it is not rewritten and is loaded as is.
        val videoUrl = arguments?.getString(VIDEO_PLAYER_FRAGMENT_VIDEO_URL) ?: ""
        var url = videoUrl
        videoUrl.let {
            if (it.contains("watch?v=")) {
                url = "${it.replace("watch?v=", "embed/")}?modestbranding=1&rel=0"
            }
        }
        val webChromeClient = VideoPlayerWebChromeClient()
        webChromeClient.setOnToggleFullScreenListener(object : VideoPlayerWebChromeClient.OnToggleFullScreenListener {
            override fun startFullScreen(view: View) {
                // When the activity is null or not a MainActivity, full-screen requests are
                // ignored, and the same holds for hideFullScreen below.
                activity.let { if (it is MainActivity) it.openFullScreenVideo(view) }
            }

            override fun hideFullScreen() {
                activity.let { if (it is MainActivity) it.hideFullScreenVideo() }
            }

        })
        val webViewClient = VideoPlayerWebViewClient()
        webViewClient.setOnExternalUrlLoadListener { 
            // Empty URLs are dropped, and if navigationManager is null nothing opens.
            if (it.isNotEmpty()) {
                navigationManager?.openUrlWithChromeTabs(url = it)    
            }
        }

        binding.webView.webChromeClient = webChromeClient
        binding.webView.webViewClient = webViewClient
        // JavaScript and DOM storage are switched on before loadUrl, so the page loads with them
        // already enabled.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
        binding.closeButton.setOnClickListener { activity?.onBackPressed() }
    }
}
