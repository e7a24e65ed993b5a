package unnamed

import android.graphics.Color

object ColorUtils {
    /**
     * The colour of a "#RRGGBB" or "#AARRGGBB" string, or null for a missing or malformed one.
     */
    @JvmStatic
    fun parseColor(color: String?): Int? =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
