/*
 * Shows a web store page inside a WebView and keeps link navigation within that WebView.
 * onCreateView inflates the binding held by viewLifecycleBinding. onViewCreated then configures
 * and loads the WebView, sends a navigation analytics event and registers a back-press callback.
 * setupWebView and the callback both read the binding, so they depend on onCreateView having run
 * first. Back presses step through the WebView's history before leaving the fragment.
 */
package com.caltetra.liiga.presentation.ui.products

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentWebStoreBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.LiigaView
import com.caltetra.liiga.presentation.ui.player.PlayerFragment

class WebStoreFragment : LiigaMainFragment(), LiigaView {

    private var binding: FragmentWebStoreBinding by viewLifecycleBinding()

    override val viewId = 10

    companion object {
        fun newInstance(): Fragment {
            return WebStoreFragment()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.apply {
            // Settings are applied before loadUrl, so the first page already loads with JavaScript
            // and DOM storage enabled.
            javaScriptEnabled = true
            domStorageEnabled = true // For LocalStorage etc.
        }
        binding.webView.loadUrl(getString(R.string.web_store_url))
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning true cancels the default handling, and the requested URL is loaded
                // again in this same WebView, so followed links stay in the app.
                view.loadUrl(request.url.toString()) // Force load links inside WebView
                return true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_store, container, false)

        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
        diComponent.analyticsService().sendNavigationEvent(WebStoreFragment::class.java, "kauppa")

        // Enabled from the start, and removed automatically when the view lifecycle owner is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // currentIndex above zero means an earlier history entry exists to go back to. At
                // index 0 the fragment is popped instead, and nothing happens if navigationManager
                // is null.
                if (binding.webView.copyBackForwardList().currentIndex > 0) {
                    binding.webView.goBack()
                } else {
                    navigationManager?.popBackStack()
                }
            }
        })
    }
}
