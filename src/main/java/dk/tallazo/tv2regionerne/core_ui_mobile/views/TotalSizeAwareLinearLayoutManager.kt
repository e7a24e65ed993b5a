/*
 * Extends the linear layout manager to collect the size of every adapter item after each layout
 * pass in which the item count or the structure changed.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TotalSizeAwareLinearLayoutManager @JvmOverloads constructor(
	context: Context, attrs: AttributeSet,
	defStyleAttr: Int,
	defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
	data class Size(
		var height: Int,
		var width: Int,
	)

	var lastItemCount = 0

	override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
		super.onLayoutChildren(recycler, state)
		// lastItemCount starts at zero, so a first pass over an empty adapter with no structure
		// change returns here.
		if (!state.didStructureChange() && state.itemCount == lastItemCount) {
			return
		}

		lastItemCount = state.itemCount
		val itemCount = state.itemCount
		// Items without an attached view are measured through a temporary attach
		val items = (0 until itemCount).map {
			val childView = getChildAt(it)
			if (childView != null) {
				Size(childView.height, childView.width)
			} else {
				val itemView = recycler.getViewForPosition(it)
				addView(itemView)

				// Zero used space measures the item against the full available size. The view is
				// recycled right after, so the layout stays as super arranged it.
				measureChild(itemView, 0, 0)
				val childHeight = getDecoratedMeasuredHeight(itemView)
				val childWidth = getDecoratedMeasuredWidth(itemView)

				removeAndRecycleView(itemView, recycler)
				Size(childHeight, childWidth)
			}
		}
	}
}
