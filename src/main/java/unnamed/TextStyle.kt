package unnamed

import android.graphics.Typeface

/**
 * A text style of the app (see TextStyleType): typeface, size in sp, extra line spacing, letter
 * spacing, its normal and disabled text colours (SystemStyles gives them; nothing reads them) and
 * its light- and dark-theme colours (BaseTextView's, used when both are set); a null value leaves
 * the view's own.
 */
data class TextStyle @JvmOverloads constructor(
    @JvmField val typeface: Typeface?,
    @JvmField val textSize: Float?,
    @JvmField val lineSpacingExtra: Float?,
    @JvmField val letterSpacing: Float?,
    @JvmField val normalColor: Int?,
    @JvmField val disabledColor: Int?,
    @JvmField val lightColor: Int? = null,
    @JvmField val darkColor: Int? = null
) {
    companion object {
        /** The style at another text size. */
        @JvmStatic
        fun withSize(style: TextStyle, size: Float): TextStyle = style.copy(textSize = size)
    }
}
