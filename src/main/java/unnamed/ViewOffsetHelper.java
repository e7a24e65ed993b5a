/*
 * Keeps a view's laid-out position and a wanted offset from it, and moves the view by the gap
 * between that offset and its current displacement. applyOffsets measures displacement from
 * layoutTop and layoutLeft, which stay 0 unless set.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View verticalTarget = this.view;
        // Example: layoutTop 100, current top 110 and offsetTop 30 move the view by 30 - 10 = 20,
        // to top 130. Calling again moves it by 0.
        ViewCompat.offsetTopAndBottom(verticalTarget, this.offsetTop - (verticalTarget.getTop() - this.layoutTop));
        View horizontalTarget = this.view;
        ViewCompat.offsetLeftAndRight(horizontalTarget, this.offsetLeft - (horizontalTarget.getLeft() - this.layoutLeft));
    }

    public final boolean setTopOffset(int i) {
        // An unchanged offset returns false without moving, so callers can tell whether the view
        // moved.
        if (this.offsetTop == i) {
            return false;
        }
        this.offsetTop = i;
        applyOffsets();
        return true;
    }
}
