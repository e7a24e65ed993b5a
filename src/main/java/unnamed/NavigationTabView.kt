package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * The view of one tab in the main tab bar: its icon (a Lottie animation, a drawable or a remote
 * image) above its title, coloured for the theme, highlighted while selected.
 */
class NavigationTabView(context: Context) : LinearLayout(context) {
    private val icon = LottieAnimationView(context)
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
    }

    fun setTitleSizeCoordinator(coordinator: TitleSizeCoordinator) {
        titleSizeCoordinator = coordinator
    }

    fun setTitle(text: String) {
        title.text = text
        contentDescription = text
    }

    fun setAnimation(rawRes: Int?) {
        rawRes?.let { icon.setAnimation(it) }
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun setTheme(theme: Theme?) {
        val colors = if (theme == Theme.DARK) {
            intArrayOf(resolveColor(R.color.tab_selected_dark), resolveColor(R.color.tab_unselected_dark))
        } else {
            intArrayOf(resolveColor(R.color.tab_selected_light), resolveColor(R.color.tab_unselected_light))
        }
        val stateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), colors)
        title.setTextColor(stateList)
        icon.imageTintList = stateList
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        titleSizeCoordinator?.fit(title, w)
    }
}
