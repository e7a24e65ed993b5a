/*
 * Passes each animation frame's value, with the base value fixed at construction, to
 * ProgressAnimator.applyProgress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressAnimator owner;
    public final float baseValue;

    public FloatAnimatorUpdateListener(ProgressAnimator progressAnimator, float f) {
        this.owner = progressAnimator;
        this.baseValue = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values; any other type throws
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.owner.applyProgress(floatValue, this.baseValue);
    }
}
