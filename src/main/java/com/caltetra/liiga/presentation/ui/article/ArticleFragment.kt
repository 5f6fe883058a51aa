/*
 * Shows a news article as a scrolling list: the URL from the arguments goes to
 * ArticleViewModel.articleStream, and each emitted list of item view models is fed to an
 * ArticleListAdapter on a RecyclerView. The callbacks must run in order: onCreate reads the URL,
 * onCreateView creates the view model and binding, onViewCreated builds the adapter with its web
 * view clients, and onStart subscribes, so every lateinit field is set before onStart reads it.
 * The subscription and the link handler exist only between onStart and onStop. Links open in
 * Chrome custom tabs, and fullscreen video requests go to MainActivity.
 */
package com.caltetra.liiga.presentation.ui.article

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
import com.caltetra.liiga.databinding.FragmentArticleBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.ui.article.list.ArticleListAdapter
import com.caltetra.liiga.presentation.webview.VideoPlayerWebChromeClient
import com.caltetra.liiga.presentation.webview.VideoPlayerWebViewClient
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Used to view Article contents.
 */
class ArticleFragment : DetailsFragmentBase() {
    private var binding by viewLifecycleBinding<FragmentArticleBinding>()

    private var disposable: Disposable? = null

    private lateinit var articleUrl: String

    private lateinit var articleAdapter: ArticleListAdapter

    override val useOptionalToolbarColor = true

    private lateinit var viewModel: ArticleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleUrl = arguments?.getString(ARG_ARTICLE_ULR) ?: throw AssertionError("Missing argument articleUrl")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing this as the owner scopes the view model to this fragment, and the DI factory
        // supplies its constructor dependencies.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory()).get(ArticleViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false)
        binding.root.adjustTopPaddingOnPreDraw(topInsetPadding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A new stream is built from articleStream on every start; the disposable is kept so
        // onStop can cancel it.
        disposable = articleAdapter.observeListDataStream(
            viewModel.articleStream(articleUrl)
        ).subscribe()

        // Text links go to custom tabs with no title, the first argument being null.
        articleAdapter.linkHandler = {
            navigationManager?.openUrlWithChromeTabs(null, it)
        }
    }

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
        articleAdapter.linkHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoPlayerWebViewClient = VideoPlayerWebViewClient()
        // Empty URLs from the embedded web view are ignored.
        videoPlayerWebViewClient.setOnExternalUrlLoadListener { url ->
            if (url.isNotEmpty()) {
                navigationManager?.openUrlWithChromeTabs(url = url)
            }
        }

        val videoPlayerWebChromeClient = VideoPlayerWebChromeClient()
        videoPlayerWebChromeClient.setOnToggleFullScreenListener(object :
            VideoPlayerWebChromeClient.OnToggleFullScreenListener {
            override fun startFullScreen(view: View) {
                // Fullscreen video works only when the host is MainActivity; under any other
                // activity the request is silently ignored.
                if (activity is MainActivity) {
                    (activity as MainActivity).openFullScreenVideo(view)
                }
            }

            override fun hideFullScreen() {
                if (activity is MainActivity) {
                    (activity as MainActivity).hideFullScreenVideo()
                }
            }
        })

        // The adapter is created here, after the view exists, because onStart reads it and would
        // fail if it were still uninitialized.
        articleAdapter = ArticleListAdapter(imageLoaderDelegate, videoPlayerWebViewClient, videoPlayerWebChromeClient)
        // Images without a link do nothing when tapped.
        articleAdapter.bodyImageClickHandler = { image ->
            if (image.link != null) {
                navigationManager?.openUrlWithChromeTabs(url = image.link)
            }
        }

        binding.articleRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.articleRecyclerView.adapter = articleAdapter
    }

    companion object {
        /**
         * Key shared by newInstance and onCreate; both must use the same value for the URL to be
         * found.
         */
        private const val ARG_ARTICLE_ULR = "article_url"

        fun newInstance(articleUrl: String): Fragment {
            return ArticleFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTICLE_ULR, articleUrl)
                }
            }
        }
    }
}
