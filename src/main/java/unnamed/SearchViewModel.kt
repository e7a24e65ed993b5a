/*
 * Holds the state that a page header with a search bar binds to, as public fields that data
 * binding reads directly. The observable fields can change after binding and then update their
 * views. The plain values are fixed when the model is built. Subclasses provide toolbarMenu and
 * fill in the observable state; nothing in this class sets it.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

/**
 * The model of a page header with a search bar (SearchToolbarBinding): a toolbar with title,
 * back navigation and menu, a centred logo and the search bar, shown while enabled, whose tap
 * opens the search screen.
 */
abstract class SearchViewModel(@JvmField val toolbarMenu: ToolbarMenu) : LayoutModel {
    /**
     * A plain var, not an observable field: a change made after binding reaches the view only at
     * the binding's next rebind.
     */
    @JvmField
    var iconDrawable: ThemedDrawable? = null

    /**
     * Run with the header's root view when bound; none here.
     */
    @JvmField
    val contextFactory = ObservableField<(View) -> Unit>()

    @JvmField
    val tapListener = ContextScopeViewModelListener()

    @JvmField
    val rootVisibility = View.VISIBLE

    @JvmField
    val iconVisibility = View.VISIBLE

    @JvmField
    val navigationVisible = ObservableBoolean()

    @JvmField
    val alpha = ObservableFloat(1f)

    @JvmField
    val darkMode = ObservableBoolean()

    @JvmField
    val toolbarDrawable = ObservableField<ThemedDrawable>()

    @JvmField
    val themeField: ThemeManager.ThemeHolder = ThemeManager.readOnlyScreenTheme

    @JvmField
    val navigationDescription = ObservableField<String>()

    @JvmField
    val iconVisible = ObservableBoolean()

    @JvmField
    val navigationClickListener = ObservableField<View.OnClickListener>()

    @JvmField
    val title = ObservableField<String>()

    @JvmField
    val enabled = ObservableBoolean()
}
