/*
 * Static helpers, mostly resolving resources, sizes and colours through the context from
 * appContext(). They also apply theme colours and styled text to TextViews and run fragment
 * transactions only when the manager permits. The theme setters return without touching the view
 * when the theme or value is null, so the view keeps what it had. showFragment goes through runOn,
 * so a transaction after the state is saved is logged and dropped.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import kotlin.math.roundToInt

/**
 * Shared helpers of the app over the application context (resources, sizes).
 */
object DensityUtils {
    /**
     * A text style's extra line spacing given in dp, in pixels (SystemStyles' lineSpacingExtra).
     */
    @JvmStatic
    fun letterSpacing(dp: Int): Float = dpToPx(dp).toFloat()

    /**
     * The text takes the theme's value of the colour.
     */
    @JvmStatic
    fun setThemedTextColor(view: TextView, theme: Theme?, color: Color?) {
        if (theme == null || color == null) return
        view.setTextColor(ThemeColors.colorFor(theme, color))
    }

    /**
     * The text takes the theme's colour of the pair, or the theme's default text colour.
     */
    @JvmStatic
    fun applyThemeTextColor(view: TextView, theme: Theme?, colors: ColorPair?) {
        theme ?: return
        // With no pair, ThemeColors.fallbackColor takes its place, so any non-null theme recolours
        // the text.
        view.setTextColor(ThemeColors.pickColor(theme, colors ?: ThemeColors.fallbackColor))
    }

    /**
     * The text in the theme's version of the styled text.
     */
    @JvmStatic
    fun setTextStyle(view: TextView, theme: Theme?, text: TextStyle2?) {
        if (theme == null || text == null) return
        view.text = text.resolve(theme)
    }

    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext().getString(id)

    /**
     * Density scales dp to pixels and roundToInt rounds to nearest: 3 dp at density 2.625 is
     * 7.875, so 8 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * appContext().resources.displayMetrics.density).roundToInt()

    /**
     * getDimensionPixelSize rounds to whole pixels and gives at least 1 px for a non-zero size.
     */
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = appContext().resources.getDimensionPixelSize(id)

    /**
     * Unlike dpToPx this keeps the fraction and follows the user's font scale setting.
     */
    @JvmStatic
    fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, appContext().resources.displayMetrics)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext(), id)

    /** A dimension resource in whole pixels. */
    @JvmStatic
    fun getDimension(@DimenRes id: Int): Int = appContext().resources.getDimensionPixelSize(id)

    /**
     * Delegates to resolveColor; the result is a colour int, not the resource id.
     */
    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = resolveColor(id)

    /**
     * Runs a transaction of the manager only while it can take one (not after its state is saved,
     * not once destroyed); otherwise the action is dropped and logged.
     */
    @JvmStatic
    fun runOn(manager: FragmentManager, action: () -> Unit) {
        // isStateSaved is true after onSaveInstanceState, when a commit would throw; isDestroyed
        // is true once the host is gone.
        if (manager.isStateSaved || manager.isDestroyed) {
            AppLogger.log("Fragment transaction skipped: the fragment manager can't take one now")
            return
        }
        // The action runs at once on the caller's thread.
        action()
    }

    /**
     * Shows the fragment in place of the content (id content) and adds it to the back stack;
     * sharedElement, a view and the target's transition name, moves into the new screen.
     */
    @JvmStatic
    @JvmOverloads
    fun FragmentManager.showFragment(fragment: Fragment, sharedElement: Pair<View, String>? = null) {
        runOn(this, SharedElementTransaction(this, R.id.content, fragment, null, true, sharedElement))
    }

    /**
     * The package of the app a store link names (its "id" parameter), or null.
     */
    @JvmStatic
    fun getAppPackage(url: String): String? = Uri.parse(url).getQueryParameter("id")

    /** A compiled composable's content lambda, tracked for recomposition. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** A dimension resource in pixels (the widget cards' image width). */
    @JvmStatic
    fun dimensionPixelSize(@DimenRes id: Int): Int = dimen(id)
}
