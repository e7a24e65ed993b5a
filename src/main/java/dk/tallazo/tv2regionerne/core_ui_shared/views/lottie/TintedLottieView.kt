/*
 * Applies a color filter tint to the layers of a Lottie animation. Each tint method stores its
 * work as a closure in pendingTint and runs it at once, and setComposition runs the stored closure
 * again, so the last requested tint survives loading a new animation. A data binding adapter sets
 * the tint from a theme and a color pair.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.views.lottie

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

import unnamed.ColorPair
import unnamed.ThemeColors
import unnamed.TintColor
import unnamed.TintColorFilterProvider

open class TintedLottieView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {

  private var pendingTint: (() -> Unit)? = null
  private var keyPaths: List<KeyPath>? = null

  companion object {
    const val NO_TINT = 0

    @BindingAdapter("theme", "tint", requireAll = true)
    @JvmStatic fun bindThemeTint(view: TintedLottieView, theme: Theme, tint: ColorPair) {
      view.setTint(ThemeColors.pickColor(theme, tint))
    }
  }

  override fun setComposition(composition: LottieComposition) {
    super.setComposition(composition)
    // The "**" path matches every layer of the new composition; it must be resolved before
    // pendingTint runs, or setTint(Int) would find no paths.
    keyPaths = resolveKeyPath(KeyPath("**"))
    pendingTint?.invoke()
  }

  fun applyTint(tint: Int, keyPath: KeyPath) {
    addValueCallback(
        keyPath,
        LottieProperty.COLOR_FILTER,
        TintColorFilterProvider(TintColor(tint))
    )
  }

  data class CombinedTintKeyPath(val tint: Int, val keyPaths: List<KeyPath>)

  fun tintKeyPaths(tint: Int, keyPaths: List<KeyPath>) {
    val applyTint = {
      for (keyPath in keyPaths) {
        applyTint(tint, keyPath)
      }
    }
    /**
     * Each tint method overwrites pendingTint, so only the most recent request is replayed.
     */
    pendingTint = applyTint
    applyTint()
  }

  fun setTint(tint: Int) {
    // Before the first composition keyPaths is null, so this tints nothing until setComposition
    // replays it.
    val applyTint: () -> Unit = {
      keyPaths?.forEach { applyTint(tint, it) }
    }
    pendingTint = applyTint
    applyTint()
  }

  fun setTint(combinedTints: List<CombinedTintKeyPath>) {
    val applyTint = {
      for (combinedTint in combinedTints) {
        val tint = combinedTint.tint
        combinedTint.keyPaths.forEach { applyTint(tint, it) }
      }
    }
    pendingTint = applyTint
    applyTint()
  }
}
