/*
 * A linear layout manager that calls an optional listener after each completed layout pass, once
 * the base class has finished its own handling.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.layoutManagers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutNotifyingLinearLayoutManager(
    context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * When null, a layout pass notifies no one.
     */
    var layoutListener: (() -> Unit)? = null

    final override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        layoutListener?.invoke()
    }
}
