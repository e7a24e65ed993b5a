/*
 * Static adapters that the bindings call to push bound values into views: theme colours and
 * drawables, margins, padding, sizes, visibility, click listeners and toolbar menus. Many treat 0
 * or null as keeping what the layout set. Most theme-based ones do nothing until a theme is bound,
 * and the margin adapters need MarginLayoutParams.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.adapters.ListenerUtil
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Dimensions
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * The app's binding adapters (the static methods the bindings call).
 */
object BindingAdapters {
    /**
     * Colours a view's background for the theme: the given colours, else the theme's default
     * background. Nothing happens before a theme is bound.
     */
    @JvmStatic
    fun applyTheme(view: View, theme: Theme?, colors: ColorPair?) {
        theme ?: return
        view.setBackgroundColor(
            if (colors != null) ThemeColors.pickColor(theme, colors) else ThemeColors.resolvedDefaultColor(theme)
        )
    }

    /**
     * The refresh spinner's disc takes the theme's colour of the pair, or the theme's background
     * colour without one.
     */
    @JvmStatic
    fun bindRefreshTheme(view: SwipeRefreshLayout, theme: Theme?, colors: ColorPair?) {
        theme ?: return
        // The fallback pair is built from ThemeColors' light and dark defaults, so the choice
        // still goes through pickColor, just as a bound pair does.
        view.setProgressBackgroundColorSchemeColor(
            ThemeColors.pickColor(theme, colors ?: ColorPair(ThemeColors.lightDefaultColor, ThemeColors.darkDefaultColor))
        )
    }

    /**
     * Hands the list to the view model's set-up (its layout listener).
     */
    @JvmStatic
    fun bindRvItemConfig(view: RecyclerView, config: ((View) -> Unit)?) {
        // A null config leaves the list as it is.
        config?.invoke(view)
    }

    /**
     * Shows the view, or removes it from the layout (GONE).
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibility(view: View, visibility: Int) {
        // Takes View.VISIBLE, INVISIBLE or GONE as an int, unlike setVisible's boolean, which can
        // only hide with GONE.
        view.visibility = visibility
    }

    @JvmStatic
    fun setIconVisibility(view: View, visibility: Int) = setVisibility(view, visibility)

    /**
     * Runs the callback with the bound view.
     */
    @JvmStatic
    fun setViewCallback(view: View, callback: ((View) -> Unit)?) {
        callback?.invoke(view)
    }

