/*
 * Glue between TvDetailsViewModel and its views. Tap listeners either send an Action to
 * dispatchAction or run a wrapped function, ViewModelAction hooks a page load's subscription to
 * show the loading state, and RetryPageLoad repeats a load. The listeners capture the page or view
 * model they are built with, so a new page needs new listeners.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import dk.tallazo.tv2regionerne.BR
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The TV details screen's pieces around TvDetailsViewModel: click listeners, the tab binder,
 * the analytics sender and the screen size.
 */
object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

object NoActionClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/** The default header style of the screen (no overrides); as a tap listener it does nothing. */
object DefaultStyle : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/** Plays the page: sends its play action (the kicker) on the navigation bus. */
class PageClickListener(private val page: TvDetailsPage, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dispatchAction(page.kicker)
}

/**
 * Shares the page's link (an Action.Share on the navigation bus), with the view model's tertiary
 * analytics event when it has one.
 */
class PageAction(private val page: TvDetailsPage, private val viewModel: TvDetailsViewModel) : () -> Unit {
    /**
     * Analytics go first and do not depend on the share: with onTertiaryAnalytics set but shareUrl
     * null, the event is sent and nothing is shared. With no analytics function, or one that
     * returns null, only the share happens.
     */
    override fun invoke() {
        viewModel.onTertiaryAnalytics?.invoke(page)?.let { viewModel.analyticsSender.send(it) }
        page.shareUrl?.let { dispatchAction(Action.Share(it)) }
    }
}

/**
 * Adapts any no-argument function into a click listener; the tapped view is not passed on.
 */
class DelegatingClickListener(private val action: () -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = action()
}

/** The toolbar item's action: runs the page action, whatever the context. */
class ContextAction(private val action: () -> Unit) : (Context) -> Unit {
    override fun invoke(context: Context) = action()
}

/**
 * On subscription to a page load: the loading state, unless content already shows.
 */
class ViewModelAction(private val viewModel: BaseViewModel, private val kind: Int) : Consumer<Disposable> {
    /**
     * A second load while a page shows (state CONTENT) keeps that page on screen; from any other
     * state, such as an error after a failed load, showLoading replaces it.
     */
    override fun accept(disposable: Disposable) {
        if (viewModel.state.get() != State.CONTENT) viewModel.showLoading()
    }
}

/** Reloads the same path on the same view model (the error pane's retry). */
class RetryPageLoad(private val viewModel: TvDetailsViewModel, private val pagePath: String) : () -> Unit {
    /**
     * Captures the path at construction, so each retry repeats exactly the request that failed.
     */
    override fun invoke() = viewModel.loadPage(pagePath)
}

/** Sends the screen's analytics events. */
class EventSender(private val kind: Int) {
    fun send(event: AnalyticsRepository.AnalyticsEvent) = AnalyticsRepository.logEvent(event)
}

/** Each tab of the pager is a tv_details_tab with its TvDetailsTabViewModel. */
object TabItemBinder : OnItemBind<TvDetailsTabViewModel> {
    /**
     * Every position gets the same layout and variable; the tab's view model reaches
     * TvDetailsTabBinding through setVariable under the viewModel id.
     */
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: TvDetailsTabViewModel) {
        itemBinding.set(BR.viewModel, R.layout.tv_details_tab)
    }
}

/** The screen's size in pixels. */
class ScreenSize(val screenWidth: Int) {
    companion object {
        /**
         * Reads the display metrics on every call instead of keeping a value.
         */
        @JvmStatic
        fun current() = ScreenSize(Resources.getSystem().displayMetrics.widthPixels)
    }
}

interface Tracker

/** The page's content tracking, primary unless the screen is secondary. */
class PageTracker(val primary: Boolean) : Tracker
