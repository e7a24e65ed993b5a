/*
 * Lets a listener see every touch event that reaches this list before normal dispatch. The
 * callback cannot consume events, because the result always comes from the superclass.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchEventDispatcherRecyclerView(context: Context, attrs: AttributeSet) :
	RecyclerView(context, attrs) {

	var onDispatchTouchEvent: ((TouchEventDispatcherRecyclerView, MotionEvent) -> Unit)? = null

	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		onDispatchTouchEvent?.invoke(this, ev)
		return super.dispatchTouchEvent(ev)
	}
}
