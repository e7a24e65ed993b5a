package unnamed

import android.util.TypedValue
import android.widget.TextView

/**
 * Keeps the tab titles at one text size: each title reports the largest size, from max down to
 * min in steps, at which it fits its width, and all take the smallest of those.
 */
class TitleSizeCoordinator(private val minSize: Int, private val maxSize: Int, private val step: Int) {
    private val fittingSizes = mutableMapOf<TextView, Int>()

    fun fit(title: TextView, width: Int) {
        if (width <= 0) return
        var size = maxSize
        while (size > minSize && fitsWidth(title, size, width).not()) {
            size -= step
        }
        fittingSizes[title] = size
        val common = fittingSizes.values.min()
        fittingSizes.keys.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, common.toFloat()) }
    }

    private fun fitsWidth(title: TextView, size: Int, width: Int): Boolean {
        val paint = title.paint
        val previous = paint.textSize
        paint.textSize = size.toFloat()
        val textWidth = paint.measureText(title.text.toString())
        paint.textSize = previous
        return textWidth <= width - title.paddingLeft - title.paddingRight
    }
}
