/*
 * Renders a tag by inflating one of four data-binding layouts, chosen by the tag's style, and
 * binding the view model into it. While the style stays the same, the binding is reused and only
 * its variable is updated.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag.Style
import kotlin.math.roundToInt
import unnamed.BackgroundTagBinding
import unnamed.LineTagBinding
import unnamed.SquareTagBinding
import unnamed.TagViewModel
import unnamed.TextTagBinding
import androidx.core.view.children
import unnamed.dpToPx
import unnamed.layoutInflater

class TagView(
	context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
	var viewModel: TagViewModel? = null
		set(value) {
			// Null clears the children and the field. The next value then has no old style, so its
			// layout is inflated again.
			value ?: let {
				clearViews()
				field = null
				return
			}
			if (field == value)
				return
			val oldStyle = field?.tag?.style
			// Reinflates when the style changes or nothing is bound yet. For example, going from
			// TEXT to SQUARE removes the text layout first.
			binding = if (oldStyle != value.tag.style || binding == null) {
				clearViews()
				when (value.tag.style) {
					Style.TEXT -> TextTagBinding.inflate(context.layoutInflater, this, true)
					Style.BACKGROUND -> BackgroundTagBinding.inflate(
						context.layoutInflater,
						this,
						true
					).apply {
						// Flavor-specific vertical padding
						val topDpRes = if ("fyn" == "fyn") {
							dpToPx(3.5f)
						} else {
							dpToPx(2f)
						}
						val bottomDpRes = if ("fyn" == "ostjylland") {
							dpToPx(2.5f)
						} else {
							dpToPx(3f)
						}

						title.setPadding(
							title.paddingLeft,
							topDpRes.roundToInt(),
							title.paddingRight,
							bottomDpRes.roundToInt()
						)
					}
					Style.SQUARE -> SquareTagBinding.inflate(context.layoutInflater, this, true)
					Style.LINE -> LineTagBinding.inflate(context.layoutInflater, this, true)
				}
			} else {
				binding
			}
			binding?.let {
				// Binding variable id of the view model
				it.setVariable(6, value)
			}
			field = value
		}
	private var binding: ViewDataBinding? = null

	private fun clearViews() {
		children.forEach {
			removeView(it)
		}
	}
}
