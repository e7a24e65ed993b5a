/*
 * Shows a module page whose URL comes from the fragment arguments, with an optional banner and a
 * back press that scrolls to the top. createContentView inflates and stores the binding, attaches
 * the view model to the lifecycle, and starts a load only when the view model has not loaded yet.
 * onViewCreated inflates the banner into its slot and shows the slot only while the banner value
 * is non-null. onDestroyView clears the stored binding, so back handling stops intercepting once
 * the view is gone.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ModulePageFragment : BaseFragment<ModulePageViewModel>() {
    /**
     * Holds a value only between createContentView and onDestroyView.
     */
    private var binding: ModulePageBinding? = null

    override val viewModel: ModulePageViewModel by viewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page banner, in its slot under the header while the page has one.
        val slot = view.findViewById<ViewGroup>(R.id.module_page_banner)
        // Attached to the slot right away, so it is shown or hidden together with the slot.
        val banner = DataBindingUtil.inflate<ScrollingTextBannerBinding>(layoutInflater, R.layout.scrolling_text_banner, slot, true)
        viewModel.layoutModel().banner.observe(viewLifecycleOwner) {
            banner.setViewModel(it)
            slot.isVisible = it != null
        }
    }

    override fun createContentView(): View {
        // Stored in the field so shouldInterceptBack can reach the list later.
        val binding = ModulePageBinding.inflate(layoutInflater).also { this.binding = it }
        lifecycle.addObserver(viewModel)
        // Observed with the view lifecycle as owner, so the observer is removed with the view.
        viewModel.loadingSignal.observe(viewLifecycleOwner, PendingPageObserver(this))
        binding.viewModel = viewModel

        viewModel.pageUrl = getStringArgument(ARG_URL)
        // Skipping the load when the view model is already loaded keeps a recreated view from
        // fetching the page again.
        if (!viewModel.loaded) viewModel.loadModulePage()

        return binding.root
    }

    companion object {
        private const val ARG_URL = "arg_page_url"

    }

    // Back scrolls the list to the top first when it isn't already there.
    override fun shouldInterceptBack(): Boolean {
        return binding?.recyclerView?.let { v ->
            when (v.firstVisibleItemPosition()) {
                0 -> {
                    // Already at the top, so the back press is not intercepted.
                    false
                }
                1 -> {
                    val firstItem = viewModel.contentItems.get()?.getOrNull(0) as? HeaderItem
                    // At position 1, back scrolls up only when the first content item is a header
                    // whose count is above zero; a missing item, a non-header item or a count of 0
                    // lets the back press through.
                    if (firstItem != null && 0 < firstItem.count) {
                        v.scrollToPosition(0)
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    // At any other position, back scrolls to the top and counts as handled.
                    v.scrollToPosition(0)
                    true
                }
            }
        } ?: false
    }

}
