/*
 * Holds the observable state that a data-bound media header and its toolbar read, and updates it
 * from theme changes and from list scrolling. propertyCallback is registered with the shared theme
 * holder during construction; it re-resolves the text color, re-notifies the bound alpha and tint,
 * and retints the two drawables. cleanUp removes that callback. scrollListener, once attached to a
 * RecyclerView, turns the first item's offset into a corner radius (through collapseProgress,
 * which also sets hasScrolled) and a toolbar tint alpha. When isStickyEnabled is set, it also sets
 * the title and media container heights and translation. Every scroll event reads the plain var
 * fields, which default to zero or false.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

class MediaHeaderBinding(val isCompact: Boolean) {
    var toolbarHeight = 0
    var collapsedOffset = 0
    /**
     * The expanded header height in pixels. visibleHeight is maxScroll minus the first item's
     * scrolled distance. In sticky mode maxScroll must be at least mediaHeight, or the coerceIn
     * that computes parallaxHeight throws.
     */
    var maxScroll = 0
    var isStickyEnabled = false
    var isTranslateEnabled = false
    var isEnabled = false
    /** The toolbar shows it (the binding reads it as subtitle). */
    var title: String? = null
        set(value) {
            field = value
            subtitle.set(value)
        }
    /**
     * Scroll distance in pixels that must pass before the toolbar tint alpha starts to rise.
     */
    var threshold = 0
    var mediaItems: List<Media>? = null
    
    val viewState = ObservableField<MediaCollectionView.MediaCollectionViewModel>()
    val themeObservable: ThemeManager.ThemeHolder = ThemeManager.readOnlyScreenTheme
    var tintColors = ColorPair(Color.WHITE, Color.WHITE)
    
    val primaryDrawable: Drawable? = DensityUtils.getDrawable(R.drawable.ch_add_chevron_seven)
    val secondaryDrawable: Drawable? = DensityUtils.getDrawable(R.drawable.ch_add_chevron_sixteen)
    
    
    val primaryIcon = ObservableField<Drawable?>(primaryDrawable)
    val navigationClickListener = NavigationClickListener()
    val contextAction = ObservableField<(Context) -> Unit>()
    val iconRes = ObservableField<Int>()
    val label: String = DensityUtils.getString(R.string.label_media_label)
    val drawableState = ObservableField<Drawable?>(secondaryDrawable)
    
    val baseSize = StatusBarUtils.toolbarHeight()
    val textColor = ObservableField<Int?>(ThemeColorUtils.resolveThemeColor(getTheme(), null))
    val alphaValue = ObservableInt()
    var visibilityFlag = ObservableValue.of(!ThemeColors.isDarkTheme())
    val hasScrolled = ObservableBoolean()
    val collapseProgress = CollapseProgress(this)
    val cornerRadius = DensityUtils.dpToPx(8)
    val alpha: ObservableField<Int> = ObservableField(255)
    val subtitle = ObservableField<String>()
    val fadeProgress = ObservableFloat(0.3f)
    
    val minFade = 0.3f
    val fadeThreshold = 0.2f
    val expandedLimit = baseSize * 2f
    val collapsedLimit = baseSize * 1.5f
    var currentLimit = collapsedLimit
    val minHeight = baseSize
    val mediaHeight = ScreenUtils.collapsedHeight()
    val initialHeight = mediaHeight
    val scrollOffset = appContext().resources.getDimensionPixelSize(R.dimen.s_loading_inset)
    val scrollAlpha = ObservableInt()
    val isEnabledFlag = ObservableBoolean(true)
    val padding = DensityUtils.dpToPx(12)
    val isTransparentHeader = ObservableBoolean()
    val lastOffset = ObservableFloat()
    val scrollSize = ObservableInt()
    val toolbarVisibility = ObservableValue.of(false)
    /** The media area's height: a video header scrolls by the toolbar and this. */
    val mediaOffset = mediaHeight
    val headerOffset = baseSize.toFloat()
    
    /**
     * Runs on each theme change. The notifyChange calls make bindings re-read alphaValue and
     * tintState even when their values are unchanged. The theme holder keeps this callback, and
     * with it this binding, until cleanUp is called.
     */
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            
            textColor.set(ThemeColorUtils.resolveThemeColor(getTheme(), null))
            alphaValue.notifyChange()
            tintState.notifyChange()
            updateTint()
            visibilityFlag.emit(
                !ThemeColors.isDarkTheme() || (isStickyEnabled && fadeProgress.get() > fadeThreshold)
            )
        }
    }.also { themeObservable.addOnPropertyChangedCallback(it) }
    
    val defaultStyle = DefaultStyle
    val defaultColors = ColorPair(ThemeColors.lightDefaultColor, ThemeColors.darkDefaultColor)
    
    
    val tintState = ObservableField<ColorPair>()
    val viewAction = ObservableField<(View) -> Unit>()
    
    // Collapses, fades and tints the header while the first list item scrolls out of view
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // The last tint alpha emitted, starting at 0. It stops tintState from being reset with
        // equal colors on every scroll frame.
        var lastAlpha = 0
        
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val toolbarParent = recyclerView.parent as? ViewGroup
            val titleView = toolbarParent?.findViewById<View>(R.id.tv_item_title)
            
            val mediaContainer =
                (recyclerView.parent as? ViewGroup)?.findViewById<View>(R.id.media_container)
            // With no attached child there is no offset to measure, so the event is ignored.
            val firstView = recyclerView.getChildAt(0) ?: return
            val firstItem = recyclerView.getChildAdapterPosition(firstView) == 0
            
            // Once the first item has scrolled off, the header is pinned in its fully collapsed
            // state: no fade, opaque alpha and the full corner radius.
            if (!firstItem) {
                
                titleView?.setTranslationY(-collapsedOffset.toFloat())
                fadeProgress.set(0.0f)
                alphaValue.set(255)
                // This equals cornerRadius, and because it is above zero it also sets hasScrolled
                // to true.
                collapseProgress.set(DensityUtils.dpToPx(8).toFloat())
                tintColors = ColorPair(Color.BLACK, Color.WHITE)
                tintState.set(defaultColors)
                visibilityFlag.emit(!ThemeColors.isDarkTheme())
                updateTint()
            } else {
                
                val scrollY = Math.abs(firstView.top)
                val visibleHeight = (maxScroll - scrollY).coerceAtLeast(0).toFloat()
                val subtract = Math.max(0f, visibleHeight - minHeight)
                // For example, with minHeight 168 and currentLimit 252, a visibleHeight of 210
                // gives subtract 42 and ratio 0.5, so the radius is half of cornerRadius. At
                // visibleHeight 252 or more the radius is 0 and hasScrolled is false.
                val ratio = Math.min(1f, subtract / (currentLimit - minHeight))
                val radius = (1f - ratio) * cornerRadius
                
                collapseProgress.set(radius)
                
                val scrollAmount = Math.max(0, scrollY - threshold)
                // The denominator reduces to dpToPx(100), so alpha rises linearly over 100dp past
                // threshold: 50dp past gives about 127, and anything further is capped at 255.
                val alphaRatio = scrollAmount.toFloat() / (threshold + DensityUtils.dpToPx(100) - threshold)
                val alphaVal = Math.min(255, (alphaRatio * 255).toInt())
                
                
                if (lastAlpha != alphaVal) {
                    val newColors = ColorPair(
                        defaultColors.light.withAlpha(alphaVal),
                        defaultColors.dark.withAlpha(alphaVal)
                    )
                    tintState.set(newColors)
                    lastAlpha = alphaVal
                }
                
                
                // In non-sticky mode the title simply follows the first item upward.
                if (isTranslateEnabled && titleView != null) {
                    titleView.setTranslationY(-scrollY.toFloat())
                }
                
                if (!isStickyEnabled) return
                
                // The sticky header's full height is its square (maxScroll, the screen width, as
                // the view model sets it), not the display's height, which would cover the rows.
                val realScroll = scrollY - (maxScroll - mediaHeight)
                // The title only moves once scrollY exceeds maxScroll minus mediaHeight. For
                // example, with maxScroll 1080, mediaHeight 600 and scrollY 700, realScroll is
                // 220. The clamp stops it past the media, toolbar and inset combined.
                val clampedScroll =
                    realScroll.coerceIn(0, mediaHeight + toolbarHeight + scrollOffset)
                titleView?.setTranslationY(-clampedScroll.toFloat())
                
                // The media area shrinks with scrolling from maxScroll down to mediaHeight and
                // then stays at that height. The title's height tracks it plus the toolbar and
                // inset.
                val parallaxHeight =
                    (maxScroll - scrollY).coerceIn(mediaHeight, maxScroll)
                
                titleView?.updateLayoutParams {
                    height = parallaxHeight + toolbarHeight + scrollOffset
                }
                mediaContainer?.updateLayoutParams {
                    height = parallaxHeight
                }
                
                // Maps visibleHeight from collapsedLimit to expandedLimit onto 0 to 1. With
                // baseSize 168, a visibleHeight of 294 gives (294 − 252) / 84 = 0.5.
                val alphaCalc =
                    ((visibleHeight - collapsedLimit) / (expandedLimit - collapsedLimit)).coerceIn(0f, 1f)
                val alphaFinal = (alphaCalc * 255).toInt()
                // fadeProgress is capped at minFade (0.3), so it never goes above 0.3 even when
                // the header is fully expanded.
                val progressFinal = kotlin.math.min(minFade, alphaCalc)
                
                
                // Opaque only when the header is at or below collapsedLimit; otherwise fully
                // transparent.
                val composeAlpha = if (alphaFinal <= 0) 255 else 0
                
                // From alphaCalc 0.2 upward the flag is forced true; below that it follows the
                // light theme.
                if (progressFinal < fadeThreshold) {
                    visibilityFlag.emit(!ThemeColors.isDarkTheme())
                } else {
                    visibilityFlag.emit(true)
                }
                
                alpha.set(alphaFinal)
                fadeProgress.set(progressFinal)
                alphaValue.set(composeAlpha)
                
                // The light tint runs from black when collapsed to white when expanded, through
                // grey levels in between.
                tintColors = ColorPair(
                    Color.argb(255, alphaFinal, alphaFinal, alphaFinal),
                    Color.WHITE
                )
                updateTint()
            }
        }
    }

    /**
     * Stops following the theme once the screen's view model is gone.
     */
    fun cleanUp() {
        themeObservable.removeOnPropertyChangedCallback(propertyCallback)
    }

    /**
     * The cast throws if the holder's value is null or not a Theme.
     */
    fun getTheme(): Theme = themeObservable.get() as Theme

    /**
     * Both drawables get the same color from the current theme and tintColors. Because primaryIcon
     * and drawableState hold these same objects, bound views change without a set call.
     */
    fun updateTint() {
        primaryDrawable?.setTint(ThemeColors.pickColor(getTheme(), tintColors))
        secondaryDrawable?.setTint(ThemeColors.pickColor(getTheme(), tintColors))
    }
}
