/*
 * Hosts the tabbed main screen: it registers a player controller in Koin, removes fragments the
 * system restored, inflates an outer container and an inner pager layout, and binds both to the
 * shared MainViewModel. The view model's tab index stream drives the pager. The pager adapter's
 * current fragment supplies the child fragment manager, which the view model reaches through a
 * weak reference. Launch and new intents are read for notification and action extras that feed
 * analytics, and the saved state records handled notification ids so a recreated activity skips
 * them. onDestroy unregisters callbacks, disposes subscriptions and empties the shared caches and
 * theme state.
 */
package dk.tallazo.tv2regionerne.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseActivity
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import unnamed.ActivityMainBinding
import unnamed.Analytics
import unnamed.AppLogger
import unnamed.Caches
import unnamed.ComponentCallbacksHolder
import unnamed.ComponentProvider
import unnamed.DisposerHolder
import unnamed.MainContainerBinding
import unnamed.MainNavigator
import unnamed.MemoryCallbacksHolder
import unnamed.NavigationTabFragment
import unnamed.NavigationTabsAdapter
import unnamed.PlayerPageController
import unnamed.TabDestination
import unnamed.ThemeManager
import unnamed.appContext

/**
 * Also acts as the ComponentProvider that hands out its callback and disposer holders.
 */
class MainActivity : BaseActivity(), KoinComponent, ComponentProvider {
	companion object {
		const val ZERO_INDEX = 0
	}

	lateinit var binding: ActivityMainBinding

	val viewModel: MainViewModel by viewModel()

	/**
	 * Built lazily on first use in onCreate. The adapter asks for the child fragment manager
	 * through currentFragmentManager on each call rather than holding one.
	 */
	private val fragmentAdapter: NavigationTabsAdapter by lazy {
		NavigationTabsAdapter(supportFragmentManager).apply {
			childFragmentManagerProvider = { currentFragmentManager() }
		}
	}

	/**
	 * Passed to the view model inside a WeakReference. The lambda reads the adapter's current
	 * fragment when it is called, so it follows the visible tab.
	 */
	private val fragmentManagerProviderField: () -> NavigationTabFragment? = {
		fragmentAdapter.currentFragment
	}

	/**
	 * Returns null both when no fragment is current and when reading it throws, so callers need
	 * only a null check; the throwable is logged.
	 */
	fun currentFragmentManager(): FragmentManager? {
		return try {
			fragmentAdapter.currentFragment?.childFragmentManager
		} catch (e: Throwable) {
			AppLogger.logError(null, e)
			null
		}
	}

