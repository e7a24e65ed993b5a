/*
 * Shows a web page whose URL and title come from the fragment arguments, in a WebView held by the
 * binding and driven by the view model's web client. createContentView inflates the binding, wires
 * up the view model and subscribes to its status updates. Loaded data shows the WebView, and an
 * empty result hides it and shows an error pane; the subscription is added to disposables. Back
 * handling first scrolls the page to its top, then rewinds the WebView history.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.feature_web_page.ui.WebPageActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebPageFragment : BaseFragment<BrowserScreenState>() {
    private var binding: WebPageBinding? = null

    override val viewModel: BrowserScreenState by viewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Goes back one page when the WebView has history; otherwise it sets popupShown and returns
     * false, leaving the press unconsumed here.
     */
    override fun onBackPressed(): Boolean {
        return if (binding?.webview?.canGoBack() == true) {
            binding?.webview?.goBack()
            true
        } else {
            popupShown = true
            false
        }
    }

    override fun createContentView(): View {
        val binding = WebPageBinding.inflate(layoutInflater, null, false).also {
            binding = it
        }

        binding.vm = viewModel
        binding.webview.webViewClient = viewModel.webClient
        ViewExtensions.configureWebView(binding.webview)

        (viewModel.layoutModel() as WebPageArgs).title =
            getStringArgument(ARG_TITLE)

        viewModel.updates.subscribe { v ->
            when (v) {
                ScreenState.Status.DATA_LOADED -> {
                    binding.webview.visibility = View.VISIBLE
                }
                ScreenState.Status.EMPTY -> {
                    binding.webview.visibility = View.GONE
                    // An empty result hides the page and shows the error pane.
                    viewModel.showError(
                        ErrorViewState.Builder(BackPressSignal)
                            .build()
                    )
                }
                else -> {
                }
            }
        }.let { disposables.add(it) }

        // Without a URL argument there is nothing to show; the error pane set here is replaced at
        // once by the showContent() that follows.
        arguments?.getString(ARG_URL)?.let {
            viewModel.showContent()
            binding.webview.loadUrlWithHeaders(it)
        } ?: viewModel.showError(
            ErrorViewState.Builder(BackPressSignal)
                .build()
        )
        viewModel.showContent()

        return binding.root
    }

    override fun isTopLevel(): Boolean {
        // Never top level inside WebPageActivity; elsewhere the base class decides.
        return activity !is WebPageActivity && super.isTopLevel()
    }

    override fun shouldInterceptBack(): Boolean {
        // Any scroll position other than zero is reset to the top and the back press is consumed,
        // so a second press is needed to go further.
        if (binding?.webview?.scrollY != 0) {
            binding?.webview?.scrollTo(0, 0)
            return true
        }

        return false
    }

    override fun handleBack() {
        if (!shouldInterceptBack()) {
            binding?.webview?.apply {
                // Rewinds to the first page of the history rather than stepping back once.
                while (canGoBack()) {
                    goBack()
                }
            }
        }
    }

    /**
     * Every load sends two headers, and the theme header picks dark or light from the theme at the
     * moment of the call.
     */
    fun WebView.loadUrlWithHeaders(url: String) = loadUrl(
        url,
        mapOf(
            Pair("X-From", "news-app"),
            Pair("X-App-Theme", if (ThemeColors.isDarkTheme()) "dark" else "light")
        )
    )

    object BackPressSignal : Exception()

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE = "arg_title"
    }
}
