/*
 * Maps objects, compared by reference identity rather than equals, to sets of scopes. Keys and
 * their sets live in the parallel keys and buckets arrays, indexed by slot. The first size
 * positions of the order array list the occupied slots sorted by each key's identity hash code,
 * and the free slots follow them. findIndex searches that sorted prefix, and add, remove and
 * contains all go through it; add doubles every array when no free slot remains.
 */
package unnamed;

import androidx.compose.runtime.collection.IdentityArraySet;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class IdentityMultiMap<T> {
    public Object[] keys;
    public int size;
    /**
     * Positions below size hold occupied slots in hash order, and positions from size on hold
     * reusable free slots, so order[size] is the next slot add will take.
     */
    public int[] order;
    /**
     * Indexed by slot. A set is kept after its key is removed and is reused by the next key placed
     * in that slot.
     */
    public IdentityArraySet<T>[] buckets;

    /**
     * Adds the given scope to the set kept for the given value.
     * Values are kept sorted by identity hash code through the order array.
     *
     * @return Returns true if the scope was added to the value's set.
     */
    public final boolean add(final Object value, final T scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        int index;
        IdentityArraySet<T> set;
        if (this.size > 0) {
            index = this.findIndex(value);
            if (index >= 0) {
                set = this.buckets[this.order[index]];
                Intrinsics.checkNotNull(set);
                return set.add(scope);
            }
        } else {
            index = -1;
        }
        // Turns the negative result from findIndex back into an insertion position; with an empty
        // map index is -1, which gives position 0.
        final int insertAt = -(index + 1);
        final int size = this.size;
        final int[] order = this.order;
        if (size < order.length) {
            final int slot = order[size];
            this.keys[slot] = value;
            final IdentityArraySet<T>[] buckets = this.buckets;
            set = buckets[slot];
            if (set == null) {
                set = new IdentityArraySet<>();
                buckets[slot] = set;
            }
            // Shifts the entries from insertAt one place right so the new slot can be inserted
            // without breaking the hash order.
            if (insertAt < size) {
                ArraysKt.copyInto(order, order, insertAt + 1, insertAt, size);
            }
            this.order[insertAt] = slot;
            ++this.size;
        } else {
            // When the arrays are full, slots 0 to size-1 are all in use, so the new key takes
            // slot size. From the initial capacity of 50, the arrays grow to 100, the key goes in
            // slot 50, and slots 51 to 99 are listed as free.
            final int newSize = order.length * 2;
            final IdentityArraySet<T>[] grownBuckets = Arrays.copyOf(this.buckets, newSize);
            Intrinsics.checkNotNullExpressionValue(grownBuckets, "java.util.Arrays.copyOf(this, newSize)");
            this.buckets = grownBuckets;
            set = new IdentityArraySet<>();
            grownBuckets[size] = set;
            final Object[] grownKeys = Arrays.copyOf(this.keys, newSize);
            Intrinsics.checkNotNullExpressionValue(grownKeys, "java.util.Arrays.copyOf(this, newSize)");
            this.keys = grownKeys;
            grownKeys[size] = value;
            final int[] newOrder = new int[newSize];
            // Starts at size+1 because slot size is now occupied; positions up to size are filled
            // by the copies below.
            for (int i = this.size + 1; i < newSize; ++i) {
                newOrder[i] = i;
            }
            final int currentSize = this.size;
            if (insertAt < currentSize) {
                ArraysKt.copyInto(this.order, newOrder, insertAt + 1, insertAt, currentSize);
            }
            newOrder[insertAt] = size;
            if (insertAt > 0) {
                ArraysKt.copyInto(this.order, newOrder, 0, 0, insertAt);
            }
            this.order = newOrder;
            ++this.size;
        }
        return set.add(scope);
    }

    public IdentityMultiMap() {
        final int capacity = 50;
        this.order = new int[capacity];
        for (int i = 0; i < capacity; ++i) {
            this.order[i] = i;
        }
        this.keys = new Object[capacity];
        this.buckets = (IdentityArraySet<T>[]) new IdentityArraySet[capacity];
    }

    public final int findIndex(final Object obj) {
        final int identityHashCode = System.identityHashCode(obj);
        int lo = 0;
        int hi = this.size - 1;
        while (lo <= hi) {
            final int mi = lo + hi >>> 1;
            final Object o = this.keys[this.order[mi]];
            Intrinsics.checkNotNull(o);
            if (System.identityHashCode(o) - identityHashCode < 0) {
                lo = mi + 1;
            } else {
                // Distinct objects can share a hash code, so a match is confirmed by reference,
                // scanning left and then right through the run of equal hashes.
                if (System.identityHashCode(o) - identityHashCode <= 0) {
                    if (obj == o) {
                        return mi;
                    }
                    int i;
                    for (i = mi - 1; i >= 0; --i) {
                        final Object o2 = this.keys[this.order[i]];
                        Intrinsics.checkNotNull(o2);
                        if (o2 == obj) {
                            return i;
                        }
                        if (System.identityHashCode(o2) != identityHashCode) {
                            break;
                        }
                    }
                    for (int j = mi + 1; j < this.size; ++j) {
                        final Object o3 = this.keys[this.order[j]];
                        Intrinsics.checkNotNull(o3);
                        if (o3 == obj) {
                            return j;
                        }
                        if (System.identityHashCode(o3) != identityHashCode) {
                            // Not found: the insertion point is just after the run of equal
                            // hashes.
                            return -(j + 1);
                        }
                    }
                    return -(this.size + 1);
                }
                hi = mi - 1;
            }
        }
        // Returns -(insertion point + 1), which is always negative, so any result of 0 or more
        // means the key was found.
        return -(lo + 1);
    }

    public final boolean remove(final Object value, final T scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        final int index = this.findIndex(value);
        if (index >= 0) {
            final int n = this.order[index];
            final IdentityArraySet seg = this.buckets[n];
            if (seg == null) {
                return false;
            }
            final boolean remove = seg.remove(scope);
            // A key whose set becomes empty is dropped. The later entries shift left, and the
            // freed slot goes at the new end of the occupied prefix, where add picks it up next.
            if (seg.size() == 0) {
                final int n2 = index + 1;
                final int size = this.size;
                if (n2 < size) {
                    final int[] order = this.order;
                    ArraysKt.copyInto(order, order, index, n2, size);
                }
                final int[] order2 = this.order;
                final int size2 = this.size - 1;
                order2[size2] = n;
                this.keys[n] = null;
                this.size = size2;
            }
            return remove;
        }
        return false;
    }

    /**
     * index is a position in the sorted order, as returned by findIndex, not a slot; an empty slot
     * there fails the null check.
     */
    public static final IdentityArraySet bucketAt(final IdentityMultiMap map, final int index) {
        final IdentityArraySet set = map.buckets[map.order[index]];
        Intrinsics.checkNotNull(set);
        return set;
    }

    public final boolean contains(final Object element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.findIndex(element) >= 0;
    }
}
