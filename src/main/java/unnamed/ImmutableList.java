/*
 * Implements a read-only, random-access list on top of size() and get(int), which subclasses
 * supply. equals, hashCode, contains, indexOf, lastIndexOf, copyInto and iteration are all built
 * from these two calls. Every mutating List method throws UnsupportedOperationException. An empty
 * list, empty sublist or empty iterator returns RegularImmutableList.EMPTY or one shared iterator
 * instead of a new object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * A single shared iterator over EMPTY, which listIterator returns for any empty list.
     */
    public static final BackingList emptyIterator = new BackingList(RegularImmutableList.EMPTY, 0);

    /**
     * A length of 0 gives the shared EMPTY list. Any other length wraps the array and uses its
     * first length slots.
     */
    public static ImmutableList fromArray(Object[] elements, int length) {
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(elements, length);
    }

    /**
     * Follows the List equality rules: the same size, and elements equal pairwise in order, with
     * null equal only to null. Objects that are not Lists are never equal.
     */
    @Override
    public final boolean equals(@CheckForNull Object obj) {
        List<?> another;
        int length;
        int index;
        boolean z = true;
        if (obj != this) {
            if (obj instanceof List) {
                another = (List) obj;
                length = size();
                if (length != another.size()) {
                    z = false;
                    return z;
                } else if (another instanceof RandomAccess) {
                    for (index = 0; index < length; index++) {
                        Object o1 = get(index);
                        Object o2 = another.get(index);
                        if (o1 != o2 && (o1 == null || !o1.equals(o2))) {
                            z = false;
                            break;
                        }
                    }
                    return z;
                } else {
                    FixedListIterator thisIter = listIterator(0);
                    Iterator otherIter = another.iterator();
                    while (thisIter.hasNext()) {
                        if (otherIter.hasNext()) {
                            Object o1 = thisIter.next();
                            Object o2 = otherIter.next();
                            if (o1 != o2 && (o1 == null || !o1.equals(o2))) {
                                z = false;
                                return z;
                            }
                        } else {
                            break;
                        }
                    }
                    // equal only when both iterators ran out together
                    if (!thisIter.hasNext() && !otherIter.hasNext()) {
                        return z;
                    }
                }
            }
            // Reached for objects that are not Lists. It is also reached when the iterators did
            // not run out together, although that cannot happen once the sizes match.
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // This is the List.hashCode formula, starting from 1 and multiplying by 31 for each
        // element. For [a, b] the result is 31 * (31 + a.hashCode()) + b.hashCode(). Every element
        // is dereferenced.
        int size = size();
        int hashCode = 1;
        for (int curr = 0; curr < size; curr++) {
            hashCode = (hashCode * 31) + get(curr).hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        if (indexOf(o) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public int copyInto(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * The index is checked against size() before use. Any empty list gets the shared
     * emptyIterator, whatever index was valid.
     */
    @Override
    public final FixedListIterator listIterator(int index) {
        WidgetHelpers.checkIndex(index, size());
        if (isEmpty()) {
            return emptyIterator;
        }
        return new BackingList(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        WidgetHelpers.checkRangeIndices(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int indexOf(@CheckForNull Object object) {
        if (object != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object object) {
        if (object != null) {
            for (int i = size() - 1; i >= 0; i--) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
