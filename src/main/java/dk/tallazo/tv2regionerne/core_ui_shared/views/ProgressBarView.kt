/*
 * Draws a horizontal progress bar: the view's background is a PaintDrawable filled with the track
 * colour, and onDraw paints a rectangle from the left edge to progress × width in the progress
 * colour. Colours come from XML attributes when the view is built, or from the data-binding
 * adapter, which resolves them for a Theme. onLayout sets the corner radius to half the height.
 * When the rounded attribute is set, both the track and the fill get pill-shaped ends.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import dk.tallazo.tv2regionerne.core_ui_shared.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import unnamed.AppLogger
import unnamed.ColorPair
import unnamed.ThemeColors

class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0) {

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["progressTheme", "progressBackgroundColor", "progressColor"],
            requireAll = true
        )
        /**
         * Data binding calls this only when all three attributes are bound, because requireAll is
         * true. Each ColorPair is resolved against the theme through ThemeColors.pickColor before
         * it is applied.
         */
        fun applyTheme(
            view: ProgressBarView,
            theme: Theme,
            progressBackgroundColor: ColorPair,
            progressColor: ColorPair
        ) {
            view.apply {
                setProgressBackgroundColor(ThemeColors.pickColor(theme, progressBackgroundColor))
                setProgressColor(ThemeColors.pickColor(theme, progressColor))
            }
        }
    }

    private val progressPaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
    }

    private val backgroundDrawable = PaintDrawable()

    private var rounded: Boolean = false
    private var cornerRadius: Float = 0f

    var progress = 0f
        set(value) {
            // The value is clamped to 0..1, so 1.3 draws a full bar and -0.2 draws nothing. Each
            // change triggers a redraw.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    init {
        background = backgroundDrawable

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView)
        try {
            // Attribute indices 0 to 2 are read by position within the ProgressBarView styleable.
            rounded = typedArray.getBoolean(2, false)

            val backgroundColor = typedArray.getColor(0, Color.WHITE)
            val progressColor = typedArray.getColor(1, Color.WHITE)

            // White is also the fallback value, so an attribute explicitly set to white cannot be
            // told apart from a missing one and is skipped.
            if (backgroundColor != Color.WHITE) {
                setProgressBackgroundColor(backgroundColor)
            }

            if (progressColor != Color.WHITE) {
                setProgressColor(progressColor)
            }
        } catch (e: Exception) {
            AppLogger.logError(null, e)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (rounded) {
            canvas.drawRoundRect(
                0f,
                0f,
                progress * width,
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                progressPaint
            )
        } else {
            canvas.drawRect(
                0f,
                0f,
                progress * width,
                height.toFloat(),
                progressPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Half the laid-out height gives pill ends. For example, a 12 px tall bar gets a 6 px
        // radius, which onDraw reuses for the fill.
        cornerRadius = (bottom - top) / 2f

        if (rounded) {
            (background as? PaintDrawable)?.setCornerRadius(cornerRadius)
        }
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        backgroundDrawable.paint.color = color
    }


}
