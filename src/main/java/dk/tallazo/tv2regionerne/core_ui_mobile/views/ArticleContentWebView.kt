/*
 * Shows article content in a WebView with JavaScript enabled. It skips any load that repeats the
 * last request. For pages whose host matches allowedHosts, it exposes a height callback. The
 * page's script calls processHeight on the WebViewResizer object, and HeightBridge posts a
 * HeightUpdate for this view on its UI thread.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import unnamed.ArticleWebViewClient
import unnamed.HeightListener
import unnamed.HeightUpdate

class ArticleContentWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private var lastBaseUrl: String? = null
    private var lastData: String? = null
    private var lastUrl: String? = null
    var heightListener: HeightListener? = null
    private val allowedHosts = listOf("bazo")

    /**
     * Meant to be run as a javascript: URL after a page loads. It reports the body's offsetHeight
     * whenever the body's first child resizes. It only reaches native code if the bridge was
     * attached for that page.
     */
    val resizeObserverScript = "javascript:const resizeObserver = new window.ResizeObserver(entries => {                               \n" +
        "                                window.WebViewResizer.processHeight(document.querySelector('body').offsetHeight);\n" +
        "                        });\n" +
        "                        resizeObserver.observe(document.body.children[0]);"

    init {
        settings.javaScriptEnabled = true
        webViewClient = ArticleWebViewClient(this)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        // Only a change in the base URL or the data triggers a reload. A call that differs only in
        // mime type, encoding or history URL is ignored.
        if ((baseUrl != lastBaseUrl) || (data != lastData)) {
            lastBaseUrl = baseUrl
            lastData = data
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    override fun loadUrl(url: String) {
        if (url != lastUrl) {
            // Host matching is a case-insensitive suffix test. If no allowed host matches, or the
            // URL has no host, the let does not yield true and the bridge is removed.
            if (Uri.parse(url).host?.let { host ->
                for (allowed in allowedHosts) {
                    if (host.endsWith(allowed, true)) {
                        // The interface is registered before super.loadUrl because an added
                        // interface only becomes visible to JavaScript on the next page load.
                        addJavascriptInterface(HeightBridge(), "WebViewResizer")
                        return@let true
                    }
                }
            } != true) {
                removeJavascriptInterface("WebViewResizer")
            }
            lastUrl = url
            super.loadUrl(url)
        }
    }

    inner class HeightBridge {
        @JavascriptInterface
        fun processHeight(height: String) {
            // JavaScript interface methods run on a WebView background thread, so the update is
            // posted to the view's UI thread. The height arrives as a string.
            post(HeightUpdate(this@ArticleContentWebView, height, 2))
        }
    }
}
