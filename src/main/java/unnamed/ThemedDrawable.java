/*
 * Value holder whose equality, hashing and text form are all derived from both drawables, either
 * of which may be null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A drawable with one variant for the light and one for the dark palette.
 */
public final class ThemedDrawable {

    public final Drawable light;
    public final Drawable dark;

    public ThemedDrawable(Drawable light, Drawable dark) {
        this.light = light;
        this.dark = dark;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ThemedDrawable(light=").append(this.light).append(", dark=").append(this.dark).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemedDrawable)) {
            return false;
        }
        ThemedDrawable drawable = (ThemedDrawable) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both variants
        // missing compare equal.
        if (!Intrinsics.areEqual(this.light, drawable.light)) return false;
        if (!Intrinsics.areEqual(this.dark, drawable.dark)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0: a light hash of 7 with a null dark gives 7 × 31 + 0 = 217.
        int hash = this.light == null ? 0 : this.light.hashCode();
        return (hash * 31) + (this.dark != null ? this.dark.hashCode(): 0);
    }
}
