/*
 * Text view that styles itself from a TextStyle looked up by TextStyleType, and picks its text
 * color from a theme plus an optional color override. The style type can come from an XML
 * attribute at construction or from later calls. Setting a style re-runs updateTextColor with the
 * last theme and override, so color choices survive a style change. Data binding adapters feed the
 * theme and color in from layouts.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import dk.tallazo.tv2regionerne.core_ui_shared.R
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import androidx.appcompat.widget.AppCompatTextView
import org.koin.core.context.GlobalContext
import unnamed.AppLogger
import unnamed.ColorPair
import unnamed.ColorUtils
import unnamed.TextStyle
import unnamed.TextStyleProvider
import unnamed.ThemeColors

open class BaseTextView : AppCompatTextView {

    var internalTextStyle: TextStyle? = null
        /**
         * A null value leaves the current style in place. Line spacing is truncated to whole
         * pixels, so 4.7 becomes 4.0. Text size goes through setTextSize(Float), which reads it as
         * sp.
         */
        private set(value) {
            field = value ?: return
            typeface = field?.typeface

            field?.textSize?.let { textSize ->
                setTextSize(textSize.toFloat())
            }

            field?.lineSpacingExtra?.let { lineSpacingExtra ->
                setLineSpacing(lineSpacingExtra.toInt().toFloat(), 1f)
            }

            updateTextColor(textTheme, currentColor)
        }

    /**
     * Last theme and override passed to updateTextColor, kept so that a later style change can
     * recolor with them.
     */
    private var textTheme: Theme = ThemeColors.currentTheme()

    private var currentColor: ColorPair? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        includeFontPadding = false

        context.obtainStyledAttributes(attrs, R.styleable.BaseTextView).apply {
            try {
                val textStyleType = TextStyleType.UNDEFINED

                // The attribute's integer is used as an index into TextStyleType.values(). An
                // index past the end throws, which is logged and leaves the view unstyled.
                val attrIndex = getInt(0, -1)
                val textStyleIndex = if (attrIndex >= 0) {
                    TextStyleType.values()[attrIndex]
                } else {
                    textStyleType
                }

                // UNDEFINED, whether given or defaulted, applies no style.
                if (textStyleIndex != textStyleType) setTextStyleType(textStyleIndex)
            } catch (ex: Exception) {
                AppLogger.logError(null, ex)
            } finally {
                recycle()
            }
        }
    }

    fun updateTextColor(theme: Theme, colorOverride: ColorPair?) {
        textTheme = theme
        currentColor = colorOverride

        // Priority: the explicit override first, then the style's dark or light color when it has
        // both, then the fallback pair. DEFERRED is treated as light.
        val color = if (colorOverride != null) {
            ThemeColors.pickColor(theme, colorOverride)
        } else if (internalTextStyle?.darkColor != null && internalTextStyle?.lightColor != null) {
            when (theme) {
                Theme.DARK -> internalTextStyle?.darkColor
                Theme.LIGHT, Theme.DEFERRED -> internalTextStyle?.lightColor
            }
        } else {
            ThemeColors.pickColor(theme, ThemeColors.fallbackColor)
        }

        if (color != null) setTextColor(color.toInt())
    }

    fun setTextStyle(textStyle: TextStyle?) {
        textStyle ?: return
        internalTextStyle = textStyle
    }

    fun setTextStyleType(textStyleType: TextStyleType) {
        // Resolves the provider from the global Koin container, so Koin must be started before any
        // BaseTextView is inflated.
        setTextStyle(GlobalContext.get().get<TextStyleProvider>().getTextStyle(textStyleType))
    }

    companion object {
        @BindingAdapter(requireAll = false, value = ["textTheme", "textColor"] )
        @JvmStatic
        fun bindTextTheme(view: BaseTextView, theme: Theme, colorPair: ColorPair?) {
            view.updateTextColor(theme, colorPair)
        }

        @BindingAdapter(requireAll = false, value = ["textTheme", "textColor"] )
        @JvmStatic
        fun bindThemeWithColor(view: BaseTextView, theme: Theme, color: Color?) {
            // Missing or unparsable colors fall back to the theme defaults
            val colorPair = color?.let {
                // Each side falls back on its own, so a valid light color with an unparsable dark
                // one keeps the light value.
                ColorPair(
                    ColorUtils.parseColor(it.light) ?: ThemeColors.fallbackColor.light,
                    ColorUtils.parseColor(it.dark) ?: ThemeColors.fallbackColor.dark
                )
            }
            bindTextTheme(view, theme, colorPair)
        }
    }
}
