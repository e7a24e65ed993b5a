/*
 * Shows a search history screen from one binding that is inflated lazily and kept for the
 * fragment's lifetime. onCreate gives host() a visitor and a listener that reveals the separator
 * and history list on each update. createContentView binds the view model, pads the root on API 23
 * and up, and subscribes to search results and queries; both subscriptions are held in
 * disposables. onResume refreshes the history and focuses the search input.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseActivity
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseFragment<HistoryViewModel>() {
    /**
     * Any access inflates it, so onUpdate arriving before the view exists still gets a valid
     * binding.
     */
    private val binding by lazy {
        HistoryBinding.inflate(layoutInflater)
    }

    override val viewModel: HistoryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host().visitor = VisitorBuilder(requireContext()).build()
        host().callback = object : HistoryListener {
            override fun onUpdate() {
                binding.separator.show()
                binding.historyItems.show()
            }
        }
    }

    override fun createContentView(): View {
        binding.viewModel = viewModel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.root.apply {
                // Top padding adds the status bar height to 20dp so content sits below the bar;
                // other sides keep their current padding.
                setPadding(paddingLeft, 20.dp + statusBarHeight, paddingRight, paddingBottom)
            }
        }
        viewModel.searchResults.subscribe {
            // The spacer shows only for suggestion results with no items; any other result type,
            // or a non-empty list, hides it.
            binding.noResultSpace.isVisible = it is SearchResults.SuggestionResults && it.items.isEmpty()
        }.bindTo(disposables)
        viewModel.queries.subscribe(DispatchCallback(binding, 1)).bindTo(disposables)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createContentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigator.observe(viewLifecycleOwner, { item ->
            (activity as? BaseActivity)?.apply {
                // The emitted item is ignored; each emission copies the current search text into
                // the activity's textView, if it has one.
                textView?.text = binding.searchView.text
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the history is reloaded each time the screen comes back.
        viewModel.refreshHistory()

        val input = binding.searchView.inputView
        input.focusAndShowKeyboard()
    }

}
