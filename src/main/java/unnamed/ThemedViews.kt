package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * Tints the icon with the colour.
 */
fun ImageView.setIconColor(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * Tints the icon with the theme's colour of the pair.
 */
fun ImageView.setThemedIconColor(theme: Theme, colors: ColorPair) = setIconColor(ThemeColors.pickColor(theme, colors))

/**
 * Colours the text with the theme's colour of the pair.
 */
fun TextView.setThemedTextColor(theme: Theme, colors: ColorPair) = setTextColor(ThemeColors.pickColor(theme, colors))

/**
 * Density-independent pixels in pixels, for drawing sizes.
 */
fun dpToPx(dp: Float): Float = dp * appContext().resources.displayMetrics.density
