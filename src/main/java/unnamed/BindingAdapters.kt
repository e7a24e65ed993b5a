package unnamed

import android.view.View
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * The app's binding adapters.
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
}
