/*
 * Holds one packed color value for day and one for night, and picks between them by mode.
 * Equality, hashing and printing cover both values through ColorValue helpers.
 */
package unnamed;

public final class DayNightColorProvider implements ColorProvider {

    public final long dayColor;
    public final long nightColor;

    public DayNightColorProvider(long j, long j2) {
        this.dayColor = j;
        this.nightColor = j2;
    }

    public final long colorFor(boolean z) {
        // True selects the night color and false selects the day color.
        return z ? this.nightColor : this.dayColor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("DayNightColorProvider(day=");
        builder.append((Object) ColorValue.box(this.dayColor));
        builder.append(", night=");
        builder.append((Object) ColorValue.box(this.nightColor));
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayNightColorProvider)) {
            return false;
        }
        DayNightColorProvider dayNightColorProvider = (DayNightColorProvider) other;
        // Both colors must match through ColorValue.equalsBits for equality; hashCode below
        // combines the same two values, so equal providers hash alike.
        if (!ColorValue.equalsBits(this.dayColor, dayNightColorProvider.dayColor)) {
            return false;
        }
        if (!ColorValue.equalsBits(this.nightColor, dayNightColorProvider.nightColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The day hash is multiplied by 31 and the night hash is added, so swapping the day and
        // night values generally changes the hash.
        return ColorValue.hashBits(nightColor)
                + (ColorValue.hashBits(dayColor) * 31);
    }

}
