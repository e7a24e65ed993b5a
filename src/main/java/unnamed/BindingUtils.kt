package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import com.bumptech.glide.Glide
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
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

    /**
     * Loads the image at url into the view (Glide); the options the bindings pass are the width
     * to load at (an Int) and the placeholder (a ThemedDrawable), by their type.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, vararg options: Any?) {
        var request = Glide.with(view).load(url)
        options.filterIsInstance<ThemedDrawable>().firstOrNull()?.let { request = request.placeholder(ThemeColors.pickDrawable(null, it)) }
        options.filterIsInstance<Int>().firstOrNull()?.takeIf { it > 0 }?.let { request = request.override(it) }
        request.into(view)
    }

    /**
     * Tints the image with the theme's value of the colour (multiplied, so the image shows through).
     */
    @JvmStatic
    fun setThemedTint(view: ImageView, theme: Theme?, color: Color?) {
        if (theme == null || color == null) return
        view.imageTintMode = PorterDuff.Mode.MULTIPLY
        view.imageTintList = ColorStateList.valueOf(ThemeColors.colorFor(theme, color))
    }
}
