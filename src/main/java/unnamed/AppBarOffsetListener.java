/*
 * Flips the scroll controller between two states as the app bar scrolls past the anchor view's
 * bottom edge. Each crossing starts or reverses its animator once and reports the new state.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarScrollController host;

    public AppBarOffsetListener(AppBarScrollController controller) {
        this.host = controller;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AppBarScrollController controller = this.host;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        View view = controller.anchorView;
        int bottom = view != null ? view.getBottom() : 0;
        // The isToggled checks keep repeated offset events past the edge from restarting the
        // animator, and an offset equal to bottom changes nothing. Example: bottom 120, offset
        // -130 toggles on; a later -125 does nothing.
        if (Math.abs(i) > bottom && !controller.isToggled) {
            controller.toggleAnimator.start();
            controller.isToggled = true;
            controller.onToggled.invoke(Boolean.TRUE);
        } else if (Math.abs(i) < bottom && controller.isToggled) {
            controller.toggleAnimator.reverse();
            controller.isToggled = false;
            controller.onToggled.invoke(Boolean.FALSE);
        }
    }
}
