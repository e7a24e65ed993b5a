/*
 * Records each view's visibility and on-screen centre into TransitionValues under two keys, and
 * gives subclasses null-safe getters to read them back. captureValues must run on a
 * TransitionValues before the getters can return real data; otherwise they fall back to 8
 * (View.GONE) for visibility and -1 for each coordinate.
 */
package unnamed;

import android.view.View;

import androidx.transition.TransitionPropagation;
import androidx.transition.TransitionValues;

public abstract class VisibilityPropagation extends TransitionPropagation {
    /**
     * These are the two keys captureValues writes, and the getters read the same strings, so
     * renaming one side breaks the lookups.
     */
    public static final String[] PROPAGATION_PROPERTIES = {"android:visibilityPropagation:visibility", "android:visibilityPropagation:center"};

    // Its own no-op: the served TransitionPropagation has no reset() to override
    public final void reset() {
    }

    public final int getViewVisibility(TransitionValues transitionValues) {
        if (transitionValues == null) {
            return 8;
        }
        Integer visibility = (Integer) transitionValues.values.get("android:visibilityPropagation:visibility");
        return visibility == null ? 8 : visibility.intValue();
    }

    public final int getViewX(TransitionValues transitionValues) {
        int[] centerValues;
        if (transitionValues == null || (centerValues = (int[]) transitionValues.values.get("android:visibilityPropagation:center")) == null) {
            return -1;
        }
        // Index 0 holds x and index 1 holds y, as stored by captureValues.
        return centerValues[0];
    }

    public final int getViewY(TransitionValues transitionValues) {
        int[] centerValues;
        if (transitionValues == null || (centerValues = (int[]) transitionValues.values.get("android:visibilityPropagation:center")) == null) {
            return -1;
        }
        return centerValues[1];
    }

    @Override // unnamed.PropagationBase
    public final void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A visibility already stored under the android:visibility:visibility key wins over the
        // view's current one.
        Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = Integer.valueOf(view.getVisibility());
        }
        transitionValues.values.put("android:visibilityPropagation:visibility", visibility);
        // on-screen center of the view, including its translation
        int[] center = new int[2];
        view.getLocationOnScreen(center);
        center[0] = center[0] + Math.round(view.getTranslationX());
        int width = view.getWidth();
        // Example: a view at screen x 100, translated by 10.4 and 50 wide gives 100 + 10 + 25 =
        // 135; an odd width rounds its half down.
        center[0] = center[0] + (width / 2);
        center[1] = center[1] + Math.round(view.getTranslationY());
        int height = view.getHeight();
        center[1] = center[1] + (height / 2);
        transitionValues.values.put("android:visibilityPropagation:center", center);
    }
}
