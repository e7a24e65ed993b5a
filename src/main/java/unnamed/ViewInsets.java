/*
 * Immutable left, top, right and bottom inset values, built through of so that all-zero insets
 * share the EMPTY instance. They convert from a Rect or platform Insets, merge by taking the
 * larger value per side, and convert back to platform Insets, with value-based equality and
 * hashing.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

public final class ViewInsets {

    public static final ViewInsets EMPTY = new ViewInsets(0, 0, 0, 0);

    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the maximum per side, e.g. (10,0,5,0) with (4,8,5,0) gives (10,8,5,0); two empty
     * inputs return EMPTY.
     */
    public static ViewInsets union(ViewInsets a, ViewInsets b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    /**
     * Only the all-zero case reuses EMPTY; every other combination gets a new instance, so compare
     * with equals.
     */
    public static ViewInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        } else {
            return new ViewInsets(left, top, right, bottom);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class match; the class is final, so this only rejects other types.
        if (other != null && getClass() == other.getClass()) {
            ViewInsets insets = (ViewInsets) other;
            if (bottom != insets.bottom) {
                return false;
            }
            if (left != insets.left) {
                return false;
            }
            if (right != insets.right) {
                return false;
            }
            return top == insets.top;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds sides in left, top, right, bottom order with multiplier 31, e.g. (1,2,3,4) gives
        // 31*1026+4 = 31810.
        return 31 * ((31 * ((31 * left) + top)) + right) + bottom;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append('}');
        return sb.toString();
    }

    public static ViewInsets fromRect(Rect r) {
        int left = r.left;
        int top = r.top;
        int right = r.right;
        int bottom = r.bottom;
        return ViewInsets.of(left, top, right, bottom);
    }

    public static ViewInsets fromInsets(Insets insets) {
        int left = insets.left;
        int top = insets.top;
        int right = insets.right;
        int bottom = insets.bottom;
        return ViewInsets.of(left, top, right, bottom);
    }

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public final Insets toPlatformInsets() {
        return Api29Helper.of(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Wraps Insets.of, which Android provides from API level 29, so toPlatformInsets needs that
     * level at runtime.
     */
    public static final class Api29Helper {

        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
