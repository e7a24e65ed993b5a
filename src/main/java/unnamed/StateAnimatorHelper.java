/*
 * Gives a view a StateListAnimator on its elevation property, timed by an integer resource except
 * for the fallback. States match in order: the first, more specific set animates to 0, the
 * single-state set to the given elevation, and the empty set snaps to 0.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public final class StateAnimatorHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {16843848};

    public static final void applyElevationAnimator(View this$0, float elevation) {
        int shortAnimTime = this$0.getResources().getInteger(2131492866);
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[]{16842910, 2130969791, -2130969792}, ObjectAnimator.ofFloat(this$0, "elevation", 0.0f).setDuration((long) shortAnimTime));
        animator.addState(new int[]{16842910}, ObjectAnimator.ofFloat(this$0, "elevation", elevation).setDuration((long) shortAnimTime));
        animator.addState(new int[0], ObjectAnimator.ofFloat(this$0, "elevation", 0.0f).setDuration(0L));
        this$0.setStateListAnimator(animator);
    }
}
