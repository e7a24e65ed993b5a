/*
 * A pill-shaped selectable text button that uses separate background and text colors for its
 * selected and unselected states. Unselected, it also draws a 1dp outline over the tinted
 * background; selected, it drops the outline. Each color is a light/dark pair resolved against
 * buttonTheme. Both the theme setter and setSelected re-apply the background tint and text color.
 * onLayout keeps the background's corner radius at half the height.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.PaintDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.graphics.drawable.DrawableCompat
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import org.koin.core.context.GlobalContext
import unnamed.ColorPair
import unnamed.TextStyleProvider
import unnamed.ThemeColors
import unnamed.dpToPx
import unnamed.resolveColor
import unnamed.setThemedTextColor

class SelectorButton(context: Context, set: AttributeSet?) : BaseTextView(context, set, android.R.attr.textViewStyle) {
    companion object

    private val background: PaintDrawable
    private val strokePaint: Paint

    private val selectedBackgroundColors = ColorPair(
            light = resolveColor(2131100349),
            dark = resolveColor(2131100348)
    )
    private val unselectedBackgroundColors = ColorPair(
            light = resolveColor(2131100393),
            dark = resolveColor(2131100381)
    )
    private val selectedTextColors = ColorPair(
            light = resolveColor(2131100387),
            dark = resolveColor(2131100399)
    )
    /**
     * Unselected text takes the light and dark colors of the CTA_SECONDARY text style from Koin;
     * both must be set, or construction throws.
     */
    private val unselectedTextColors = GlobalContext.get().get<TextStyleProvider>().getTextStyle(TextStyleType.CTA_SECONDARY)!!.let { style ->
        ColorPair(
                light = style.lightColor!!,
                dark = style.darkColor!!
        )
    }
    private val strokeColors = ColorPair(
            light = resolveColor(2131100394),
            dark = resolveColor(2131100382)
    )
    /**
     * The stroke is centred on its path, so insetting the outline by half its width keeps it
     * inside the view's bounds.
     */
    private val halfStrokeWidth: Float

    var buttonTheme: Theme = Theme.LIGHT
        set(value) {
            field = value
            // The stroke color follows the theme even while selected, so the outline is right as
            // soon as the button is unselected.
            strokePaint.color = ThemeColors.pickColor(value, strokeColors)
            updateBackgroundTint()

            val textColors = if (isSelected) selectedTextColors else unselectedTextColors
            setThemedTextColor(buttonTheme, textColors)
        }

    init {
        background = PaintDrawable()
        val strokeWidth = dpToPx(1f)
        halfStrokeWidth = strokeWidth / 2
        strokePaint = Paint().apply {
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        setPadding(resources.getDimensionPixelSize(2131166122),
                resources.getDimensionPixelSize(2131166123),
                resources.getDimensionPixelSize(2131166122),
                resources.getDimensionPixelSize(2131166121)
        )
        gravity = Gravity.CENTER

        setBackground(background)

        setTextStyleType(TextStyleType.CTA_SECONDARY)
        // Assigning the property to itself runs the setter once, after strokePaint and the
        // background exist, applying stroke color, tint and text color for the default LIGHT
        // theme.
        buttonTheme = this@SelectorButton.buttonTheme
    }

    private fun updateBackgroundTint() {
        val colorPairs = if (isSelected) selectedBackgroundColors else unselectedBackgroundColors
        val tintColor = ThemeColors.pickColor(buttonTheme, colorPairs)

        // On API 21 and below the background is replaced by a DrawableCompat wrapper that carries
        // the tint.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getBackground().setTint(tintColor)
        } else {
            val drawable = DrawableCompat.wrap(getBackground())
            DrawableCompat.setTint(drawable, tintColor)
            setBackground(drawable)
            getBackground().invalidateSelf()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isSelected) {
            // A radius of height/2 turns the ends into semicircles: for a 40px tall view the
            // radius is 20px.
            canvas.drawRoundRect(halfStrokeWidth, halfStrokeWidth, width - halfStrokeWidth, height - halfStrokeWidth, height / 2f, height / 2f, strokePaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Uses the new height so the filled background matches the outline drawn in onDraw.
        background.setCornerRadius((bottom - top) / 2f)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        updateBackgroundTint()

        // Reads isSelected back from the view after super has stored it.
        val textColors = if (this.isSelected) selectedTextColors else unselectedTextColors
        setThemedTextColor(buttonTheme, textColors)
    }
}
