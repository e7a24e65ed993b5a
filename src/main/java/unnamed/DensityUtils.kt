package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Shared helpers of the app over the application context (resources, sizes).
 */
object DensityUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext().getString(id)

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * appContext().resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext(), id)

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = resolveColor(id)
}
