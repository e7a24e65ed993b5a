package unnamed;

import android.animation.ValueAnimator;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.OscillatingScrollView;

public final class OscillationStep implements Runnable {
    public final PreviousValue oscillator;
    public final OscillatingScrollView view;

    @Override
    public final void run() {
        PreviousValue localOscillator = this.oscillator;
        localOscillator.value = -localOscillator.value;
        ValueAnimator anim = view.scrollAnimator;
        if(anim != null)
            anim.start();
    }

    public OscillationStep(PreviousValue oscillator, OscillatingScrollView view) {
        this.oscillator = oscillator;
        this.view = view;
    }
}
