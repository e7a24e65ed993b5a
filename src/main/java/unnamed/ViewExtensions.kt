/*
 * Holds a WebView setup helper that @JvmStatic lets Java call as a static method.
 */
package unnamed

import android.webkit.WebView

object ViewExtensions {
    /**
     * Pages shown in the app run their scripts and keep their local storage.
     */
    @JvmStatic
    fun configureWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }
}
