/*
 * Fills a container with one tappable text row per query. VisitorBuilder fixes the padding and
 * text size for a context, and each row passes its own query to the click callback.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

/**
 * Puts one tappable text row per query into a container.
 */
class Visitor(private val context: Context, private val padding: Int, private val textSize: Float) {
    fun visit(container: ViewGroup, queries: List<String>, onClick: (String) -> Unit) {
        // Clearing first makes each call replace the rows instead of adding to them, so an empty
        // list leaves the container empty.
        container.removeAllViews()
        for (query in queries) {
            container.addView(TextView(context).apply {
                text = query
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@Visitor.textSize)
                setPadding(0, padding, 0, padding)
                setOnClickListener { onClick(query) }
            })
        }
    }
}

/**
 * Builds the history's row maker for a context (row padding 12 dp, text 16 sp).
 */
class VisitorBuilder(private val context: Context) {
    fun build(): Visitor = Visitor(context, DensityUtils.dpToPx(12), 16f)
}
