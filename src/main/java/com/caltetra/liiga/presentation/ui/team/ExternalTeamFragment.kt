/*
 * Shows a web page, whose address comes from a string resource, in a WebView on a main-screen
 * fragment, and keeps link clicks and the back button inside that page's history. onCreateView
 * inflates the binding and pads its top. onViewCreated then sets up and loads the web view, sends
 * a navigation analytics event and registers a back callback. The binding is tied to the view
 * lifecycle, so every use of it falls between onCreateView and the view's destruction.
 */
package com.caltetra.liiga.presentation.ui.team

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
import com.caltetra.lib.lifecycle.viewLifecycleNullable
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentWebStoreBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.LiigaView
import com.caltetra.liiga.presentation.ui.player.PlayerFragment

class ExternalTeamFragment : LiigaMainFragment(), LiigaView {

    override val viewId = 11

    /**
     * Assigned in onCreateView; setupWebView and the back callback read it only while the view
     * exists.
     */
    private var binding: FragmentWebStoreBinding by viewLifecycleNullable()

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already
        // loads with them enabled.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true



        binding.webView.loadUrl(getString(R.string.external_team_url))

        binding.webView.webViewClient = object : WebViewClient() {

            // Loading the request into the same view and returning true keeps every link
            // navigation inside this WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_web_store, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()

        diComponent.analyticsService().sendNavigationEvent(
            ExternalTeamFragment::class.java,
            "joukkue"
        )

        // Back navigates inside the web view first, then leaves the fragment
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Index 0 is the first loaded page; for example, after two followed links the
                // index is 2, so two presses go back in the web view and the third pops the
                // fragment.
                if(binding.webView.copyBackForwardList().currentIndex > 0) {
                    binding.webView.goBack();
                } else {
                    navigationManager?.popBackStack()
                }
            }
        })
    }

    companion object {

        /**
         * Takes no arguments because the page address is read from resources.
         */
        fun newInstance(): Fragment {
            return ExternalTeamFragment()
        }
    }
}
