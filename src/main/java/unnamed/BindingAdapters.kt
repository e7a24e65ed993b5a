package unnamed

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * The app's binding adapters (the static methods the bindings call).
 */
object BindingAdapters {
    /**
     * Colours a view's background for the theme: the given colours, else the theme's default
     * background. Nothing happens before a theme is bound.
     */
    @JvmStatic
    fun applyTheme(view: View, theme: Theme?, colors: ColorPair?) {
        theme ?: return
        view.setBackgroundColor(
            if (colors != null) ThemeColors.pickColor(theme, colors) else ThemeColors.resolvedDefaultColor(theme)
        )
    }

    /**
     * The refresh spinner's disc takes the theme's colour of the pair, or the theme's background
     * colour without one.
     */
    @JvmStatic
    fun bindRefreshTheme(view: SwipeRefreshLayout, theme: Theme?, colors: ColorPair?) {
        theme ?: return
        view.setProgressBackgroundColorSchemeColor(
            ThemeColors.pickColor(theme, colors ?: ColorPair(ThemeColors.lightDefaultColor, ThemeColors.darkDefaultColor))
        )
    }

    /**
     * Hands the list to the view model's set-up (its layout listener).
     */
    @JvmStatic
    fun bindRvItemConfig(view: RecyclerView, config: ((View) -> Unit)?) {
        config?.invoke(view)
    }

    @JvmStatic
    fun bindRetryClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Shows the view, or takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
