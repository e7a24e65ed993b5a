/*
 * Reverses a shared scroll direction and restarts the view's scroll animator. The direction lives
 * in an IntRef shared with its creator, so a flip here, for example from 1 to -1, is seen there
 * too.
 */
package unnamed;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Ref;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.OscillatingScrollView;

public final class OscillationStep implements Runnable {
    public final Ref.IntRef oscillator;
    public final OscillatingScrollView view;

    @Override
    public final void run() {
        Ref.IntRef localOscillator = this.oscillator;
        localOscillator.element = -localOscillator.element;
        ValueAnimator anim = view.getScrollAnimator();
        // If the view has no animator yet, only the direction flips and nothing starts.
        if(anim != null)
            anim.start();
    }

    public OscillationStep(Ref.IntRef oscillator, OscillatingScrollView view) {
        this.oscillator = oscillator;
        this.view = view;
    }
}