	/**
	 * Only extras are handled here: a VIEW intent carrying data returns at once. With a saved
	 * state, a notification_id already in notification_ids is skipped, e.g. id 7 saved before a
	 * rotation is not reported again. An intent without the extra yields -1, and
	 * onSaveInstanceState never saves -1.
	 */
	private fun handleIntent(intent: Intent, savedInstanceState: Bundle?) {
		val data = intent.data
		val intentAction = intent.action

		if (intentAction == Intent.ACTION_VIEW && data != null) {
			return
		}

		val handledNotifications =
			savedInstanceState?.getIntegerArrayList("notification_ids").orEmpty()
		val notificationId = intent.getIntExtra("notification_id", -1)

		if (notificationId in handledNotifications) {
			AppLogger.log("Notification is already handled, no action required")
			return
		}

		// takeIf plus the safe cast leave action null for a missing or non-Action extra, so both
		// analytics calls below are skipped.
		val action = intent.extras
			?.getSerializable("action")
			?.takeIf { it is Action } as? Action

		action?.let { Analytics.send(TabDestination(it)) }

		if (action is Action.Article) {
			AnalyticsRepository.logEvent(AnalyticsRepository.AnalyticsEvent.ArticleOpenedFromPush)
		}

		// The open event is logged only when a title is present; a missing body becomes an empty
		// string.
		intent.extras?.getString("notification_title")?.let { notificationTitle ->
			val body = intent.extras?.getString("notification_body").orEmpty()
			AnalyticsRepository.logEvent(AnalyticsRepository.AnalyticsEvent.NotificationOpen(notificationTitle, body))
		}

		(intent.extras?.getSerializable("EXTRA_ACTION") as? Action)?.let { nativeAction ->
			Analytics.send(TabDestination(nativeAction))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Registers this activity's screen size; a later activity (e.g. after rotation) replaces
		// it. The module keeps the controller, not the activity.
		val playerPageController = PlayerPageController(this)
		loadKoinModules(module {
			single { playerPageController }
		})

		super.onCreate(savedInstanceState)

		// Each restored fragment is removed in its own transaction
		val fragmentManager = supportFragmentManager
		// The range is fixed from lastIndex before any commit, and commit only schedules the
		// removal, so indexing the list stays valid for the whole loop.
		for (index in 0..fragmentManager.fragments.lastIndex) {
			val transaction = fragmentManager.beginTransaction()
			transaction.remove(fragmentManager.fragments[index])
			transaction.commit()
		}

		ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
			ViewCompat.onApplyWindowInsets(view, insets)
		}

		// Both holders are created with the activity, so they already exist here; onDestroy
		// unregisters them.
		componentCallbacks.context.registerComponentCallbacks(componentCallbacks.callbacks)
		memoryCallbacks.context.registerComponentCallbacks(memoryCallbacks.callbacks)

		val rootUntyped = MainContainerBinding.inflate(layoutInflater)
		setContentView(rootUntyped.root)

		// As a lifecycle observer, the view model loads config on each resume and stops video
		// tracking on each pause.
		val model = viewModel
		lifecycle.addObserver(model)
		model.fragmentManagerProvider = WeakReference(fragmentManagerProviderField)
		rootUntyped.setViewModel(model)

		// The inner layout is inflated on its own and placed into the container by setContent
		// below.
		binding = ActivityMainBinding.inflate(layoutInflater)
		binding.setViewModel(viewModel)
		binding.viewPager.adapter = fragmentAdapter
		// Posted, so handleIntent runs after onCreate returns, still using the savedInstanceState
		// captured from this call.
		binding.root.post {
			handleIntent(intent, savedInstanceState)
		}

		rootUntyped.setContent(binding.root)

		// Each tab selection in the view model moves the pager to that position; the subscription
		// is added to the activity's disposables.
		viewModel.tabIndexEvents
			.subscribe { binding.viewPager.currentItem = it }
			.addTo(disposables)
	}

	private val componentCallbacks = ComponentCallbacksHolder(this)

	private val memoryCallbacks = MemoryCallbacksHolder(this)

	override fun componentCallbacksHolder(): ComponentCallbacksHolder {
		return componentCallbacks
	}

	override fun memoryCallbacksHolder(): MemoryCallbacksHolder {
		return memoryCallbacks
	}

	private val disposer = DisposerHolder(this)

	override fun disposerHolder(): DisposerHolder {
		return disposer
	}

	/**
	 * Clears process-wide state: every registered cache, the registry's callbacks, and
	 * ThemeManager's history and current tab. The next view model then seeds theme history and
	 * current tab afresh from the config.
	 */
	override fun onDestroy() {
		super.onDestroy()

		componentCallbacks.listeners.clear()
		componentCallbacks.context.unregisterComponentCallbacks(componentCallbacks.callbacks)

		memoryCallbacks.listeners.clear()
		memoryCallbacks.context.unregisterComponentCallbacks(memoryCallbacks.callbacks)

		disposer.dispose()

		val registry = Caches.registry
		for (cache in registry.caches) {
			cache.release()
		}
		registry.caches.clear()
		appContext().unregisterComponentCallbacks(registry.componentCallbacks)

		ThemeManager.themeHistory.clear()
		ThemeManager.currentTabId = null
	}

	/**
	 * A new intent comes with no saved state, so no notification counts as already handled.
	 */
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)

		intent?.let {
			handleIntent(it, null)
		}
	}

	/**
	 * Appends the launching intent's notification id, if there is one, before super saves the
	 * bundle; handleIntent reads the list back on recreation.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		val notificationId = intent.getIntExtra("notification_id", -1)
		if (notificationId != -1) {
			val ids = outState.getIntegerArrayList("notification_ids") ?: arrayListOf()
			ids.add(notificationId)
			outState.putIntegerArrayList("notification_ids", ids)
		}
		super.onSaveInstanceState(outState)

	}

	/**
	 * Created on the first resume and reused, so each resume registers the same navigator.
	 */
	private val resumeListener: MainNavigator by lazy { MainNavigator(this) }

	override fun onResume() {
		super.onResume()
		Analytics.register(resumeListener)
	}

	override fun onPause() {
		super.onPause()
		// Paired with Analytics.register in onResume: the listener is set to null on every pause.
		Analytics.listener = null
	}
}
