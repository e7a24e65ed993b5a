/*
 * An image view showing a fixed image resource, fitted to center, over a GradientDrawable
 * background. The view's padding, size and the background's corner radius come from one of two
 * preset styles. setImageTheme tints the icon with the neutral color for a theme.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Dimensions
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Size
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import unnamed.AppStyle
import unnamed.ThemeColors
import unnamed.dpToPx
import unnamed.dpToPxInt
import unnamed.setLayoutHeight
import unnamed.setLayoutWidth
import unnamed.setThemedIconColor

class PlayImageView(context: Context, set: AttributeSet?) : AppCompatImageView(context, set, 0) {
    /**
     * Kept as a field so setStyle changes the corner radius of the same drawable that init
     * installed.
     */
    private val background = GradientDrawable()

    init {
        setImageResource(2131231258)
        scaleType = ImageView.ScaleType.FIT_CENTER
        setBackground(background)
    }

    fun setImageTheme(theme: Theme) {
        setThemedIconColor(theme, ThemeColors.neutralColor)
    }

    fun setStyle(style: Style) {
        setPaddingRelative(style.padding.start, style.padding.top, style.padding.end, style.padding.bottom)
        setLayoutWidth(style.size.width)
        setLayoutHeight(style.size.height)

        this.background.cornerRadius = style.cornerRadius
    }

    sealed class Style(val size: Size, val padding: Dimensions, val cornerRadius: Float) {
        /**
         * Each object's values are computed once, on first use, so AppStyle.useRoundedCorners() is
         * read only then; Small uses 8dp on one side and 6dp on the other three, Large 10dp and
         * 8dp.
         */
        object Small : Style(Size(dpToPxInt(24), dpToPxInt(24)), Dimensions(dpToPxInt(8), dpToPxInt(6), dpToPxInt(6), dpToPxInt(6)), if (AppStyle.useRoundedCorners()) dpToPx(4f) else 0f)
        object Large : Style(Size(dpToPxInt(30), dpToPxInt(30)), Dimensions(dpToPxInt(10), dpToPxInt(8), dpToPxInt(8), dpToPxInt(8)), if (AppStyle.useRoundedCorners()) dpToPx(5f) else 0f)
    }
}
