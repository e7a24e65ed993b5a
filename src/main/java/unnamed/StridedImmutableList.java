/*
 * Immutable list over every second slot of an array, starting at offset, holding length logical
 * elements.
 */
package unnamed;

import java.util.Objects;

public final class StridedImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public StridedImmutableList(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        // After i is checked against [0, length) it maps to slot offset + 2i, so offset 1 and i 2
        // read slot 5; a null there throws.
        IndexChecks.checkElementIndex(i, this.length);
        // every second slot, starting at offset
        Object obj = this.elements[i + i + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
