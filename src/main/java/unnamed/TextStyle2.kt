/*
 * Builds two spannables from the same text, icon and prefix that differ only in colour. resolve
 * then hands back the one that suits a theme.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * A styled text in two versions, for light and for dark backgrounds.
 */
class TextStyle2(@JvmField val light: CharSequence, @JvmField val dark: CharSequence) {
    /**
     * Only Theme.DARK picks the dark text; any other theme value gets the light one.
     */
    fun resolve(theme: Theme): CharSequence = if (theme == Theme.DARK) dark else light

    companion object {
        /**
         * The text after its optional icon and prefix, coloured with the pair's colour for each
         * background.
         */
        @JvmStatic
        fun create(text: String, prefix: String?, icon: Drawable?, colors: ColorPair) =
            TextStyle2(styled(text, prefix, icon, colors.light), styled(text, prefix, icon, colors.dark))

        /**
         * Called once per colour. When the icon has a constant state, each call tints its own
         * mutated copy, so the light tint and the dark tint do not overwrite each other.
         */
        private fun styled(text: String, prefix: String?, icon: Drawable?, color: Int) = SpannableStringBuilder().apply {
            (icon?.constantState?.newDrawable() ?: icon)?.mutate()?.let {
                // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
                // size first.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                it.setTint(color)
                // The space is a placeholder character that the image span draws over; the next
                // space separates the icon from the text.
                append(" ", ImageSpan(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" ")
            }
            // The colour span starts after the icon and its space. With an icon, prefix "AB" and
            // text "CDE", start is 2 and the span runs from 2 to 8.
            val start = length
            prefix?.let { append(it).append(" ") }
            append(text)
            setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
