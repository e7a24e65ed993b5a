/*
 * A ConstraintLayout that claims every touch event for itself, so its children never receive
 * touches and the layout's own onTouchEvent handles them.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptingConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return true
  }
}
