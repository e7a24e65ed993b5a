/*
 * Small shared types that the article screen's rows and toolbar build on; they share no state with
 * each other. The only behaviour is in ObservableValue, which wraps an RxJava BehaviorSubject.
 * ToolbarActions rebuilds a toolbar's menu from scratch on every bind.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * What a view model's rows run in: active while its screen was not paused when the scope was made.
 */
interface Scope {
    val active: Boolean
}

/**
 * active is fixed at construction and never changes afterwards.
 */
class ArticleScope(override val active: Boolean) : Scope

/**
 * Rows that hold a group of entries of their own.
 */
abstract class PageGroup : PageItem() {
    /**
     * A horizontally scrolling row; the list puts it back at its saved position when it is
     * attached again.
     */
    abstract class ScrollablePage : PageGroup() {
        abstract fun scrollPosition(): Position
    }

    data class Position(val position: Int, val offset: Int)
}

/**
 * The placeholder a page's images show while they load.
 */
sealed class PlaceholderFactory {
    object Default : PlaceholderFactory()
}

/**
 * The related sections of a page.
 */
class SectionHolder

/**
 * A list decoration that adds nothing.
 */
object EmptyDecoration : RecyclerView.ItemDecoration()

/**
 * A value that can be read now and followed: each subscriber gets the current value, then each
 * emitted one.
 */
class ObservableValue<T : Any> private constructor(private val subject: BehaviorSubject<T>) {
    /**
     * Pushes the value to current subscribers; it also becomes what new subscribers and get() see.
     */
    fun emit(value: T) = subject.onNext(value)

    /**
     * of() always seeds a value and nothing here ends the subject, so this returns the latest
     * emitted value.
     */
    fun get(): T? = subject.value

    /**
     * The returned Disposable stops delivery when disposed.
     */
    fun subscribe(onNext: (T) -> Unit): Disposable = subject.subscribe(onNext)

    companion object {
        @JvmStatic
        fun <T : Any> of(value: T) = ObservableValue(BehaviorSubject.createDefault(value))
    }
}

/**
 * The toolbar's actions on a header: the badge (a text icon, from a string resource) and the
 * context action (its label and icon), which gets the toolbar's context when tapped.
 */
object ToolbarActions {
    @JvmStatic
    fun bindAction(toolbar: Toolbar, iconRes: Int?, title: String?, icon: Drawable?, action: ((Context) -> Unit)?) {
        val menu = toolbar.menu
        // Clearing first lets the same toolbar be bound again without piling up duplicate items.
        menu.clear()
        // The badge item is added only with a resource id, at order 0, so it sits before the
        // action.
        iconRes?.let { menu.add(Menu.NONE, Menu.NONE, 0, it).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
        // Without an action only the badge, if any, remains, and title and icon are ignored.
        action ?: return
        menu.add(Menu.NONE, Menu.NONE, 1, title).setIcon(icon).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                // Runs with the toolbar's context and returns true to mark the click handled.
                action(toolbar.context)
                true
            }
    }
}
