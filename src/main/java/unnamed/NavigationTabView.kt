/*
 * Builds a tab vertically: a square icon view over a single-line centred title. setTheme rebuilds
 * a selected/unselected colour list for both title and icon and hands the theme to the animation
 * tint. The constructor applies the current theme once; later theme changes need another setTheme
 * call. When the view's size changes, an optional TitleSizeCoordinator fits the title to the new
 * width.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.StateAnimationView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * The view of one tab in the main tab bar: its icon (a Lottie animation, a drawable or a remote
 * image) above its title, coloured for the theme, highlighted while selected. An animation's
 * layers take the theme's tint (ThemedTintBinder's LightTintAction or DarkTintAction); the icon
 * is a StateAnimationView, idle in its EmptyState (the code names no tab states).
 */
class NavigationTabView(context: Context) : LinearLayout(context) {
    private val icon = StateAnimationView(context, null)
    /**
     * Holds its own theme field, which setTheme keeps in step with the colours.
     */
    private val tint = ThemedTintBinder(ObservableField())
    private val title = TextView(context)
    private var titleSizeCoordinator: TitleSizeCoordinator? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val iconSize = resources.getDimensionPixelSize(R.dimen.tab_icon_size)
        addView(icon, LayoutParams(iconSize, iconSize))
        title.gravity = Gravity.CENTER
        title.maxLines = 1
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Tabs built after the tab bar took its theme get it here; later themes come by setTheme.
        setTheme(ThemeColors.currentTheme())
    }

    fun setTitleSizeCoordinator(coordinator: TitleSizeCoordinator) {
        titleSizeCoordinator = coordinator
    }

    fun setTitle(text: String) {
        title.text = text
        // The title doubles as the tab's spoken description.
        contentDescription = text
    }

    fun setAnimation(rawRes: Int?) {
        // A null resource leaves the current animation in place.
        rawRes?.let { icon.setAnimation(it) }
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun setTheme(theme: Theme?) {
        // Anything but DARK, null included, takes the light colours.
        val colors = if (theme == Theme.DARK) {
            intArrayOf(resolveColor(R.color.tab_selected_dark), resolveColor(R.color.tab_unselected_dark))
        } else {
            intArrayOf(resolveColor(R.color.tab_selected_light), resolveColor(R.color.tab_unselected_light))
        }
        // The first matching state set wins: a selected tab gets colors[0], while the empty set
        // matches any other state and gives colors[1].
        val stateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), colors)
        title.setTextColor(stateList)
        icon.imageTintList = stateList
        tint.theme.set(theme)
        tint.tintBinding.apply(icon, theme)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Without a coordinator the title keeps its own size.
        titleSizeCoordinator?.fit(title, w)
    }
}
