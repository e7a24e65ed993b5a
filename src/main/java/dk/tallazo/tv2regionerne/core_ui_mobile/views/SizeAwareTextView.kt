/*
 * A text view that tells onTextSizeChangedListener its text size whenever a layout pass finds the
 * size differs from the last one seen. The first known size is the one at construction. Changes
 * are noticed only on layout, and the reported value is the pixel size truncated to an int, so
 * 31.9px is reported as 31.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView

class SizeAwareTextView : BaseTextView {

    var onTextSizeChangedListener: OnTextSizeChangedListener? = null
    private var lastTextSize: Float = textSize

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, android.R.attr.textViewStyle)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (lastTextSize != textSize) {
            val textSize = this.textSize
            lastTextSize = textSize
            onTextSizeChangedListener?.onTextSizeChanged(this, textSize.toInt())
        }
    }

    interface OnTextSizeChangedListener {
        fun onTextSizeChanged(textView: TextView, textSize: Int)
    }
}