    /**
     * The toolbar's actions: one shown item per menu item while its flag is set; a tap runs it.
     */
    @JvmStatic
    fun setToolbarMenu(toolbar: Toolbar, menu: ToolbarMenu?) {
        // Clearing first means a rebind replaces the menu instead of adding a second copy of every
        // item.
        toolbar.menu.clear()
        // Each item becomes a pair of its visible flag and a callback that mirrors the flag onto
        // the menu item. A null menu gives an empty list and an empty toolbar.
        val callbacks = menu?.items?.map { item ->
            val menuItem = toolbar.menu.add(Menu.NONE, item.id, Menu.NONE, item.title).setIcon(item.icon)
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem.setOnMenuItemClickListener { item.onClick(); true }
            // Sets the starting visibility; the callback keeps it in step afterwards.
            menuItem.isVisible = item.visible.get()
            item.visible to object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    menuItem.isVisible = item.visible.get()
                }
            }
        }.orEmpty()
        // The flags outlive the toolbar (the page's view model keeps them), so they hold its
        // callbacks only while it is attached; an attach adds them back and catches up.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = callbacks.forEach { (flag, callback) ->
                flag.addOnPropertyChangedCallback(callback)
                callback.onPropertyChanged(flag, 0)
            }

            override fun onViewDetachedFromWindow(v: View) = callbacks.forEach { (flag, callback) ->
                flag.removeOnPropertyChangedCallback(callback)
            }
        }
        // trackListener stores the new listener in the toolbar's tag and returns the previous one.
        // That one's detach is run so the old flags drop the old menu's callbacks.
        ListenerUtil.trackListener(toolbar, listener, R.id.toolbar_menu)?.let {
            toolbar.removeOnAttachStateChangeListener(it)
            it.onViewDetachedFromWindow(toolbar)
        }
        toolbar.addOnAttachStateChangeListener(listener)
        // A toolbar that is already attached gets no attach event, so the listener is run at once.
        if (toolbar.isAttachedToWindow) listener.onViewAttachedToWindow(toolbar)
    }

    /**
     * The same margin on all four sides.
     */
    @JvmStatic
    fun setMargin(view: View, margin: Int) {
        // The view's layout params must be MarginLayoutParams, as in all margin adapters here.
        // updateLayoutParams casts them and sets them back, which requests a new layout.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(margin, margin, margin, margin) }
    }

    @JvmStatic
    fun setMarginTop(view: View, margin: Int) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin }
    }

    @JvmStatic
    fun setMarginBtm(view: View, margin: Int) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin }
    }

    @JvmStatic
    fun setMarginStart(view: View, margin: Int) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = margin }
    }

    @JvmStatic
    fun setMarginEnd(view: View, margin: Int) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = margin }
    }

    /**
     * The four margins; none without dimensions.
     */
    @JvmStatic
    fun setDimensions(view: View, dimensions: Dimensions?) {
        dimensions ?: return
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Start and end are relative margins, so they follow the layout direction.
            marginStart = dimensions.start
            topMargin = dimensions.top
            marginEnd = dimensions.end
            bottomMargin = dimensions.bottom
        }
    }

    /**
     * The whole view's alpha, 0 (transparent) to 1 (opaque).
     */
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    /**
     * The background colour resource; none for 0.
     */
    @JvmStatic
    fun setColorRes(view: View, colorRes: Int) {
        if (colorRes != 0) view.setBackgroundResource(colorRes)
    }

    @JvmStatic
    fun setShadowElevation(view: View, elevation: Int) {
        // The int is taken as pixels; for example, 4 gives an elevation of 4f.
        view.elevation = elevation.toFloat()
    }

    /**
     * A text's shadow blur radius; 0 keeps the layout's.
     */
    @JvmStatic
    fun setShadowRadius(view: View, radius: Int) {
        // The shadow keeps its colour and zero offsets, so it blurs evenly around the text: radius
        // 6 gives setShadowLayer(6f, 0f, 0f, colour). Views that are not TextViews are left alone.
        if (radius != 0 && view is TextView) view.setShadowLayer(radius.toFloat(), 0f, 0f, view.shadowColor)
    }

    /**
     * A background that fades from the theme's colour of the pair at the start to nothing at the
     * end; none before a theme or without a pair.
     */
    @JvmStatic
    fun setGradient(view: View, theme: Theme?, colors: ColorPair?) {
        if (theme == null || colors == null) return
        // The new GradientDrawable replaces the whole background, so a colour set earlier by
        // another adapter is lost. LEFT_RIGHT puts the themed colour on the left edge.
        view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ThemeColors.pickColor(theme, colors), android.graphics.Color.TRANSPARENT))
    }

    /**
     * The colour of the view's shadow; the default for 0.
     */
    @JvmStatic
    fun setShadowColor(view: View, color: Int) {
        if (color != 0) view.outlineSpotShadowColor = color
    }

    @JvmStatic
    fun setPaddingTop(view: View, padding: Int) {
        // Only the top changes; the other three sides keep their padding.
        view.updatePadding(top = padding)
    }

    @JvmStatic
    fun setPadding(view: View, padding: Int) {
        view.setPadding(padding, padding, padding, padding)
    }

    @JvmStatic
    fun setMinHeight(view: View, height: Int) {
        // This is a floor only: the view can still grow past it.
        view.minimumHeight = height
    }

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun bindRetryClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * The gap below a row of tiles, as wide as the gap between them.
     */
    @JvmStatic
    fun setItemSpacing(view: RecyclerView, spacing: Int) {
        // Only the bottom padding is set; the list's other sides keep theirs.
        view.updatePadding(bottom = spacing)
    }

    /**
     * The overlay's visibility (View.VISIBLE or View.GONE).
     */
    @JvmStatic
    fun setOverlayMode(view: View, mode: Int) {
        // Any visibility int passes through, so INVISIBLE works too.
        view.visibility = mode
    }

    @JvmStatic
    fun setLayoutWidth(view: View, width: Int) {
        // Works with any parent's layout params, unlike the margin adapters. MATCH_PARENT and
        // WRAP_CONTENT pass through as well.
        view.updateLayoutParams { this.width = width }
    }

    @JvmStatic
    fun setLayoutHeight(view: View, height: Int) {
        view.updateLayoutParams { this.height = height }
    }

    @JvmStatic
    fun setClickAction(view: View, action: ClickAction?) {
        // ClickAction is itself the View.OnClickListener, and null removes the listener.
        view.setOnClickListener(action)
    }

    /**
     * Colours the background with the theme's value of the colour.
     */
    @JvmStatic
    fun setThemedBackground(view: View, theme: Theme?, color: Color?) {
        if (theme == null || color == null) return
        view.setBackgroundColor(ThemeColors.colorFor(theme, color))
    }

    /**
     * The theme's variant of the drawable at the text's start; none without one.
     */
    @JvmStatic
    fun setThemedDrawable(view: TextView, theme: Theme?, drawable: ThemedDrawable?) {
        // Only the start slot is filled; top, end and bottom are cleared, and a null drawable
        // clears the start too. The theme goes through to pickDrawable even when it is null.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable?.let { ThemeColors.pickDrawable(theme, it) }, null, null, null)
    }

    /**
     * A tap on the view runs the style's click listener; without one the view takes no taps.
     */
    @JvmStatic
    fun applyBackground(view: View, style: BackgroundStyle?) {
        view.setOnClickListener(style?.clickListener)
        // setOnClickListener(null) leaves the view clickable, so this line turns clickability off
        // when there is no listener.
        view.isClickable = style?.clickListener != null
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /**
     * The background's alpha, 0 (transparent) to 255 (opaque).
     */
    @JvmStatic
    fun updateAlpha(view: View, alpha: Int) {
        // A view without a background is left as it is.
        view.background?.alpha = alpha
    }

    /**
     * The toolbar's back button in the default style: the navigation icon as it is bound.
     */
    @JvmStatic
    fun setupNavigation(view: Toolbar, style: DefaultStyle?) {}

    /**
     * A text's appearance from a style resource; 0 keeps the layout's.
     */
    @JvmStatic
    fun setStyleRes(view: View, style: Int) {
        // Applies the style's text appearance attributes, such as size, colour and font, over the
        // view's current ones.
        if (style != 0 && view is TextView) TextViewCompat.setTextAppearance(view, style)
    }

    /**
     * A size of 0 keeps the layout's own (these three).
     */
    @JvmStatic
    fun setWidth(view: View, width: Int) {
        // Non-zero values, including the MATCH_PARENT and WRAP_CONTENT constants, go to
        // setLayoutWidth.
        if (width != 0) setLayoutWidth(view, width)
    }

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        if (height != 0) setLayoutHeight(view, height)
    }

    @JvmStatic
    fun setImageSize(view: ImageView, size: Int) {
        // Width and height both take the size, which makes a square; for example, 48 gives 48 by
        // 48 pixels.
        if (size != 0) view.updateLayoutParams { width = size; height = size }
    }

    /**
     * The image from a drawable resource; 0 shows none.
     */
    @JvmStatic
    fun applyImageResource(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    /**
     * The text in its version for the theme's background.
     */
    @JvmStatic
    fun bindTextStyle(view: TextView, theme: Theme?, style: TextStyle2?) {
        // A missing theme or style clears any earlier text instead of keeping it.
        view.text = if (theme == null || style == null) null else style.resolve(theme)
    }
}
