/*
 * Immutable value pairing a ColorStateList for day with one for night, with equality over both
 * fields and a matching hash and toString.
 */
package unnamed;

import android.content.res.ColorStateList;
import kotlin.jvm.internal.Intrinsics;

public final class DayNightColorStateList {

    public final ColorStateList dayColors;

    public final ColorStateList nightColors;

    public final String toString() {
        return new StringBuilder("DayNightColorStateList(day=").append(dayColors).append(", night=").append(nightColors).append(')').toString();
    }

    public DayNightColorStateList(ColorStateList dayColors, ColorStateList nightColors) {
        this.dayColors = dayColors;
        this.nightColors = nightColors;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayNightColorStateList)) {
            return false;
        }
        DayNightColorStateList otherColors = (DayNightColorStateList) other;
        // areEqual compares null-safely and otherwise calls equals on the day list; the night list
        // is checked the same way below.
        if (!Intrinsics.areEqual(dayColors, otherColors.dayColors)) {
            return false;
        }
        if (!Intrinsics.areEqual(nightColors, otherColors.nightColors)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31-multiplier combination: day hash 2 and night hash 5 give 2*31+5 = 67, and large
        // values wrap on int overflow. Equal objects give equal hashes because both fields feed
        // it.
        int hash = dayColors.hashCode() * 31;
        int nightHash = nightColors.hashCode();
        return hash + nightHash;
    }
}
