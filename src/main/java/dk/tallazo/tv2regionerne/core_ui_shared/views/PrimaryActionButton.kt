/*
 * Horizontal button with an inflated title and an optional play icon over a PaintDrawable
 * background, configured from XML attributes. Color and alpha are read first, then the background
 * drawable is built from them. On TV builds, a focus StateListAnimator is attached that captures
 * those same values as its unfocused target. Corner rounding is set in onLayout, because the pill
 * radius depends on the laid-out height. Focus changes animate scale and elevation, and through
 * ButtonColorAnimator also the text and background colors.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import dk.tallazo.tv2regionerne.core_ui_shared.R
import dk.tallazo.tv2regionerne.core_ui_shared.databinding.ActionButtonBinding
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import unnamed.AppLogger
import unnamed.BindingAdapters
import unnamed.BuildConfigValues
import unnamed.ColorUpdateListener
import kotlin.jvm.internal.Ref
import unnamed.ScreenUtils
import unnamed.ThemeColors
import unnamed.DensityUtils
import unnamed.dpToPx
import unnamed.layoutInflater

class PrimaryActionButton : LinearLayout {
    companion object {
        /**
         * Chosen once, when the class is loaded.
         */
        val defaultTextStyleType = when {
            BuildConfigValues.isTv() -> TextStyleType.BUTTON
            else -> TextStyleType.CTA_PRIMARY
        }
    }

    /**
     * Property initializers run before the constructor body, so the layout is already inflated
     * into this view when the title is styled below.
     */
    private val binding: ActionButtonBinding = ActionButtonBinding.inflate(context.layoutInflater, this)

    private var backgroundColor: Int = ThemeColors.pickColorForCurrentTheme(ThemeColors.fallbackColor)
    /**
     * Alpha on a 0 to 255 scale, whereas the XML attribute is a 0 to 1 fraction.
     */
    private var backgroundAlpha: Int = 255
    /**
     * Assigned only at the end of the constructor, after the attributes are read, so it uses the
     * final color and alpha.
     */
    private val backgroundDrawable: PaintDrawable

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        binding.title.apply {
            setTextStyleType(defaultTextStyleType)
            // White is set after the style, so it overrides the style's color until a theme or
            // state animation changes it.
            setTextColor(Color.WHITE)
        }

        context.obtainStyledAttributes(attrs, R.styleable.PrimaryActionButton).apply {
            try {
                backgroundColor = getColor(3, ThemeColors.pickColorForCurrentTheme(ThemeColors.fallbackColor))
                // For example, 0.5 gives 127 because toInt truncates, and the default 1 gives 255.
                backgroundAlpha = (getFloat(2, 1f) * 255).toInt()
                val title = getString(1)
                val showPlayIcon = getBoolean(0, false)

                binding.title.setText(title)

                binding.playIcon.isVisible = showPlayIcon

                // Start and end padding use the icon dimensions when the play icon shows, and the
                // square dimensions otherwise.
                val marginStart =
                    if (showPlayIcon) DensityUtils.getDimension(R.dimen.primary_action_button_padding_start) else DensityUtils.getDimension(R.dimen.primary_action_button_padding_start_square)

                val marginEnd =
                    if (showPlayIcon) DensityUtils.getDimension(R.dimen.primary_action_button_padding_end) else DensityUtils.getDimension(R.dimen.primary_action_button_padding_end_square)

                updatePadding(
                    left = marginStart,
                    top = DensityUtils.getDimension(R.dimen.primary_action_button_padding_top),
                    right = marginEnd,
                    bottom = DensityUtils.getDimension(R.dimen.primary_action_button_padding_bottom)
                )
            } catch (ex: Exception) {
                AppLogger.logError(ex.message, ex)
            } finally {
                recycle()
            }
        }

        backgroundDrawable = PaintDrawable(backgroundColor)
        backgroundDrawable.alpha = backgroundAlpha
        background = backgroundDrawable

        // Only TV builds get the focus animation; elsewhere no state animator is set here.
        if (BuildConfigValues.isTv()) {
            stateListAnimator = FocusStateListAnimator()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Only tablets get rounding: 5dp on TV, otherwise half the height for a pill, so a button
        // 48 px tall gets 24. On other devices the method returns and the drawable keeps its
        // current radius.
        val cornerRadius =
            when {
                ScreenUtils.isTablet() -> {
                    if (BuildConfigValues.isTv()) dpToPx(5f) else (bottom - top).toFloat() / 2f
                }
                else -> return
            }
        backgroundDrawable.setCornerRadius(cornerRadius)
    }

    fun setButtonTheme(theme: Theme) {
        // Applies the theme through BindingAdapters with the fallback color pair.
        BindingAdapters.applyTheme(this, theme, ThemeColors.fallbackColor)
    }

    fun setTitle(text: String?) {
        binding.title.text = text
    }

    fun setTitleAlpha(newAlpha: Float) {
        binding.title.alpha = newAlpha
    }

    private inner class FocusStateListAnimator : StateListAnimator() {
        init {
            // Focused state: 10% larger, raised 4dp, black text on an opaque white background.
            addState(
                intArrayOf(android.R.attr.state_focused),
                createStateAnimator(1.1f, dpToPx(4f), Color.BLACK, Color.WHITE, 255)
            )

            // The empty state set matches every other state. It restores white text and the stored
            // background color and alpha, which are read when this animator is built at the end of
            // the constructor.
            addState(
                intArrayOf(),
                createStateAnimator(1f, 0f, Color.WHITE, backgroundColor, backgroundAlpha)
            )
        }

        /**
         * The parameters shadow the outer fields of the same name. Each state gets its own four
         * animators, which run together.
         */
        private fun createStateAnimator(scale: Float, elevation: Float, textColor: Int, backgroundColor: Int, backgroundAlpha: Int): Animator {
            return AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding.container, "scaleX", scale),
                    ObjectAnimator.ofFloat(binding.container, "scaleY", scale),
                    ObjectAnimator.ofFloat(binding.container, "elevation", elevation),
                    ButtonColorAnimator(textColor, backgroundColor, backgroundAlpha)
                )
                // In milliseconds, for the whole set.
                duration = 200
            }
        }
    }

    @SuppressLint("Recycle")
    private inner class ButtonColorAnimator(textColor: Int, backgroundColor: Int, backgroundAlpha: Int) : ValueAnimator() {
        init {
            setFloatValues(0f, 1f)

            val textColorUpdater = Ref.IntRef()

            val backgroundColorUpdater = Ref.IntRef()

            val backgroundAlphaUpdater = Ref.IntRef()

            addUpdateListener(
                ColorUpdateListener(
                    this,
                    textColorUpdater,
                    this@PrimaryActionButton,
                    backgroundColorUpdater,
                    backgroundAlphaUpdater,
                    textColor,
                    backgroundColor,
                    backgroundAlpha
                )
            )
        }
    }
}
