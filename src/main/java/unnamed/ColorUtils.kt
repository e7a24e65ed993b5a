/*
 * Static helpers for reading colour strings and formatting dates.
 */
package unnamed

import android.graphics.Color
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * parseColor turns null, and any exception from Color.parseColor, into null; formatDateTime lets
 * an invalid pattern's exception through.
 */
object ColorUtils {
    /**
     * The colour of a "#RRGGBB" or "#AARRGGBB" string, or null for a missing or malformed one.
     */
    @JvmStatic
    fun parseColor(color: String?): Int? =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /** The date and time in the given pattern. */
    @JvmStatic
    fun formatDateTime(date: LocalDateTime, pattern: String): String = date.format(DateTimeFormatter.ofPattern(pattern))
}
