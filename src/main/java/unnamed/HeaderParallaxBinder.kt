/*
 * Drives a collapsing header from one progress value. bind pins the image and both gradients,
 * sizes the top gradient to twice the status bar height, captures header and toolbar state, then
 * reapplies the stored progress. setProgress stores and reports each value, and while state is
 * captured it resizes, slides and fades the header views and styles the toolbar. After unbind,
 * setProgress only stores and reports.
 */
package unnamed

import android.graphics.Color
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.ceil

/**
 * Animates the header image, gradients, title and toolbar according to a collapse progress.
 */
class HeaderParallaxBinder(
  private var progress: Float
) : ViewBinder2<HeaderViews> {
  /** Invoked with every progress value that is set. */
  var onProgressChanged: (Float) -> Unit = {}

  /**
   * Null before bind and after unbind, so setProgress skips header updates then.
   */
  private var headerState: ResponsiveSizes? = null
  private var toolbarState: ToolbarState? = null
  private val offsetListener = OffsetChangedListener(this)

  override fun unbind() {
    headerState = null
    toolbarState = null
  }

  override fun bind(views: HeaderViews) {
    views.appBarLayout.addOnOffsetChangedListener(offsetListener)

    // The cast requires each view's parent to be a CollapsingToolbarLayout; reassigning
    // layoutParams applies the change.
    views.headerImageView.layoutParams = views.headerImageView.layoutParams.apply {
      this as CollapsingToolbarLayout.LayoutParams
      collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
    }
    views.topGradient.layoutParams = views.topGradient.layoutParams.apply {
      this as CollapsingToolbarLayout.LayoutParams
      collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
    }
    views.bottomGradient.layoutParams = views.bottomGradient.layoutParams.apply {
      this as CollapsingToolbarLayout.LayoutParams
      collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
    }

    val sbHeight = statusBarHeight()
    views.topGradient.layoutParams = views.topGradient.layoutParams.apply { height = 2 * sbHeight }

    headerState = ResponsiveSizes(views.headerImageView, views.bottomGradient, views.titleContainer, sbHeight)
    toolbarState = ToolbarState(views.toolbar, sbHeight)

    // Reapplies the value from construction or the last setProgress call, now that state exists.
    setProgress(progress)
  }

  fun setProgress(progress: Float) {
    this.progress = progress
    onProgressChanged(progress)

    headerState?.let {
      val clampedSideRatio = progress.clamp(0f, it.sideRatio)
      // Header height shrinks as the progress grows
      val squareHeight = ceil(it.screenWidth - clampedSideRatio * it.screenWidth).toInt()
      // Both views share this height; screenWidth 1080 with a clamped ratio of 0.25 gives
      // ceil(810) = 810.
      it.firstView.layoutParams = it.firstView.layoutParams.apply { height = squareHeight }
      it.secondView.layoutParams = it.secondView.layoutParams.apply { height = squareHeight }
      // Header views slide up within the collapse range
      val clampedToCollapse = progress.clamp(it.defaultSideRatio, it.fullRatio)
      // A clamped value of 0.4 with defaultSideRatio 0.2 and fullRatio 0.6 gives 0.5, so the views
      // shift up by half of heightPx.
      val collapseRatio = (clampedToCollapse - it.defaultSideRatio) / (it.fullRatio - it.defaultSideRatio)
      val collapseOffset = -it.heightPx * collapseRatio
      it.firstView.translationY = collapseOffset
      it.secondView.translationY = collapseOffset
      // Header image and title fade out within the alpha range
      val clampedToAlpha = progress.clamp(it.offsetRatio, it.halfOffsetRatio)
      // Inverted, so alpha is 1 at offsetRatio and 0 at halfOffsetRatio.
      val alphaRatio = 1 - (clampedToAlpha - it.offsetRatio) / (it.halfOffsetRatio - it.offsetRatio)
      it.firstView.alpha = alphaRatio
      it.thirdView.alpha = alphaRatio
    }

    toolbarState?.let {
      // The background switches fully on or off at the threshold, with no fade.
      val alpha = if (progress >= it.alphaThreshold) 255 else 0
      it.toolbar.background.alpha = alpha
      val clampedToElevation = progress.clamp(it.elevationStart, it.elevationEnd)
      val elevationRatio = (clampedToElevation - it.elevationStart) / (it.elevationEnd - it.elevationStart)
      it.toolbar.elevation = 8.dp * elevationRatio
      val clampedToColor = progress.clamp(it.colorStart, it.colorEnd)
      val colorRatio = (clampedToColor - it.colorStart) / (it.colorEnd - it.colorStart)
      // The title fades in from transparent to white across the color range.
      it.toolbar.setTitleTextColor(Color.WHITE.withAlpha(colorRatio))
    }
  }

}
