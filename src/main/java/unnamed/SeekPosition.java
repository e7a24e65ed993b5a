/*
 * Immutable value pairing timeUs with position, compared by value, with a shared ZERO instance
 * holding 0 for both.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SeekPosition {
    public static final SeekPosition ZERO;
    public final long timeUs;
    public final long position;

    static {
        ZERO = new SeekPosition(0L, 0L);
    }

    public SeekPosition(final long timeUs, final long position) {
        super();
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Equality needs the exact class and both fields equal.
            if (SeekPosition.class == o.getClass()) {
                final SeekPosition other = (SeekPosition) o;
                return this.timeUs == other.timeUs && this.position == other.position;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so values that differ only in their
        // high bits hash alike; e.g. timeUs 1 and position 2 give 31*1+2 = 33.
        return 31 * (int) this.timeUs + (int) this.position;
    }

    @NonNull
    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
