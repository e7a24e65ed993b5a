/*
 * Shrinks its text size one sp at a time until the longest space-separated word fits the width,
 * then until the whole text fits the height. It stops near a minimum size read from the
 * FlexibleTextView styleable. The fit runs after every setText and every layout, starting from the
 * current size.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import dk.brarono.shapeplus.core.R
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView
import unnamed.Logger
import unnamed.TextPaintOptions
import unnamed.TextMeasurer
import unnamed.pxToSp
import unnamed.spToPx

class FlexibleTextView(context: Context, set: AttributeSet?) : BaseTextView(context, set, android.R.attr.textViewStyle) {
    private val defaultSize = spToPx(12f)
    private var minSize: Float

    init {
        // Index 0 of the styleable is the minimum size in pixels; a failed read is logged and
        // falls back to 12sp converted to pixels.
        val array = context.obtainStyledAttributes(set, R.styleable.FlexibleTextView)

        val dimension = try {
            array.getDimension(0, defaultSize)
        } catch (e: Exception) {
            Logger().log(null, e)
            defaultSize
        } finally {
            array.recycle()
        }
        minSize = dimension
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        fitTextToBounds()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fitTextToBounds()
    }

    private fun fitTextToBounds() {
        val baseStyle = this.internalTextStyle ?: return

        // Before the view has a size there is nothing to fit against, so the size stays unchanged.
        if (width == 0 || height == 0) return
        val longestWord = text.split(' ').maxByOrNull { it.length } ?: ""

        // Starting from the current size means the size never grows back: after a long text
        // shrinks it, a shorter text is fitted from that smaller size.
        var textStyle = baseStyle.copy(textSize = pxToSp(textSize))
        while (TextMeasurer.measureWidth(longestWord, textStyle, paddingTop, paddingBottom, paddingLeft, paddingRight, 64) > width
            && textStyle.textSize!! >= pxToSp(minSize)) {
            textStyle = textStyle.copy(textSize = textStyle.textSize!! - 1)
        }
        textSize = textStyle.textSize!!

        textStyle = baseStyle.copy(textSize = pxToSp(textSize))
        // Reduce text size only
        while (synchronized(TextMeasurer::class.java) {
                // Height is measured with no line limit, so it covers the whole wrapped text; the
                // measurement runs under a lock on TextMeasurer's class.
                TextMeasurer.measureHeightInternal(text, TextPaintOptions.Styled(textStyle, Int.MAX_VALUE, false), width,
                        paddingTop, paddingBottom, paddingLeft, paddingRight)
            } > height
            && textStyle.textSize!! >= pxToSp(minSize)) {
            textStyle = textStyle.copy(textSize = textStyle.textSize!! - 1)
        }
        textSize = textStyle.textSize!!
    }
}
