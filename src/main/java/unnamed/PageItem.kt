/*
 * Defines the rows of a module page's list and how each row is bound. PageScrollState tells the
 * binding collection adapter to bind every item under variable id 6, using the layout the item
 * reports. PageLifecycleListener's methods default to no-ops, so a row overrides only the events
 * it needs. The subclasses add the hooks the view model fills in: tap actions, the loading cell's
 * height state and a header's entry count.
 */
package unnamed

import androidx.databinding.ObservableInt
import dk.tallazo.tv2regionerne.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * What the module page forwards from its lifecycle to items and listeners.
 */
interface PageLifecycleListener {
    fun pause() {}
    fun resume() {}
    fun stop() {}
    fun release() {}
}

/**
 * One row of a module page's list, bound to its layout with itself as variable 6.
 */
abstract class PageItem : PageLifecycleListener {
    abstract val layoutId: Int

    /**
     * Rows are the same row when class and id agree (DiffConfigSource); by default each item is
     * its own row.
     */
    open fun itemId(): Any = System.identityHashCode(this)
}

/**
 * Picks each row's layout from the item itself.
 */
object PageScrollState : OnItemBind<PageItem> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: PageItem) {
        // The 6 must match the variable id that every row layout declares for its item; with any
        // other id the layouts would receive no item.
        itemBinding.set(6, item.layoutId)
    }
}

/**
 * The cell at the end of the list that shows while the next page loads: its height is 0 until
 * the view model sets -2 (wrap content) when a next page is requested.
 */
class LoadingItem : PageItem() {
    override val layoutId: Int = R.layout.loading_cell
    val state = ObservableInt(0)
}

/**
 * A row with an action the view model supplies: it dismisses the app-link module.
 */
abstract class RetryItem : PageItem() {
    /**
     * Starts as a no-op, so a tap before the view model assigns an action does nothing.
     */
    var onAction: () -> Unit = {}
}

/**
 * A row with an action the view model supplies: it opens the settings.
 */
abstract class SettingsItem : PageItem() {
    var onAction: () -> Unit = {}
}

/**
 * A first row that holds entries of its own (count); back scrolls to it while it has any.
 */
abstract class HeaderItem : PageItem() {
    abstract val count: Int
}
