/*
 * Three kinds of option share a line limit, font padding and extra line spacing. Each kind works
 * out its own spacing and falls back to zero, so a reader of lineSpacingExtra always gets a
 * number, never null.
 */
package unnamed

import android.graphics.Typeface
import androidx.annotation.StyleRes

/**
 * How TextMeasurer sets up its measuring view: from a text appearance, from an app text style, or
 * from explicit values.
 */
sealed class TextPaintOptions {
    abstract val maxLines: Int
    abstract val includeFontPadding: Boolean
    abstract val lineSpacingExtra: Float

    class Appearance(@JvmField @StyleRes val resId: Int, override val maxLines: Int, override val includeFontPadding: Boolean) :
        TextPaintOptions() {
        /**
         * A text appearance resource brings no spacing through these options, so none is added.
         */
        override val lineSpacingExtra = 0f
    }

    class Styled(@JvmField val textStyle: TextStyle?, override val maxLines: Int, override val includeFontPadding: Boolean) :
        TextPaintOptions() {
        /**
         * Takes the style's extra spacing. A null style, or a style without spacing, gives 0; a
         * style with 4f gives 4f.
         */
        override val lineSpacingExtra = textStyle?.lineSpacingExtra ?: 0f
    }

    class Explicit(
        @JvmField val textSize: Float,
        @JvmField val textSizeUnit: Int,
        @JvmField val typeface: Typeface?,
        lineSpacing: Float?,
        override val maxLines: Int,
        override val includeFontPadding: Boolean,
        @JvmField val letterSpacing: Float?,
    ) : TextPaintOptions() {
        /**
         * lineSpacing is only a constructor parameter, not a property, so only the resolved value
         * is kept: null becomes 0f.
         */
        override val lineSpacingExtra = lineSpacing ?: 0f
    }
}
