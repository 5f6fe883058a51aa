/*
 * Shows one home feed, picked by a string argument, as a vertical RecyclerView list, and routes
 * taps on items, links and ads to navigation. onViewCreated builds the adapter with web view
 * clients that pass fullscreen video to MainActivity and external URLs to Chrome tabs. onStart
 * then subscribes the adapter to the parent HomeMainFragment's stream for this feed and installs
 * the tap handlers, and onStop disposes that subscription and clears them. Because feedItemAdapter
 * is lateinit, onStart relies on onViewCreated having run first. Fannex ads ask the view model
 * whether to show login or open the link.
 */
package com.caltetra.liiga.presentation.ui.home.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentHomeFeedBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.ui.home.HomeFeedProvider
import com.caltetra.liiga.presentation.ui.home.HomeMainFragment
import com.caltetra.liiga.presentation.ui.home.feeds.list.FeedItemListAdapter
import com.caltetra.liiga.presentation.ui.home.feeds.list.LargeImageItemVm
import com.caltetra.liiga.presentation.webview.VideoPlayerWebChromeClient
import com.caltetra.liiga.presentation.webview.VideoPlayerWebViewClient
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class FeedFragment : LiigaMainFragment() {

    // Binding
    private var binding by viewLifecycleBinding<FragmentHomeFeedBinding>()

    // Values
    lateinit var feedType: String

    // Observing
    lateinit var feedItemAdapter: FeedItemListAdapter

    // Observing
    var disposable: Disposable? = null

    private var viewModel: FeedFragmentViewModel? = null

    companion object {
        private const val ARG_FEED_TYPE = "feed_type"

        /**
         * Puts the feed type in the arguments bundle so it is kept when the fragment is recreated;
         * onCreate requires it.
         */
        fun newInstance(feedType: String): Fragment {
            val f = FeedFragment()
            val args = Bundle()
            args.putString(ARG_FEED_TYPE, feedType)
            f.arguments = args
            return f
        }
    }


    /**
     * Returns the feed provider of the parent HomeMainFragment, or null if there is no such parent.
     */
    private fun getHomeFeedProvider(): HomeFeedProvider? {
        // Copied to a local val so the type check can smart-cast it.
        val parentFragment = parentFragment
        if (parentFragment is HomeMainFragment) {
            return parentFragment.homeFeedProvider
        }

        Timber.e("FeedFragment can only exists inside HomeMainFragment!")
        return null
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // A fragment created without newInstance has no argument and fails here with
        // AssertionError.
        feedType = arguments?.getString(ARG_FEED_TYPE) ?: throw AssertionError("Missing argument feedType")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_feed, container, false)
        val vmFactory = getDiComponent().vmFactory()
        // Scoped to this fragment, so the same view model, with its cached login state, is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this, vmFactory).get<FeedFragmentViewModel>(FeedFragmentViewModel::class.java)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val feedProvider = getHomeFeedProvider()

        // With no provider nothing is subscribed and the list stays empty; subscribe() is given no
        // error handler.
        disposable = feedProvider?.feedItemStream(feedType)?.let {
            feedItemAdapter.observeListDataStream(it).subscribe()
        }

        // Handlers live only between onStart and onStop, so taps while stopped are not handled.
        feedItemAdapter.clickHandlerFunc = { vm -> handleFeedItemClick(vm) }
        feedItemAdapter.linkHandler = { link ->
            navigationManager?.openUrlWithViewAction(link)
        }

        // Only an ad type of exactly "FANNEX" goes through the view model; every other ad opens
        // with openAd.
        feedItemAdapter.adClickHandler = { ad ->
            Timber.v("AdClicked: %s", ad)
            if (ad.type == "FANNEX") {
                // Signed out opens login carrying the link, which may be null; signed in with a
                // link opens it in a Chrome tab; signed in without a link does nothing.
                viewModel?.handleFannexLink { isLoggedIn, link ->
                    if (!isLoggedIn) {
                        navigationManager?.openLogin(fannexLink = link)
                    } else if (link != null) {
                        navigationManager?.openUrlWithChromeTabs(url = link)
                    }
                }
            } else {
                navigationManager?.openAd(ad)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops list updates while stopped; onStart makes a new subscription and replaces this
        // reference.
        disposable?.dispose()

        feedItemAdapter.clickHandlerFunc = null
        feedItemAdapter.linkHandler = null
        feedItemAdapter.adClickHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fullscreen requests are acted on only when the host is MainActivity; under any other
        // activity they are ignored.
        val chromeClient = VideoPlayerWebChromeClient()
        chromeClient.setOnToggleFullScreenListener(object : VideoPlayerWebChromeClient.OnToggleFullScreenListener {
            override fun startFullScreen(customView: View) {
                val hostActivity = activity
                if (hostActivity is MainActivity) {
                    hostActivity.openFullScreenVideo(customView)
                }
            }

            override fun hideFullScreen() {
                val hostActivity = activity
                if (hostActivity is MainActivity) {
                    hostActivity.hideFullScreenVideo()
                }
            }
        })

        val webViewClient = VideoPlayerWebViewClient()
        // Empty URLs are dropped and not opened.
        webViewClient.setOnExternalUrlLoadListener { url ->
            if (url.isNotEmpty()) {
                navigationManager?.openUrlWithChromeTabs(url = url)
            }
        }

        feedItemAdapter = FeedItemListAdapter(imageLoaderDelegate, webViewClient, chromeClient)
        binding.homeFeedRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.homeFeedRecyclerView.adapter = feedItemAdapter
    }

    private fun handleFeedItemClick(vm: LargeImageItemVm) {
        Timber.v("ItemClick: %s", vm)
        val targetUrl = vm.targetUrl
        // Items without a target URL are logged and not navigated.
        if (targetUrl == null) {
            Timber.e("FeedItem: %s has no target url. Can't navigate.", vm)
            return
        }
        navigationManager?.let {
            // "news" opens an article, both video types open the player, and any other type is
            // only logged.
            when (vm.itemType) {
                "news" -> it.openArticle(targetUrl)
                "youtube_videos", "liiga_videos" -> it.openVideoPlayer(targetUrl)
                else -> Timber.e("Unsupported itemType: %s", vm.itemType)
            }
        }
    }
}
