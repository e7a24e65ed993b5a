/*
 * Picks one of two tint actions for a Lottie view by whether the theme is dark, and runs it on the
 * view.
 */
package unnamed

import android.view.View
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * A Lottie view's tint for each palette (ThemedTintBinder's): [light] runs on the view under a
 * light or deferred theme, [dark] under the dark one (LightTintAction and DarkTintAction).
 */
class LottieTintBinding(
    @JvmField val light: (View) -> Any?,
    @JvmField val dark: (View) -> Any?
) {
    fun apply(view: View, theme: Theme?) {
        // With no theme, neither action runs.
        if (theme == null) return
        if (ThemeColors.isDark(theme)) dark(view) else light(view)
    }
}
