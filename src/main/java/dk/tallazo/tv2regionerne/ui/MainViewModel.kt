/*
 * Holds the main screen's tab state: the config-driven tab list, the selected and last indexes,
 * and the colour pair for the tab bar. Config is fetched on every resume and on each app event. A
 * config is applied only when it differs from the last one applied and AppState.counter is above
 * zero. Applying syncs ThemeManager's per-tab history and current tab, then publishes the tabs.
 * The tab listener links TabLayout to ThemeManager, analytics and tabIndexEvents, and a reselect
 * asks the visible fragment to handle back.
 */
package dk.tallazo.tv2regionerne.ui

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config
import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import unnamed.AppEvents
import unnamed.AppLogger
import unnamed.AppState
import unnamed.BaseViewModel
import unnamed.ColorPair
import unnamed.ConfigComponent
import unnamed.ErrorViewState
import unnamed.NavigationTabFragment
import unnamed.ThemeManager
import unnamed.ThemeStore
import unnamed.VideoTrackingComponent
import unnamed.ViewModelConsumer
import unnamed.resolveColor

class MainViewModel(
    private val configComponent: ConfigComponent,
    private val videoTrackingComponent: VideoTrackingComponent,
) : BaseViewModel(), DefaultLifecycleObserver {

    @JvmField
    val themeStore =
        ThemeManager.readOnlyScreenTheme

    @JvmField
    val placeholderTheme =
        ColorPair(resolveColor(2131100391), resolveColor(2131099686))

    @JvmField
    val observableTheme = ObservableField(placeholderTheme)

    @JvmField
    val lastTabIndex = ObservableInt()

    @JvmField
    val selectedTab = ObservableInt()

    @JvmField
    val tabs = ObservableField<List<NavigationTab>>(emptyList())

    /**
     * Set by the activity and held weakly, so get() can return null; reselect handling then does
     * nothing.
     */
    var fragmentManagerProvider: WeakReference<() -> NavigationTabFragment?>? =
        null

    /**
     * A PublishSubject, so subscribers only receive indexes selected after they subscribe.
     */
    private val tabIndexSubject = PublishSubject.create<Int>()

    /**
     * The position of each selected tab; the main screen moves its pager there.
     */
    val tabIndexEvents: Observable<Int> = tabIndexSubject

    /**
     * Shows loading only when no config exists, cached or fetched. When one does, the old content
     * stays up during the refresh, and an error view appears only when there is nothing to show.
     * Its retry calls loadConfig again.
     */
    fun loadConfig() {
        if (config == null) {
            showLoading()
        }

        configComponent.fetchConfig()
            .subscribeBy(
                onError = {
                    AppLogger.logError(null, it)
                    if (config == null) {
                        showError(
                            ErrorViewState.Builder(it)
                                .apply { retryAction = { loadConfig() } }
                                .build()
                        )
                    }
                },
                onSuccess = {
                    config = it

                    if (it != appliedConfig && AppState.counter > 0) {
                        // An equal config is not reapplied, so resumes with an unchanged config
                        // leave the tabs alone. While AppState.counter is zero nothing is applied
                        // and appliedConfig keeps its value, so a later fetch tries again.
                        applyConfig(config = it)
                        appliedConfig = it
                    }
                    showContent()
                }
            ).addTo(disposables)
    }

    /**
     * History is seeded before the current tab is chosen, so the single-entry check below counts
     * entries just pushed for new tabs. Tabs missing from the config lose their history.
     */
    private fun applyConfig(config: Config?) {
        if (config == null) return
        // Add every tab that has no theme history yet
        config.navigation.tabBar.forEach { tab ->
            if (ThemeManager.themeHistory[tab.id] == null) {
                // ownTheme is true unless the tab defers its theme.
                ThemeManager.INSTANCE.pushHistory(tab.theme, tab.theme != Theme.DEFERRED, tab.id)
            }
        }
        val currentTabId = ThemeManager.currentTabId
        if (currentTabId == null) {
            // An empty tab bar leaves currentTabId null.
            ThemeManager.currentTabId = config.navigation.tabBar.firstOrNull()?.id
        } else {
            // A tab is already selected: reapply its theme while its history has a single entry
            if (ThemeManager.themeHistory[currentTabId]?.size == 1) {
                val actualTab = config.navigation.tabBar.find { it.id == currentTabId }
                if (actualTab != null) {
                    // A DEFERRED tab shows the system theme instead.
                    if (actualTab.theme == Theme.DEFERRED) {
                        ThemeManager.screenTheme.set(ThemeManager.INSTANCE.systemTheme)
                    } else {
                        ThemeManager.screenTheme.set(actualTab.theme)
                    }
                }
            }
        }

        val tabIds = config.navigation.tabBar.map { it.id }
        // The keys are copied into a list by filter before removal, so the map is not changed
        // while it is being iterated.
        val keysToRemove = ThemeManager.themeHistory.keys.filter { it !in tabIds }

        keysToRemove.forEach { ThemeManager.themeHistory.remove(it) }

        // Aggiorna theme e ownTheme per ogni tab
        for (tab in config.navigation.tabBar) {
            val history = ThemeManager.themeHistory[tab.id]
            // Only the first entry is rewritten; later entries keep their themes.
            history?.firstOrNull()?.apply {
                this.theme = tab.theme
                ownTheme = tab.theme != Theme.DEFERRED
            }
        }

        tabs.set(config.navigation.tabBar)

        // Example: 4 tabs give 3, while 1 tab gives 0, which takeIf turns into -1; an empty bar's
        // lastIndex is already -1.
        lastTabIndex.set(
            config.navigation.tabBar.lastIndex.takeIf { it >= 1 } ?: -1)
    }

    /**
     * Seeded from the cache so loadConfig skips the loading state when a cached config exists.
     */
    private var config: Config? = configComponent.cachedConfig()

    /**
     * Starts null, so any fetched config differs from it and is applied once AppState.counter is
     * above zero.
     */
    private var appliedConfig: Config? = null

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
        // Video tracking stops on every pause, and the next resume fetches config again.
        videoTrackingComponent.stop()
    }

    override fun onResume(owner: LifecycleOwner) {
        loadConfig()
    }

    @JvmField
    val tabListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Each safe call stops without effect: released provider, no current fragment, no
                // content fragment, or one that is not a BaseFragment.
                fragmentManagerProvider?.get()?.invoke()
                    ?.childFragmentManager
                    ?.findFragmentById(dk.brarono.shapeplus.core.R.id.content)
                    ?.let {
                        (it as? BaseFragment<*>)?.handleBack()
                    }

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                tabs.get()?.get(index)?.let {
                    // The theme switches before selectedTab and tabIndexEvents update, so the
                    // pager moves with the new tab's theme already set.
                    ThemeManager.INSTANCE.onNavigationTabChanged(it)
                }
                selectedTab.set(tab.position)
                tabIndexSubject.onNext(tab.position)
                tabs.get()?.get(tab.position)
                    ?.let {
                        AnalyticsRepository.logEvent(
                            AnalyticsRepository.AnalyticsEvent.TabSelected(it.title)
                        )
                    }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        }

    init {
        // Any AppEvents emission triggers a fresh config fetch.
        disposables.add(AppEvents.events.subscribe { loadConfig() })
        // The tab bar takes the colour pair of the page on screen, or the placeholder without one.
        ThemeStore.subscribe(ViewModelConsumer(this, 2)::accept).addTo(disposables)
    }

}
