/*
 * Drives a paged module list screen. loadModulePage fetches the page at pageUrl and
 * applyModulePage stores its sections, pagination and polling flag. bindSections then turns the
 * sections into PageItems off the main thread and publishes them through contentItems. Scroll and
 * layout callbacks call applyLoadNext to append further pages, guarded by the shared loadingMore
 * flag. When the page allows polling, fresh pages wait in pendingModulePage until the list is
 * scrolled back to the top, and lifecycle callbacks forward pause, resume and release to every
 * item and onboarding listener.
 */
package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.core_ui_mobile.layoutManagers.LayoutNotifyingLinearLayoutManager
import dk.tallazo.tv2regionerne.environment_shared.IEnvironment
import dk.tallazo.tv2regionerne.feature_module_page.domain.contracts.IModulePageComponent
import dk.tallazo.tv2regionerne.feature_module_page.domain.entities.ModulePageHeader
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Pagination
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Section
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.AppLogger
import unnamed.AppSchedulers
import unnamed.BaseViewModel
import unnamed.BuildConfigValues
import unnamed.ColorPair
import unnamed.DensityUtils
import unnamed.ErrorViewState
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
import unnamed.ThemeManager
import unnamed.firstVisibleItemPosition
import unnamed.lastVisibleItemPosition
import unnamed.resolveColor
import unnamed.subscribeSafely

