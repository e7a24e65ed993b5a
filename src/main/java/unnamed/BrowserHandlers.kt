/*
 * Click listeners for a browser page header's back, reload and close buttons, each working from
 * the clicked view alone. The activity is found by unwrapping the view's context, and the web view
 * by searching upward through the view's parents. Only reload reads the shared state, taking its
 * current URL.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.webkit.WebView
import dk.tallazo.tv2regionerne.R

/**
 * Back from the page header: the same as the back key of the screen's activity.
 */
class BrowserBackHandler(@Suppress("UNUSED_PARAMETER") state: BrowserScreenState) : View.OnClickListener {
    override fun onClick(view: View) {
        view.activity()?.onBackPressed()
    }
}

/**
 * Reloads the URL that last started loading in the page of this header.
 */
class BrowserReloadHandler(private val state: BrowserScreenState) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = state.currentUrl ?: return
        view.pageWebView()?.loadUrl(url)
    }
}

/**
 * Closes the screen's activity.
 */
class BrowserCloseHandler(@Suppress("UNUSED_PARAMETER") state: BrowserScreenState) : View.OnClickListener {
    override fun onClick(view: View) {
        view.activity()?.finish()
    }
}

private fun View.activity(): Activity? {
    var context = context
    // Views may hold a wrapper such as a themed context, so base contexts are unwrapped until an
    // Activity appears; any other context ends the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * The web view of the screen this header view belongs to: the nearest one among its ancestors'
 * descendants.
 */
private fun View.pageWebView(): WebView? {
    var ancestor = parent
    while (ancestor is View) {
        // findViewById searches each ancestor's whole subtree, so a sibling web view is found too;
        // the closest ancestor containing one wins.
        ancestor.findViewById<WebView>(R.id.webview)?.let { return it }
        ancestor = ancestor.parent
    }
    return null
}
