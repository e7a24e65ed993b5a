package unnamed

import androidx.annotation.StringRes
import kotlin.math.roundToInt

/**
 * Shared helpers of the app over the application context (resources, sizes).
 */
object DensityUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext().getString(id)

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * appContext().resources.displayMetrics.density).roundToInt()
}
