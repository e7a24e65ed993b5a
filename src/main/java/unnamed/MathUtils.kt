/*
 * Exposes the palette and theme colours as objects whose functions resolve colour resources on
 * each call.
 */
package unnamed

import dk.tallazo.tv2regionerne.R

/**
 * The app's colour palette, read from its colour resources.
 */
object MathUtils {
    @JvmStatic
    fun palette(): Palette = Palette

    @JvmStatic
    fun getThemeInfo(): ThemeInfo = ThemeInfo
}

/**
 * Light and dark pairs of the default and neutral colours.
 */
object Palette {
    fun lightDefault() = resolveColor(R.color.palette_light_default)

    fun darkDefault() = resolveColor(R.color.palette_dark_default)

    fun lightNeutral() = resolveColor(R.color.palette_light_neutral)

    fun darkNeutral() = resolveColor(R.color.palette_dark_neutral)

    /**
     * These two return resource ids, not resolved colours.
     */
    fun lightColorRes() = R.color.palette_light_default

    fun darkColorRes() = R.color.palette_dark_default
}

object ThemeInfo {
    /**
     * Resolved again on every read.
     */
    val primaryColor: Int
        get() = resolveColor(R.color.palette_primary)

    val secondaryColor: Int
        get() = resolveColor(R.color.palette_secondary)
}
