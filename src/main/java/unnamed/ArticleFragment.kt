/*
 * Shows an article in a RecyclerView, with an ArticleViewModel obtained lazily through Koin.
 * createContentView inflates the binding and hands it the view model and article state. It
 * registers a state callback and a visibilityFlag subscription, and both call updateStatusBar. It
 * loads the article only if the view model has not loaded it yet. onDestroyView undoes the
 * view-bound parts, and shouldInterceptBack uses the list's scroll position to decide whether Back
 * first scrolls to the top.
 */
package unnamed

import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.None
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ArticleFragment : BaseFragment<ArticleViewModel>() {

    /**
     * The view model is created on first read of viewModel, using the store and factory providers
     * built in init.
     */
    private val viewModelDelegate: Lazy<ArticleViewModel>

    init {
        val ownerProvider = FragmentOwnerProvider(this)
        val scope = getKoinScope()
        val factoryProvider = ViewModelFactoryProvider(ownerProvider, scope)
        viewModelDelegate = createViewModelLazy(
            ArticleViewModel::class,
            ViewModelStoreProvider(ownerProvider),
            factoryProducer = factoryProvider
        )
    }

    override val viewModel: ArticleViewModel
        get() = viewModelDelegate.value

    private var recyclerView: RecyclerView? = null
    /**
     * This is held in a field so that onDestroyView can remove exactly the instance that
     * createContentView added.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateStatusBar()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the adapter and the reference stops the fragment from holding the destroyed
        // view; createContentView assigns recyclerView again.
        recyclerView?.adapter = null
        recyclerView = null

        // The callback is added on every createContentView, so removing it here keeps at most one
        // registration per view.
        viewModel.state.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun updateStatusBar() {
        if (viewModel.state.get() == State.CONTENT) {
            // The flag is compared with true so a missing value counts as a dark status bar.
            setStatusBarIsLight(viewModel.articleState.visibilityFlag.get() == true, true)
            // None is published on ThemeStore only when the content state sets the status bar
            // itself.
            ThemeStore.publish(None)
        } else {
            super.updateStatusBar()
        }
    }

    override fun createContentView(): View {
        val binding =
            FragmentArticleBinding.inflate(layoutInflater, null, false).apply {
                val model = this@ArticleFragment.viewModel
                registerViewModel(model)
                viewModel = model
                viewState = this@ArticleFragment.viewModel.articleState
            }

        // Follow state changes to update the status bar
        viewModel.state.addOnPropertyChangedCallback(propertyChangedCallback)

        // Start (first time) or continue
        viewModel.url = getStringArgument("arg_article_path")
        // pageLoaded prevents a second load when the view is recreated for a view model that
        // already has the page.
        if (!viewModel.pageLoaded) {
            viewModel.loadArticle()
        }

        viewModel.articleState.visibilityFlag.subscribe {
            updateStatusBar()
        }.addTo(disposables)

        recyclerView = binding.recyclerView
        return binding.root
    }

    /**
     * Returns true to consume Back when the list is not at its top. For example, a first child at
     * adapter position 3, or at position 0 but with top -40, starts a smooth scroll to 0. Position
     * 0 with top 0 returns false.
     */
    override fun shouldInterceptBack(): Boolean {
        var scrolledToTop = false
        recyclerView?.apply {
            val topView = getChildAt(0)
            // With no children, getChildAt returns null and the method returns false.
            topView?.also {
                val position = getChildAdapterPosition(topView)
                val top = topView.top
                if (position != 0 || top != 0) {
                    smoothScrollToPosition(0)
                    scrolledToTop = true
                }
            }
        }
        return scrolledToTop
    }
}
