package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * The app's binding adapters for images.
 */
object BindingUtils {
    /**
     * Tints the image with the theme's colour of the pair; no pair removes the tint.
     */
    @JvmStatic
    fun bindImageTheme(view: ImageView, theme: Theme?, colors: ColorPair?) {
        theme ?: return
        view.imageTintList = colors?.let { ColorStateList.valueOf(ThemeColors.pickColor(theme, it)) }
    }
}
