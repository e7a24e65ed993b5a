package unnamed

import android.graphics.Typeface

/**
 * A text style of the app (see TextStyleType): typeface, size in sp, extra line spacing, letter
 * spacing and its light- and dark-theme colours; a null value leaves the view's own.
 */
data class TextStyle(
    @JvmField val typeface: Typeface?,
    @JvmField val textSize: Float?,
    @JvmField val lineSpacingExtra: Float?,
    @JvmField val letterSpacing: Float?,
    @JvmField val lightColor: Int?,
    @JvmField val darkColor: Int?
)
