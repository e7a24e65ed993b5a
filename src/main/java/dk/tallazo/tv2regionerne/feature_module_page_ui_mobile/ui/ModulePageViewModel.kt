package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.core_ui_mobile.layoutManagers.LayoutNotifyingLinearLayoutManager
import dk.tallazo.tv2regionerne.environment_shared.IEnvironment
import dk.tallazo.tv2regionerne.feature_module_page.domain.contracts.IModulePageComponent
import dk.tallazo.tv2regionerne.feature_module_page.domain.entities.ModulePageHeader
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Pagination
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Section
import java.util.concurrent.TimeUnit
import unnamed.AppSchedulers
import unnamed.BaseViewModel
import unnamed.BooleanSource
import unnamed.ColorPair
import unnamed.ErrorLogger
import unnamed.ErrorMessage
import unnamed.ErrorType
import unnamed.FeatureFlags
import unnamed.ISettingsComponent
import unnamed.LoadingItem
import unnamed.ModuleItemStore
import unnamed.ModulePage
import unnamed.ModulePageFooter
import unnamed.ModulePageUiState
import unnamed.OnboardingItem
import unnamed.PageItem
import unnamed.PageLifecycleListener
import unnamed.PageScrollState
import unnamed.RetryItem
import unnamed.SettingsItem
import unnamed.Themes
import unnamed.bx1
import unnamed.colorRes
import unnamed.firstVisibleItemPosition
import unnamed.fp2
import unnamed.i61
import unnamed.ji2
import unnamed.lastVisibleItemPosition
import unnamed.lo3
import unnamed.mw3
import unnamed.ol0
import unnamed.oo3
import unnamed.s5
import unnamed.stringRes
import unnamed.subscribeSafely
import unnamed.tf3
import unnamed.v02
import unnamed.zo2

/**
 * Drives a module page: initial load, paging near the end of the list, polling for new content,
 * and forwarding lifecycle to items.
 */
