package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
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
     * Loads the image at the URL into the view (Glide), with the placeholder while it loads; no
     * URL clears the view. The bindings pass the other options positionally; none of them changes
     * how the image is fetched.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView, url: String?, option2: Any?, option3: Any?, option4: Any?, option5: Any?,
        placeholder: Drawable?, option7: Any?, option8: Any?, option9: Any?, option10: Any?,
        option11: Any?, option12: Any?, option13: Any?, option14: Any?, option15: Any?, option16: Any?
    ) {
        if (url == null) {
            Glide.with(view).clear(view)
            view.setImageDrawable(placeholder)
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
