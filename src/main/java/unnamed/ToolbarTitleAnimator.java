/*
 * Animator listener that recolours the toolbar title on each frame, passing colour -1 and the
 * animation's fraction through withAlpha. It does nothing while the controller has no toolbar.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTitleAnimator implements ValueAnimator.AnimatorUpdateListener {

	public final ToolbarController host;

	public ToolbarTitleAnimator(ToolbarController host) {
		this.host = host;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		ToolbarController controller = this.host;
		Intrinsics.checkNotNullParameter(controller, "this$0");
		Intrinsics.checkNotNullParameter(animator, "it");

		Toolbar toolbar = controller.toolbar;
		if (toolbar != null) {
			toolbar.setTitleTextColor(TvDetailsHeaderKt.withAlpha(-1, animator.getAnimatedFraction()));
		}
	}
}
