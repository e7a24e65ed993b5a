/*
 * Closed integer range with step 1 whose equality, hash and text follow its two bounds, with every
 * empty range treated as one value.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        boolean result = true;

        boolean equal;
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both ends must match.
            if(!this.isEmpty() || !((IntRange) other).isEmpty()) {
                int first = this.getFirst();
                IntProgression otherRange = (IntRange) other;

                if(first != otherRange.getFirst() || this.getLast() != otherRange.getLast()) {
                    equal = false;
                    result = equal;
                }
            }
            return result;
        } else {
            equal = false;
            return equal;
        }

    }

    @Override
    public final int hashCode() {
        int result;
        // Every empty range hashes to -1, which matches equals; otherwise 2..5 gives 2 * 31 + 5 =
        // 67.
        if(this.isEmpty()) {
            int emptyHash = -1;
            result = emptyHash;
        } else {
            result = this.getFirst() * 31 + this.getLast();
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        int first = this.getFirst();
        int last = this.getLast();

        empty = first > last;
        return empty;
    }

    /**
     * Prints first..last even when the range is empty, so EMPTY prints 1..0.
     */
    @Override
    public final String toString() {
        String result;
        StringBuilder builder = new StringBuilder();
        int first = this.getFirst();
        StringBuilder withFirst = builder.append(first);
        StringBuilder withDots = withFirst.append("..");
        int last = this.getLast();
        StringBuilder withLast = withDots.append(last);

        result = withLast.toString();
        return result;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
    }
}
