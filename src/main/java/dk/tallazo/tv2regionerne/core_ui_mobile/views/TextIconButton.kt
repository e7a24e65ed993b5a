/*
 * Builds a horizontal, vertically centred button made of an icon and a title. It is filled from
 * XML attributes, recoloured from a theme, and can be measured without being laid out.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import kotlin.math.max
import dk.tallazo.tv2regionerne.core_ui_mobile.R
import unnamed.AppLogger
import unnamed.DensityUtils
import unnamed.TextIconButtonBinding
import unnamed.TextMeasurer
import unnamed.ThemeColors
import unnamed.layoutInflater
import unnamed.setIconColor

class TextIconButton @JvmOverloads constructor(
	context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {


	private val binding: TextIconButtonBinding

	init {
		binding = TextIconButtonBinding.inflate(context.layoutInflater, this)

		orientation = HORIZONTAL
		gravity = Gravity.CENTER_VERTICAL

		// The same dimension pads all four sides, and measure adds it twice to match.
		val padding = DensityUtils.getDimension(2131166139)
		setPadding(padding, padding, padding, padding)

		// Both alphas default to fully opaque. A failure while reading is logged rather than
		// thrown, and the typed array is recycled in either case.
		context.obtainStyledAttributes(attrs, R.styleable.TextIconButton).run {
			try {
				// Attribute indices of the TextIconButton styleable
				val iconText = getString(2)
				val iconTextAlpha = getFloat(3, 1f)
				val icon = getDrawable(0)
				val iconAlpha = getFloat(1, 1f)

				binding.title.text = iconText
				binding.title.alpha = iconTextAlpha

				this@TextIconButton.binding.icon.setImageDrawable(icon)
				this@TextIconButton.binding.icon.alpha = iconAlpha
			} catch (e: Exception) {
				AppLogger.logError(e.message, e)
			} finally {
				recycle()
			}
		}
	}

	fun setButtonTheme(theme: Theme) {
		// The content colour on the theme's background (the theme's default text colour)
		val color = ThemeColors.pickColor(theme, ThemeColors.fallbackColor)
		binding.icon.setIconColor(color)
		binding.title.setTextColor(color)
	}

	companion object {
		/**
		 * Returns the taller of the text and the icon, plus vertical padding. For example, text 40
		 * px and icon 48 px with padding 8 px give 48 + 16 = 64. An icon with no intrinsic height
		 * reports -1, so the text height wins.
		 */
		fun measure(text: String, icon: Drawable): Int {
			val iconHeight = icon.intrinsicHeight

			val textHeight = TextMeasurer.measureHeight(text, TextStyleType.CTA_SECONDARY, Integer.MAX_VALUE, 0, 0, 0, 0, 0, 504)

			val margin = DensityUtils.getDimension(2131166139) * 2
			return max(textHeight, iconHeight) + margin
		}
	}
}