class ModulePageViewModel (
        private val modulesComponent: IModulePageComponent,
        private val settingsComponent: ISettingsComponent,
        private val environment: IEnvironment
): BaseViewModel(), DefaultLifecycleObserver {

    val theme: Themes.Theme = Themes.DEFAULT

    val items: ModuleItemStore = ModuleItemStore()

    private var sections: List<Section> = emptyList()

    val loadingSignal: ji2<Boolean> = ji2()
    private var loaded = false
    private var pagination: Pagination? = null
    private var pollingEnabled = false
    var retryClickListener = ObservableField<View.OnClickListener>(View.OnClickListener { })
    private var header: ModulePageHeader? = null
    private var footer: ModulePageFooter? = null

    private var loadingMore = false

    private val errorTitle =
        if (FeatureFlags.isEnabled()) stringRes(2131951913) else stringRes(2131951912)


    private val primaryColors =
            ColorPair(colorRes(2131099681), colorRes(2131100414))
    private val secondaryColors =
            ColorPair(colorRes(2131100414), colorRes(2131099681))

    // page received by polling, applied once the list is scrolled to the top
    private var pendingModulePage: ModulePage? = null

    private val diffCallback = DiffConfigSource()
    val contentItems = ObservableField<List<PageItem>>(emptyList())
    private val footerItems = ObservableField<List<PageItem>>(emptyList())


    val scrollState = PageScrollState
    /**
     * Checks for more content after every completed layout, so a list too short to scroll can
     * still trigger the next page.
     */
    val layoutAttachListener = { view: View ->
        val layoutManager = (view as? RecyclerView)?.layoutManager
        if (layoutManager is LayoutNotifyingLinearLayoutManager) {
            layoutManager.onLayoutCompleted = {
                applyLoadNext((view as RecyclerView).lastVisibleItemPosition())
            }
        }
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Horizontal-only or zero scroll callbacks are ignored.
            if (dy != 0) {
                applyLoadNext(recyclerView.lastVisibleItemPosition())
                // A polled page is only swapped in at the top, so content never jumps under the
                // user while reading further down.
                if (recyclerView.firstVisibleItemPosition() == 0) {
                    loadingSignal.j(false)
                    // Cleared after applying so the same polled page is not applied twice.
                    pendingModulePage?.let {
                        applyModulePage(it)
                        pendingModulePage = null
                    }
                }
            }
        }
    }

    private var pollingDisposable: bx1? = null

    private var pageUrl = ""

    private val refreshListener: () -> Unit = {
        loadModulePage()
    }

    private val loadingState = BooleanSource<Boolean>()
    private val lifecycleListeners = ArrayList<PageLifecycleListener>()

    // replays the current lifecycle state to listeners added later
    private var lifecycleAction: ((PageLifecycleListener) -> Unit)? = null

    init {
        compositeDisposable.a(settingsComponent.observeChanges(null).subscribeSafely {
            loadModulePage()
        })

        compositeDisposable.a(modulesComponent.getEvents().subscribeSafely {
            loadModulePage()
        })
    }


    private fun loadModulePage() {
        // Blocks applyLoadNext while the full page reloads; reset on success in applyModulePage
        // and on error.
        loadingMore = true

        fun onSuccess(content: ModulePage) {
            applyModulePage(content)
            if (pollingEnabled) {
                // polling enabled
                startPolling()
            }
        }

        fun onError(throwable: Throwable) {
            ErrorLogger.logError(
                    throwable = throwable,
                    message = "#URL#$pageUrl#URL#"
            )
            loadingState.set(false)
            loadingMore = false
        }

        // The progress state is shown only when content is not already on screen, so a refresh
        // keeps the current list visible.
        addDisposable(mw3.d(bindState(modulesComponent.loadPage(pageUrl), { _: View ->
            loadModulePage()
        }, state.get() != State.CONTENT, false), onError = ::onError, onSuccess = ::onSuccess))
    }

    // loads the next page when the list is scrolled close to its end
    private fun applyLoadNext(lastVisiblePosition: Int) {
        // Only one page request runs at a time.
        if (loadingMore) return
        val list = contentItems.get()
        // Starts loading when 30 or fewer items remain past the last visible position, e.g. 100
        // items with position 75 visible gives 25.
        if (list != null && list.isNotEmpty() && list.size - lastVisiblePosition <= 30) {
            // No next URL means the last page is reached and nothing is loaded.
            val nextPageUrl = pagination?.nextPageUrl ?: return
            loadingMore = true
            val loadingItem = contentItems.get()?.firstOrNull { it is LoadingItem } as? LoadingItem
            loadingItem?.state?.set(-2)
            addDisposable(mw3.d(modulesComponent.loadPage(nextPageUrl), onError = {
                loadingMore = false
            }, onSuccess = { page ->
                pagination = page.content.pagination
                sections = sections + page.content.sections
                loadingMore = false
                bindSections(sections)
            }))
        }
    }

    private fun startPolling() {
        // Any earlier polling stream is disposed first so repeated loads never leave two pollers
        // running.
        pollingDisposable?.let { ol0.g(it) }
        val io = tf3.b
        // The URL is read on every tick, so polling follows pageUrl if it changes.
        val a = fp2(zo2.j(environment.newContentPollingDurationMs, TimeUnit.MILLISECONDS).q(io)) { pageUrl }
                .l(tf3.c)
                .h({ url: String -> modulesComponent.loadPage(url).toObservable() }, Int.MAX_VALUE)
                .l(io)

        val b = mw3.e(
                fp2(a) { page: ModulePage -> page }
                        .l(s5.a()),
                onError = {
                    pollingDisposable = null
                },
                onNext = { page ->
                    pendingModulePage = page
                    loadingSignal.j(true)
                }
        )

        // Cleared by onError so a failed poller is not disposed again.
        pollingDisposable = b as bx1

        compositeDisposable.a(b)
    }


    private fun applyModulePage(content: ModulePage) {
        loadingMore = false
        loaded = true
        sections = content.content.sections
        pagination = content.content.pagination
        pollingEnabled = content.pollingEnabled

        // Listeners are rebuilt from the new page; the old onboarding item stops receiving
        // lifecycle calls.
        lifecycleListeners.clear()

        if (content.onboarding != null) {
            val onboardingItem: OnboardingItem? = when (content.onboarding?.type) {
                // NO_CONTENT_FOUND falls through to the generic error screen.
                null, OnboardingType.NO_CONTENT_FOUND -> null
                OnboardingType.NEED_AUTHORISATION -> OnboardingItem(settingsComponent)
            }
            if (onboardingItem != null) {
                // Registers the onboarding layout so the alternate slot can render it.
                itemBinding.map(OnboardingItem::class.java, 6, onboardingItem.layoutId)
                alternateItem.set(onboardingItem)
                header = content.header
                updateState(State.ALTERNATE)

                lifecycleListeners.add(onboardingItem)
                // Brings the new item to the current lifecycle state, e.g. paused if the screen is
                // already paused.
                lifecycleAction?.invoke(onboardingItem)

                loadingState.set(false)
            } else {
                showError(ErrorMessage.Builder(ErrorType.GENERIC).apply {
                    retryAction = {
                        loadModulePage()
                    }
                }.build())
            }
        } else {
            if (content.header != header) {
                header = content.header
            }

            if (content.footer != footer) {
                footer = content.footer
            }
            resetState()

            // The cache is dropped so items are recreated from the new sections instead of reusing
            // stale ones.
            items.cache.clear()

            bindSections(sections)

            loadingState.set(false)
        }
    }

    override fun applyUiState() {
        uiState().header = header
        uiState().footer = footer
        state.get()?.let { uiState().applyState(it) }
    }

    private fun bindSections(sections: List<Section>) {
        // Items are built on the background scheduler and published on the UI scheduler.
        val single = oo3 { items.createItems(sections) }
        val scheduled = bindState(single.i(AppSchedulers.background).f(AppSchedulers.ui), { _: View ->
            loadModulePage()
        }, false, false)
        val disposable = lo3(scheduled) { result: List<PageItem> ->
            bindItemActions(result)
            result
        }.g({ result ->
            contentItems.set(result)
        }, i61.e)
        compositeDisposable.a(disposable)
    }

    private fun bindItemActions(contentItems: List<PageItem>) {

        contentItems.forEach {
            if (it is SettingsItem) {
                it.onAction = {
                    settingsComponent.openSettings()
                }
            }
            if (it is RetryItem) {
                it.onAction = {
                    modulesComponent.retry()
                }
            }
        }
    }

    override fun e(owner: v02) {}

    /**
     * Pause, resume and release are recorded in lifecycleAction so listeners added later are
     * brought into the same state.
     */
    override fun d(owner: v02) {
        contentItems.get()?.forEach {
            it.pause()
        }
        footerItems.get()?.forEach {
            it.pause()
        }
        lifecycleListeners.forEach {
            it.pause()
        }
        lifecycleAction = { it.pause() }
    }

    override fun h(owner: v02) {}

    override fun g(owner: v02) {
        // The page is reloaded on every resume only when the feature flag is on.
        if (FeatureFlags.isEnabled()) {
            loadModulePage()
        }
        contentItems.get()?.forEach {
            it.resume()
        }
        footerItems.get()?.forEach {
            it.resume()
        }

        lifecycleListeners.forEach {
            it.resume()
        }
        lifecycleAction = { it.resume() }
    }

    override fun onCleared() {
        super.onCleared()

        contentItems.get()?.forEach {
            it.release()
        }
        footerItems.get()?.forEach {
            it.release()
        }

        lifecycleListeners.forEach {
            it.release()
        }
        // Listeners added after clearing are released immediately.
        lifecycleAction = { it.release() }
    }

    override fun uiState(): ModulePageUiState {
        return stateLazy
    }

    private val stateLazy by lazy {
        ModulePageUiState(!full)
    }

    override fun onAdded() {}

    override fun onRemoved() {}

}