class ModulePageViewModel (
        private val modulesComponent: IModulePageComponent,
        private val settingsComponent: ISettingsComponent,
        private val environment: IEnvironment
): BaseViewModel(), DefaultLifecycleObserver {

    val theme: ThemeManager.ThemeHolder = ThemeManager.readOnlyScreenTheme

    /**
     * Builds PageItems from sections; applyModulePage clears its cache before a full rebind.
     */
    val items: ModuleItemStore = ModuleItemStore()

    /**
     * All sections shown so far; applyLoadNext appends each loaded page so bindSections can
     * rebuild the whole list.
     */
    private var sections: List<Section> = emptyList()

    /**
     * Set true when polling has stored a pending page, and false once the list reaches the top and
     * applies it.
     */
    val loadingSignal: MutableLiveData<Boolean> = MutableLiveData()
    var loaded = false
    /**
     * Holds the next page URL; it is null until a page loads, and a null nextPageUrl stops further
     * loading.
     */
    private var pagination: Pagination? = null
    private var pollingEnabled = false
    var retryClickListener = ObservableField<View.OnClickListener>(View.OnClickListener { })
    private var header: ModulePageHeader? = null
    private var footer: ModulePageFooter? = null

    /**
     * Guards applyLoadNext against overlapping loads; loadModulePage and applyLoadNext set it, and
     * success or error clears it.
     */
    private var loadingMore = false

    /**
     * Picks one of two string resources depending on whether this is a Play build.
     */
    val errorTitle =
        if (BuildConfigValues.isPlay()) DensityUtils.getString(2131951913) else DensityUtils.getString(2131951912)


    val primaryColors =
            ColorPair(resolveColor(2131099681), resolveColor(2131100414))
    /**
     * The same two colors as primaryColors, in swapped order.
     */
    val secondaryColors =
            ColorPair(resolveColor(2131100414), resolveColor(2131099681))

    // page received by polling, applied once the list is scrolled to the top
    private var pendingModulePage: ModulePage? = null

    val diffCallback = DiffConfigSource()
    val contentItems = ObservableField<List<PageItem>>(emptyList())
    private val footerItems = ObservableField<List<PageItem>>(emptyList())


    val scrollState = PageScrollState
    /**
     * Only LayoutNotifyingLinearLayoutManager is hooked; after each layout it checks for a next
     * page, so paging is not limited to scroll events.
     */
    val layoutAttachListener = { view: View ->
        val layoutManager = (view as? RecyclerView)?.layoutManager
        if (layoutManager is LayoutNotifyingLinearLayoutManager) {
            layoutManager.layoutListener = {
                applyLoadNext((view as RecyclerView).lastVisibleItemPosition())
            }
        }
    }
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A zero dy skips callbacks without vertical movement, so pending pages apply only
            // after a real scroll.
            if (dy != 0) {
                applyLoadNext(recyclerView.lastVisibleItemPosition())
                // Reaching position 0 clears the new-content signal and swaps in any polled page,
                // then drops it so it is applied once.
                if (recyclerView.firstVisibleItemPosition() == 0) {
                    loadingSignal.setValue(false)
                    pendingModulePage?.let {
                        applyModulePage(it)
                        pendingModulePage = null
                    }
                }
            }
        }
    }

    private var pollingDisposable: Disposable? = null

    var pageUrl = ""

    val refreshListener: () -> Unit = {
        loadModulePage()
    }

    val loadingState = ObservableField<Boolean>()
    private val lifecycleListeners = ArrayList<PageLifecycleListener>()

    // replays the current lifecycle state to listeners added later
    private var lifecycleAction: ((PageLifecycleListener) -> Unit)? = null

    init {
        // Settings changes and module events both reload the current pageUrl.
        disposables.add(settingsComponent.observeChanges(null).subscribeSafely {
            loadModulePage()
        })

        disposables.add(modulesComponent.getEvents().subscribeSafely {
            loadModulePage()
        })
    }


    fun loadModulePage() {
        // Blocks applyLoadNext until applyModulePage or onError clears the flag.
        loadingMore = true

        fun onSuccess(content: ModulePage) {
            applyModulePage(content)
            // applyModulePage has just set pollingEnabled from this page, so the check follows the
            // new content.
            if (pollingEnabled) {
                // polling enabled
                startPolling()
            }
        }

        fun onError(throwable: Throwable) {
            AppLogger.logError(
                    "#URL#$pageUrl#URL#",
                    throwable
            )
            loadingState.set(false)
            loadingMore = false
        }

        // The retry action given to bindState reloads the page; the third argument is true only
        // while the state is not CONTENT.
        disposables.add(bindState(modulesComponent.loadPage(pageUrl), {
            loadModulePage()
        }, state.get() != State.CONTENT, false).subscribeBy(onError = ::onError, onSuccess = ::onSuccess))
    }

    // loads the next page when the list is scrolled close to its end
    fun applyLoadNext(lastVisiblePosition: Int) {
        if (loadingMore) return
        val list = contentItems.get()
        // Example: with 100 items and item 75 last visible, 100 - 75 = 25, which is within 30, so
        // the next page loads; with item 60 last visible the gap is 40 and nothing happens.
        if (list != null && list.isNotEmpty() && list.size - lastVisiblePosition <= 30) {
            // Without a next page URL it returns before setting loadingMore.
            val nextPageUrl = pagination?.nextPageUrl ?: return
            loadingMore = true
            val loadingItem = contentItems.get()?.firstOrNull { it is LoadingItem } as? LoadingItem
            loadingItem?.state?.set(-2)
            // On success the new pagination replaces the old one and the whole accumulated section
            // list is rebound, not only the new sections.
            disposables.add(modulesComponent.loadPage(nextPageUrl).subscribeBy(onError = {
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
        // Disposes any earlier poll so only one interval runs.
        pollingDisposable?.let { it.dispose() }
        val computation = Schedulers.computation()
        // Each tick reads pageUrl afresh, so a changed URL is polled; flatMap with Int.MAX_VALUE
        // puts no limit on overlapping loads.
        val a = Observable.interval(environment.newContentPollingDurationMs, TimeUnit.MILLISECONDS).subscribeOn(computation).map { pageUrl }
                .observeOn(Schedulers.io())
                .flatMap({ url: String -> modulesComponent.loadPage(url).toObservable() }, Int.MAX_VALUE)
                .observeOn(computation)

        // Results reach the main thread and are held as pending rather than applied, so the list
        // does not change under the user; an error clears pollingDisposable, and polling stays off
        // until a later successful load restarts it with polling enabled.
        val b = a.map { page: ModulePage -> page }
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    pollingDisposable = null
                },
                onNext = { page ->
                    pendingModulePage = page
                    loadingSignal.setValue(true)
                }
        )

        pollingDisposable = b

        disposables.add(b)
    }


    private fun applyModulePage(content: ModulePage) {
        loadingMore = false
        loaded = true
        sections = content.content.sections
        pagination = content.content.pagination
        pollingEnabled = content.pollingEnabled

        // Listeners from the previous page are dropped; only the onboarding branch adds a new one.
        lifecycleListeners.clear()

        if (content.onboarding != null) {
            // Only NEED_AUTHORISATION yields an item; null and the other two types fall through to
            // the error view, whose retry reloads the page.
            val onboardingItem: OnboardingItem? = when (content.onboarding?.type) {
                null, OnboardingType.NO_CONTENT_FOUND, OnboardingType.MY_NEWS -> null
                OnboardingType.NEED_AUTHORISATION -> OnboardingItem(settingsComponent)
            }
            if (onboardingItem != null) {
                // Registers the onboarding layout with the item binding before the item is shown
                // in the alternate state.
                itemBinding.map(OnboardingItem::class.java, 6, onboardingItem.layoutId)
                alternateItem.set(onboardingItem)
                header = content.header
                updateState(State.ALTERNATE)

                lifecycleListeners.add(onboardingItem)
                // lifecycleAction stays null until the first onPause, onResume or onCleared, so
                // before then the new item gets no replayed call.
                lifecycleAction?.invoke(onboardingItem)

                loadingState.set(false)
            } else {
                showError(ErrorViewState.Builder(null).apply {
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
            showContent()

            // Cleared before the full rebind of the new page's sections.
            items.cache.clear()

            bindSections(sections)

            loadingState.set(false)
        }
    }

    override fun applyUiState() {
        // Copies the header and footer chosen in applyModulePage into the layout model, then
        // applies the current state if there is one.
        layoutModel().header = header
        layoutModel().footer = footer
        state.get()?.let { layoutModel().applyState(it) }
    }

    private fun bindSections(sections: List<Section>) {
        // createItems runs on the background scheduler and results return on the UI scheduler.
        // Item actions are attached before contentItems publishes the list, and errors go to
        // RxJava's missing-error handler.
        val single = Single.fromCallable { items.createItems(sections) }
        val scheduled = bindState(single.subscribeOn(AppSchedulers.background).observeOn(AppSchedulers.ui), {
            loadModulePage()
        }, false, false)
        val disposable = scheduled.map { result: List<PageItem> ->
            bindItemActions(result)
            result
        }.subscribe({ result ->
            contentItems.set(result)
        }, Functions.ON_ERROR_MISSING)
        disposables.add(disposable)
    }

    private fun bindItemActions(contentItems: List<PageItem>) {

        contentItems.forEach {
            // Settings items open settings; retry items dismiss the app link module, and each
            // event on its stream, subscribed in init, reloads the page.
            if (it is SettingsItem) {
                it.onAction = {
                    settingsComponent.openSettings()
                }
            }
            if (it is RetryItem) {
                it.onAction = {
                    modulesComponent.dismissAppLinkModule()
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {
        contentItems.get()?.forEach {
            it.pause()
        }
        footerItems.get()?.forEach {
            it.pause()
        }
        lifecycleListeners.forEach {
            it.pause()
        }
        // Stored so onboarding items added later receive the same pause.
        lifecycleAction = { it.pause() }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        // Play builds reload the page on every resume, before the current items are resumed.
        if (BuildConfigValues.isPlay()) {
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
        // Stored so onboarding items added later are resumed as well.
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
        // Stored so onboarding items added after clearing are released too.
        lifecycleAction = { it.release() }
    }

    override fun layoutModel(): ModulePageUiState {
        return stateLazy
    }

    private val stateLazy by lazy {
        // Created on the first layoutModel call from the negated topLevel flag of the base class.
        ModulePageUiState(!topLevel)
    }

    fun onAdded() {}

    fun onRemoved() {}

}
