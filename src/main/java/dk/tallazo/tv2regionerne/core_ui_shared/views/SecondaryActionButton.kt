/*
 * Lays out a horizontal button holding a title and an optional play icon. Over the button it
 * strokes a progress outline that traces part of the border, in proportion to progress. On each
 * draw, the shared path is cleared and rebuilt by one of two strategies, chosen once at
 * construction. Tablets use a pill-shaped track, matching the corner radius set in onLayout; other
 * devices use a plain rectangle. Both strategies split progress into segments, each sized as its
 * share of the perimeter, and spend the budget corner by corner until it reaches zero. XML
 * attributes set the text, the style and the padding. setButtonTheme recolours the stroke and the
 * title later.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import dk.tallazo.tv2regionerne.core_ui_shared.R
import dk.tallazo.tv2regionerne.core_ui_shared.databinding.ActionButtonBinding
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import kotlin.math.PI
import unnamed.AppLogger
import unnamed.ButtonStyle
import unnamed.ColorPair
import unnamed.BuildConfigValues
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.ThemeColors
import unnamed.dpToPx
import unnamed.layoutInflater

class SecondaryActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * This value is not clamped. Each segment caps its use at its own share, so any amount above 1
     * is ignored once the outline is complete.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    interface ProgressAnimation {
        fun animate()
    }

    /**
     * The tablet check is made only once, so this choice must agree with onLayout, which rounds
     * the background only on tablets.
     */
    private val animation: ProgressAnimation =
        if (ScreenUtils.isTablet()) {
            RoundedProgressAnimation()
        } else {
            LinearProgressAnimation()
        }

    /**
     * The outline starts at the left end of the top edge and runs clockwise back to the middle of
     * the left side. When a segment takes less than its full share, p becomes exactly 0, and every
     * later segment is skipped.
     */
    inner class RoundedProgressAnimation : ProgressAnimation {
        override fun animate() {
            var p = progress

            // Top-left corner:
            if (p != 0f) {
                // This segment is only the upper quarter of the left semicircle, hence the
                // halving. For example, with width 200, height 50 and an inset of 1: the radius is
                // 24, the semicircle is about 75.4, the straight edge is 150, and the perimeter is
                // about 450.8, so this quarter takes about 0.084.
                val semicircleLengthPercent = semicircleLength() / 2f / perimeter()
                val arcSweepPercent = p.coerceAtMost(semicircleLengthPercent)
                path.addArc(
                    strokeInset,
                    strokeInset,
                    strokeInset + radius() * 2f,
                    strokeInset + radius() * 2f,
                    180f,
                    arcSweepPercent / semicircleLengthPercent * 90f
                )
                p -= arcSweepPercent
            }

            // Top line:
            if (p != 0f) {
                // Continuing the example, progress 0.5 leaves about 0.416 after the corner. The
                // top line takes its full 0.333 and ends at x = 25 + 150 = 175, leaving about
                // 0.083.
                val straightLengthPercent = straightLength() / perimeter()
                val linePercent = p.coerceAtMost(straightLengthPercent)
                path.lineTo(
                    height / 2f + linePercent / straightLengthPercent * straightLength(),
                    strokeInset
                )
                p -= linePercent
            }

            // Right semicircle:
            if (p != 0f) {
                // With the remaining 0.083 out of a 0.167 share, the sweep is about 89.5°, which
                // reaches the right end of the button.
                val semicircleLengthPercent = semicircleLength() / perimeter()
                val arcSweepPercent = p.coerceAtMost(semicircleLengthPercent)
                path.addArc(
                    width - strokeInset - radius() * 2f,
                    strokeInset,
                    width - strokeInset,
                    strokeInset + radius() * 2f,
                    -90f,
                    arcSweepPercent / semicircleLengthPercent * 180f
                )
                p -= arcSweepPercent
            }

            // Bottom line:
            if (p != 0f) {
                val straightLengthPercent = straightLength() / perimeter()
                val linePercent = p.coerceAtMost(straightLengthPercent)
                path.lineTo(
                    width - height / 2f - linePercent / straightLengthPercent * straightLength(),
                    height - strokeInset
                )
                p -= linePercent
            }

            // Bottom-left corner:
            if (p != 0f) {
                // The same circle as the top-left quarter, swept from 90° (bottom) toward 180°
                // (left), closes the outline. Any progress left after this segment is dropped.
                val semicircleLengthPercent = semicircleLength() / 2f / perimeter()
                val arcSweepPercent = p.coerceAtMost(semicircleLengthPercent)
                path.addArc(
                    strokeInset,
                    strokeInset,
                    strokeInset + radius() * 2f,
                    strokeInset + radius() * 2f,
                    90f,
                    arcSweepPercent / semicircleLengthPercent * 90f
                )
            }
        }

        /**
         * The radius is reduced by the inset so that the centred stroke stays inside the view. The
         * straight length, however, uses the full height.
         */
        fun radius() = height / 2f - strokeInset
        fun semicircleLength() = PI.toFloat() * radius()
        fun perimeter() = 2f * (semicircleLength() + straightLength())
        fun straightLength() = width - height.toFloat()
    }

    inner class LinearProgressAnimation : ProgressAnimation {
        override fun animate() {
            var p = progress

            // Left side, from the middle up:
            if (p != 0f) {
                // The rectangle outline starts and ends at the middle of the left side, so each
                // half of that side takes half a vertical share. For example, with 200×50 and a 2
                // px stroke, the sides are 198 and 48 and the perimeter is 492, so this half takes
                // about 0.049.
                val leftSidePercent = verticalLength() / 2f / perimeter()
                val linePercent = p.coerceAtMost(leftSidePercent)
                path.moveTo(strokeInset, height / 2f)
                path.lineTo(strokeInset, height / 2f - linePercent / leftSidePercent * verticalLength() / 2)
                p -= linePercent
            }

            // Top line
            if (p != 0f) {
                val topLinePercent = horizontalLength() / perimeter()
                val linePercent = p.coerceAtMost(topLinePercent)
                path.lineTo(strokeInset + linePercent / topLinePercent * horizontalLength(), strokeInset)
                p -= linePercent
            }

            // Right side:
            if (p != 0f) {
                val rightSidePercent = verticalLength() / perimeter()
                val linePercent = p.coerceAtMost(rightSidePercent)
                path.lineTo(width - strokeInset, strokeInset + linePercent / rightSidePercent * verticalLength())
                p -= linePercent
            }

            // Bottom line:
            if (p != 0f) {
                val topLinePercent = horizontalLength() / perimeter()
                val linePercent = p.coerceAtMost(topLinePercent)
                path.lineTo(strokeInset + horizontalLength() - linePercent / topLinePercent * horizontalLength(), height - strokeInset)
                p -= linePercent
            }

            // Left side, from the bottom up to the middle:
            if (p != 0f) {
                val semicircleLengthPercent = verticalLength() / 2f / perimeter()
                val arcSweepPercent = p.coerceAtMost(semicircleLengthPercent)
                // This segment climbs from the bottom-left corner toward the middle of the left
                // side. At a full share it meets the point where the outline began.
                path.lineTo(strokeInset, strokeInset + verticalLength() - arcSweepPercent / semicircleLengthPercent * verticalLength() / 2)
            }
        }

        /**
         * Both lengths subtract the stroke width so that the path runs along the centre line of a
         * stroke kept within the view.
         */
        fun perimeter() = (horizontalLength() + verticalLength()) * 2
        fun horizontalLength() = width - strokeWidth
        fun verticalLength() = height - strokeWidth
    }

    private val binding = ActionButtonBinding.inflate(context.layoutInflater, this)
    private val paint = Paint()
    private val strokeWidth = if (BuildConfigValues.isTv()) dpToPx(4f) else dpToPx(2f)
    /**
     * The path runs half a stroke in from each edge, so the full stroke width falls inside the
     * view bounds.
     */
    private val strokeInset = strokeWidth/2
    private val path = Path()
    private val background = GradientDrawable()
    private var textColor = ColorPair(ThemeColors.lightDefaultColor, ThemeColors.darkDefaultColor)

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true

        background.setStroke(strokeWidth.toInt(), Color.WHITE)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        paint.color = ThemeColors.pickColorForCurrentTheme(ThemeColors.fallbackColor)
        setBackground(background)

        binding.title.setTextStyleType(
            if (BuildConfigValues.isTv()) {
                TextStyleType.BUTTON
            } else {
                TextStyleType.CTA_PRIMARY
            }
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecondaryActionButton)
        try {
            val text = typedArray.getString(2)
            val buttonStyle = typedArray.getInt(1, -1)
                .let { if (it < 0) ButtonStyle.SECONDARY else ButtonStyle.values()[it] }
            val showPlayButton = typedArray.getBoolean(0, false)

            binding.title.text = text
            if (buttonStyle == ButtonStyle.PRIMARY) {
                // This colour is kept for later theming: setButtonTheme passes it to the title, so
                // PRIMARY buttons get different text colouring from the rest.
                textColor = ThemeColors.fallbackColor
            }

            binding.playIcon.isVisible = showPlayButton

            val paddingStart: Int
            val paddingEnd: Int
            // The padding dimensions are picked according to whether the play icon is shown.
            if (showPlayButton) {
                paddingStart = DensityUtils.getDimension(2131165269)
                paddingEnd = DensityUtils.getDimension(2131165267)
            } else {
                paddingStart = DensityUtils.getDimension(2131165270)
                paddingEnd = DensityUtils.getDimension(2131165268)
            }

            setPadding(
                paddingStart,
                DensityUtils.getDimension(2131165271),
                paddingEnd,
                DensityUtils.getDimension(2131165266)
            )
        } catch (e: Exception) {
            AppLogger.logError(e.message, e)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // animate appends to the shared path, so it must be cleared first. Otherwise, segments
        // from earlier frames would build up.
        path.reset()
        animation.animate()
        canvas.drawPath(path, paint)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (ScreenUtils.isTablet()) {
            // Half the laid-out height rounds the background stroke into a pill, which matches the
            // track traced by RoundedProgressAnimation.
            background.cornerRadius = (b - t) / 2f
        }
    }

    /**
     * The stroke colour is resolved from fallbackColor for the given theme. The title is themed
     * with textColor, which init may have switched for PRIMARY buttons.
     */
    fun setButtonTheme(theme: Theme) {
        paint.color = ThemeColors.pickColor(theme, ThemeColors.fallbackColor)
        BaseTextView.bindTextTheme(binding.title, theme, textColor)
    }

}
