/*
 * Keeps a screen's state in two forms, an ObservableField that the switcher binds and a subject
 * that other code subscribes to, and updates both in one step. Loads wrapped by bindState drive
 * that state, and a failure becomes an error pane with a retry action. Header messages go out on a
 * subject, and the subscriptions collected in disposables end when the view model is cleared.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * Base of the screens' view models: the state their SwitcherView shows (loading, error with
 * retry, content), the header layout BaseFragment puts above the content, and the subscriptions
 * disposed with the view model.
 */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()

    val state = ObservableField(State.CONTENT)

    /**
     * A BehaviorSubject gives each new subscriber the latest state at once, so a late observer
     * still starts from CONTENT or the current state.
     */
    private val states = BehaviorSubject.createDefault(State.CONTENT)

    /**
     * hide() hands out only the Observable side, so outside code cannot push states past
     * updateState.
     */
    val stateChanges: Observable<State> = states.hide()

    /**
     * True for the first screen of a tab; BaseFragment sets it when the view is created.
     */
    var topLevel = false

    val errorViewModel = ObservableField<ErrorViewState>()

    /**
     * Messages the screen shows in its page header (BaseFragment, CallbackDispatcher kind 0).
     */
    val messages: PublishSubject<String> = PublishSubject.create()

    /**
     * A failed request the screen goes on without: its header shows the error message.
     */
    fun publish(failure: Throwable) = messages.onNext(DensityUtils.getString(R.string.error_message))

    /**
     * What the screen's rows run in; a screen without rows of its own has none.
     */
    open val scope: Scope? get() = null

    var paused = false

    /**
     * The model of the ALTERNATE pane (for example a module page's onboarding).
     */
    val alternateItem = ObservableField<ThemeBinder>()

    /**
     * Every screen shares the one LoadingViewState object as its loading pane.
     */
    val loadViewModel: ThemeBinder = LoadingViewState

    /**
     * The layouts of the switcher's panes, each binding its model as variable 6.
     */
    val itemBinding: OnItemBindClass<ThemeBinder> = OnItemBindClass<ThemeBinder>()
        .map(ErrorViewState::class.java, 6, R.layout.error_state)
        .map(LoadingViewState::class.java, 6, R.layout.loading_state)

    /**
     * Screens override this to put their own header above the content.
     */
    open fun layoutModel(): LayoutModel = DefaultPageHeader

    fun showLoading() = updateState(State.LOADING)

    fun showContent() = updateState(State.CONTENT)

    fun showError(error: ErrorViewState) {
        // The error model is set before the state, so anything reacting to ERROR already finds it.
        errorViewModel.set(error)
        updateState(State.ERROR)
    }

    protected fun updateState(newState: State) {
        // The binding field is set first, then subscribers are told, then the header hook runs,
        // all on the calling thread.
        state.set(newState)
        states.onNext(newState)
        applyUiState()
    }

    /**
     * Brings the header model up to date after a state change.
     */
    protected open fun applyUiState() {}

    /**
     * Ties a load to the screen state: LOADING from the subscription when showLoading, CONTENT on
     * success when showContent, and ERROR with a retry button that runs retry on failure.
     */
    fun <T : Any> bindState(
        source: Single<T>,
        retry: () -> Unit,
        showLoading: Boolean,
        showContent: Boolean
    ): Single<T> = source
        .doOnSubscribe { if (showLoading) showLoading() }
        .doOnSuccess { if (showContent) showContent() }
        .doOnError { showError(ErrorViewState.Builder(it).apply { retryAction = retry }.build()) }

    override fun onCleared() {
        // clear() disposes every collected subscription but, unlike dispose(), leaves the
        // container usable.
        disposables.clear()
    }
}

/**
 * The header layout of a screen, inflated by BaseFragment above the content with this model as
 * variable 6.
 */
interface LayoutModel {
    fun layoutId(): Int
}

/**
 * The header of a screen that has none of its own: an empty one.
 */
object DefaultPageHeader : LayoutModel {
    override fun layoutId() = R.layout.default_page_header
}

object LoadingViewState : ThemeBinder
