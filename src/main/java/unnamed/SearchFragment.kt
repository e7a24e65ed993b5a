/*
 * Shows a search's hits in a RecyclerView whose items come from the view model's resultItems.
 * createContentView binds the current list at once, registers a property callback that binds it
 * again on every change, and starts a search with the "query" argument only while no items are
 * held. onDestroyView has to unregister that callback, because the callback captures the list view
 * of a view being destroyed and the view model outlives that view.
 */
package unnamed

import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import io.reactivex.rxkotlin.addTo
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The search results for the "query" argument: a header and one cell per hit; no hits show the
 * empty pane, whose button goes back to search again.
 */
class SearchFragment : BaseFragment<SearchViewModel2>() {
    override val viewModel: SearchViewModel2 by viewModel()

    /**
     * Kept so onDestroyView can unregister it; null while the fragment has no view.
     */
    private var resultsCallback: Observable.OnPropertyChangedCallback? = null

    override fun createContentView(): View {
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        BindingAdapters.applyTheme(list, viewModel.backgroundTheme.get(), null)
        val itemBinding = ItemBinding.of(viewModel.dispatcher)
        // Reads resultItems anew on each call, so the first bind and every later change take the
        // same path.
        val show = {
            BindingRecyclerViewAdapters.setAdapter(list, itemBinding, viewModel.resultItems.get(), null, null, null, null)
        }
        show()
        resultsCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
        }.also { viewModel.resultItems.addOnPropertyChangedCallback(it) }
        // Each emission of searchResults pops the back stack.
        viewModel.searchResults.subscribe { parentFragmentManager.popBackStack() }.addTo(disposables)
        // A view recreated from the back stack keeps the results it has.
        if (viewModel.resultItems.get() == null) viewModel.search(arguments?.getString("query").orEmpty())
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultsCallback?.let { viewModel.resultItems.removeOnPropertyChangedCallback(it) }
        resultsCallback = null
    }
}
