/*
 * Shows a web page screen: after inflating its layout it dispatches a web view action for the URL
 * passed in the launching intent, and ties its lazily built view model to Analytics from onResume
 * until onPause.
 */
package dk.tallazo.tv2regionerne.feature_web_page.ui

import android.os.Bundle
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseActivity
import dk.tallazo.tv2regionerne.feature_web_page.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import unnamed.Analytics
import unnamed.WebPageViewModel
import unnamed.dispatchAction

class WebPageActivity : BaseActivity() {
    val viewModel by lazy { WebPageViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page)

        // A missing extra skips the dispatch and leaves only the inflated layout.
        intent.getStringExtra("extra_url")?.let { url ->
            dispatchAction(Action.WebView(url, true))
        }
    }

    override fun onPause() {
        super.onPause()
        Analytics.listener = null
    }

    override fun onResume() {
        super.onResume()
        Analytics.register(viewModel)
    }
}
