/*
 * Global layout listener that checks condition on each layout pass. The first time condition
 * returns true, it detaches itself and runs action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {

	public final Function0<Boolean> condition;
	public final View targetView;
	public final Function0<Unit> action;


	public LayoutWaiter(Function0<Boolean> condition, View targetView, Function0<Unit> action) {
		this.condition = condition;
		this.targetView = targetView;
		this.action = action;
	}

	@Override
	public final void onGlobalLayout() {
		Function0 check = this.condition;
		// Runs the action once, on the first layout pass where the condition holds
		if (((Boolean) check.invoke()).booleanValue()) {
			// Removal comes before action, so a layout pass triggered by the action cannot run it
			// again.
			this.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			this.action.invoke();
		}
	}
}
