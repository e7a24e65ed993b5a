/*
 * Adapters that put images and image tints into ImageViews from theme colours, themed drawables
 * and Glide loads. Most do nothing, or clear the effect, when the theme or value is missing.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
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
     * Loads the image at url into the view, showing the placeholder resource until it arrives. The
     * other arguments (sizes, transformations, listeners of the callers) are not used here.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView, url: String?, drawable: Drawable?, placeholder: Int?, a4: Any?, a5: Any?, a6: Any?, a7: Any?,
        a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Any?
    ) {
        // The url wins over the drawable when both are given.
        var request = Glide.with(view).load(url ?: drawable)
        // Null and 0 both mean no placeholder.
        if (placeholder != null && placeholder != 0) request = request.placeholder(placeholder)
        // into ties the request to the view, so a new load replaces one still running for it.
        request.into(view)
    }

    /**
     * Lays a gradient over the image: the theme's colour of the pair at the bottom, fading to
     * nothing at the top, so the image shows; no theme or pair removes it.
     */
    @JvmStatic
    fun setImageGradient(view: ImageView, theme: Theme?, colors: ColorPair?) {
        // As the foreground, the gradient sits over the image without replacing it. BOTTOM_TOP
        // puts the themed colour at the bottom edge.
        view.foreground = if (theme == null || colors == null) null
            else GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(ThemeColors.pickColor(theme, colors), android.graphics.Color.TRANSPARENT))
    }

    /**
     * Shows the theme's variant of the drawable; none without one.
     */
    @JvmStatic
    fun setThemedDrawable(view: ImageView, theme: Theme?, drawable: ThemedDrawable?) {
        // A null drawable clears the image, and the theme goes to pickDrawable even when it is
        // null.
        view.setImageDrawable(drawable?.let { ThemeColors.pickDrawable(theme, it) })
    }

    /**
     * Tints the image with the theme's value of the colour (multiplied, so the image shows through).
     */
    @JvmStatic
    fun setThemedTint(view: ImageView, theme: Theme?, color: Color?) {
        if (theme == null || color == null) return
        // MULTIPLY is used instead of the default SRC_IN, which would fill the image's shape with
        // flat colour.
        view.imageTintMode = PorterDuff.Mode.MULTIPLY
        view.imageTintList = ColorStateList.valueOf(ThemeColors.colorFor(theme, color))
    }
}
