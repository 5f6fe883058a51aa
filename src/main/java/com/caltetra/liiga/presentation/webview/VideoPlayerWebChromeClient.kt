/*
 * Passes the WebView's full-screen video requests to a listener: the view the page wants to show
 * goes to startFullScreen, and hiding it calls hideFullScreen. With no listener set, both events
 * are ignored.
 */
package com.caltetra.liiga.presentation.webview

import android.view.View
import android.webkit.WebChromeClient

class VideoPlayerWebChromeClient : WebChromeClient() {
    interface OnToggleFullScreenListener {

        fun startFullScreen(fullScreenView: View)

        fun hideFullScreen()
    }

    /**
     * Can be set back to null to detach the listener.
     */
    private var onToggleFullScreenListener : OnToggleFullScreenListener? = null

    fun setOnToggleFullScreenListener(listener: OnToggleFullScreenListener?) {
        onToggleFullScreenListener = listener
    }


    override fun onHideCustomView() {
        super.onHideCustomView()
        onToggleFullScreenListener?.hideFullScreen()
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        onToggleFullScreenListener?.startFullScreen(view)
    }
}
