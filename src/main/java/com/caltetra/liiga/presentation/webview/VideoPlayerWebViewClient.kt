/*
 * Handles load errors and navigation for a video WebView. A failed main-frame load is logged and
 * replaced by an error page bundled in the assets. Every navigation is kept out of the WebView by
 * returning true. YouTube URLs stop there, and all other URLs go to the external-URL listener.
 */
package com.caltetra.liiga.presentation.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class VideoPlayerWebViewClient : WebViewClient() {

    companion object {
        const val VIDEO_ERROR_MESSAGE_FILE_PATH = "file:///android_asset/video_error_message.html"
    }

    fun interface OnExternalUrlLoadListener {
        fun openUrl(url: String)
    }

    private var onExternalUrlLoadListener: OnExternalUrlLoadListener? = null

    fun setOnExternalUrlLoadListener(listener: OnExternalUrlLoadListener?) {
        onExternalUrlLoadListener = listener
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

        if(error == null) return
        if(request == null) return

        // Only main-frame failures swap the page, so a failing image or script inside the page
        // leaves it as it is.
        if (request.isForMainFrame) {
            Timber.e("Error loading the video: ${error.errorCode}, ${error.description}")

            view?.loadUrl(VIDEO_ERROR_MESSAGE_FILE_PATH)
            view?.invalidate()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        // A null request is still consumed, so nothing loads.
        if(request == null) {
            return true
        }

        if(request.url != null) {
            if(request.url.toString().startsWith("http://www.youtube.com")) {
                return true
            }

            if(request.url.toString().startsWith("https://www.youtube.com")) {
                return true
            }
        }

        Timber.d("Intercepted request for: ${request.url}")

        this.onExternalUrlLoadListener?.openUrl(request.url.toString())

        // Returning true for every URL means the WebView itself never follows a link.
        return true
    }
}
