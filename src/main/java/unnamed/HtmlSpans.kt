/*
 * Spans HtmlContent puts on its text: a bullet in a list item's leading margin, a typeface and
 * size override applied to both measuring and drawing, and a URL link. The bullet reserves its
 * margin on every line of the item but draws only on the line where its span starts.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.text.style.MetricAffectingSpan
import android.text.style.URLSpan

/**
 * HtmlContent's list item: a dot of radius bulletRadius in the text's colour at the start of the
 * item's first line, and gapWidth before the text.
 */
class CustomBulletSpan(private val bulletRadius: Int, private val gapWidth: Int) : LeadingMarginSpan {
    /**
     * The first line and wrapped lines get the same indent. For example, radius 6 and gap 10 give
     * 2*6+10 = 22 pixels.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Later lines of the item keep the margin but get no dot.
        if ((text as Spanned).getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x + dir * bulletRadius.toFloat(), (top + bottom) / 2f, bulletRadius.toFloat(), paint)
        // The paint is shared with the text drawing, so its style is put back.
        paint.style = style
    }
}

/**
 * HtmlContent's typeface and text size (pixels) over a range, such as a heading's.
 */
class CustomTypefaceSpan(private val typeface: Typeface?, private val textSize: Float) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
        paint.textSize = textSize
    }

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)
}

/**
 * A link of HtmlContent's text, opening its URL.
 */
class LinkSpan(url: String?) : URLSpan(url)
