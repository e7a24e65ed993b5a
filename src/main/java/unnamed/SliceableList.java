/*
 * A read-only list type that supports slicing. Slice is a view over a range of a source list that
 * reads through by offset without copying. subList on a slice builds a new slice over the same
 * source with the offsets added, so nested slices never chain through one another.
 */
package unnamed;

import java.util.List;

public interface SliceableList<E> extends List<E>, ReadOnlyMarker {
    final class Slice<E> extends AbstractReadOnlyList<E> implements SliceableList<E> {
        public final SliceableList<E> source;
        public final int offset;
        public int length;

        public Slice(SliceableList<? extends E> source, int fromIndex, int toIndex) {
            super();
            Intrinsics.checkNotNullParameter(source, "source");

            this.source = (SliceableList<E>) source;
            this.offset = fromIndex;
            // The range is checked against the source size before the length is stored.
            Checks.checkRangeIndexes(fromIndex, toIndex, this.source.size());
            this.length = toIndex - fromIndex;
        }

        @Override
        public final E get(int index) {
            // Indexes are checked against the slice length, not the source size.
            Checks.checkElementIndex(index, this.length);
            return (E) (this.source.get(this.offset + index));
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            Checks.checkRangeIndexes(fromIndex, toIndex, this.length);
            // For example, a slice with offset 3 and length 5 given subList(1, 4) becomes a slice
            // of the source from 4 to 7.
            return (List) (new SliceableList.Slice(this.source, this.offset + fromIndex, this.offset + toIndex));
        }

        @Override
        public final int getSize() {
            return this.length;
        }
    }
}
