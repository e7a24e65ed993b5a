/*
 * Immutable view of length elements of backingList starting at offset, sharing its storage without
 * copying. Indexes are checked against length and then shifted by offset.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class SubListView extends ImmutableList {
    public final ImmutableList backingList;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableList backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        // Example: a backing start of 2, offset 3 and length 4 give the range 5 to 9 in the shared
        // array.
        return this.backingList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.backingList.internalArrayStart() + this.offset;
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.backingList.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against this view's length, not the backing list's size.
        Preconditions.checkElementIndex(index, this.length);
        return this.backingList.get(index + this.offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Shifts the range and asks the backing list directly, so nested sublists never chain
        // views.
        return this.backingList.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
