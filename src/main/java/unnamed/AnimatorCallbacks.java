/*
 * Links animation steps: when the host step's animator starts or ends, it runs that step's start
 * or end callback if one is set, and on end it also starts the next step. Cancel and repeat do
 * nothing.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final AnimationStep host;

    public AnimatorCallbacks(AnimationStep animationStep) {
        this.host = animationStep;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        StartCallback startCallback = this.host.startCallback;
        if (startCallback != null) {
            startCallback.onStart();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        EndCallback endCallback = this.host.endCallback;
        if (endCallback != null) {
            endCallback.onEnd();
        }
        AnimationStep next = this.host.next;
        if (next != null) {
            // Clears the next step's back link before starting it.
            next.previous = null;
            next.start();
        }
    }
}
