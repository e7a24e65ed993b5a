package unnamed

import androidx.annotation.StringRes

/**
 * Shared helpers of the app over the application context (resources, sizes).
 */
object DensityUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext().getString(id)
}
