/*
 * A plain holder of an app-bar toggle's state. The animator and the callback are fixed at
 * construction, while anchorView and isToggled are public and mutable for whoever drives the
 * toggle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What AppBarOffsetListener drives: the view whose bottom is the scroll threshold, the animator
 * that runs past it and back, and the callback told each time. Nothing in the code creates one yet.
 */
public final class AppBarScrollController {
    public final ValueAnimator toggleAnimator;
    public final Function1<Boolean, Unit> onToggled;
    public View anchorView;
    /**
     * Starts as false.
     */
    public boolean isToggled;

    public AppBarScrollController(ValueAnimator toggleAnimator, Function1<Boolean, Unit> onToggled) {
        this.toggleAnimator = toggleAnimator;
        this.onToggled = onToggled;
    }
}
