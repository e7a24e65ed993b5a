/*
 * Defines a read-only, random-access list in which subclasses supply get and size. This class
 * derives search, equality, hashing, copying and iteration from those two, and every index-based
 * mutator throws UnsupportedOperationException. The static factories wrap an array and a count,
 * giving the shared h83.z for a count of zero. subList returns the list itself, h83.z or a SubList
 * view that shifts indices into the enclosing list, and Builder gathers elements in its array a
 * with count b_3 before wrapping them on build.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotCall;
import com.google.errorprone.annotations.InlineMe;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList2<E> extends wh1<E> implements List<E>, RandomAccess {
    public static final ImmutableList2.ListItr EMPTY = new ImmutableList2.ListItr<>(h83.z, 0);
    
    public static <E> ImmutableList2<E> copyOf(Collection<? extends E> collection) {
        if (collection instanceof wh1) {
            wh1 wh1 = (wh1) collection;
            ImmutableList2 list = wh1.e();
            // When v() is true, as it always is for a SubList, the elements are taken out with
            // toArray and wrapped in a new list instead of returning the view.
            if (list.v()) {
                Object[] elements = list.toArray();
                list = wrapArray(elements, elements.length);
            }
            return (ImmutableList2) list;
        } else {
            // Any other collection goes through of, so each element passes the nb0.i call with its
            // index.
            return (ImmutableList2) of(collection.toArray());
        }
    }
    
    public static <E> ImmutableList2<E> copyOfArray(E[] elements) {
        // The array is cloned before wrapping, so later writes to the caller's array do not reach
        // the list; an empty array gives h83.z with no clone.
        return elements.length == 0 ? h83.z : (ImmutableList2<E>) of(elements.clone());
    }
    
    public static <E> ImmutableList2<E> wrapArray(Object[] elements, int size) {
        return (ImmutableList2) (size == 0 ? h83.z : new h83<>(elements, size));
    }
    
    public static <E> ImmutableList2<E> of(Object... elements) {
        int x = elements.length;
        
        for (int i = 0; i < x; ++i) {
            Object element = elements[i];
            nb0.i(element, i);
        }
        return (ImmutableList2) wrapArray(elements, elements.length);
    }
    
    @Override
    public final a0 listIterator(int offset) {
        p81.i(offset, this.size());
        if (this.isEmpty()) {
            return EMPTY;
        } else {
            return new ImmutableList2.ListItr<>(this, offset);
        }
    }
    
    @Override
    public ImmutableList2<E> subList(int fromIndex, int toIndex) {
        p81.j(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // A length equal to size, as with subList(0, size()), returns this list itself.
        if (length == this.size()) {
            return this;
        } else {
            // Otherwise an empty range gives h83.z and any other range a view: subList(2, 5) on a
            // ten-element list becomes SubList(2, 3).
            return length == 0 ? h83.z : new SubList(fromIndex, length);
        }
    }
    
    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof List)) {
            return false;
        } else {
            List<?> other = (List<?>) object;
            int size = this.size();
            if (size != other.size()) {
                return false;
            } else if (other instanceof RandomAccess) {
                for (int i = 0; i < size; ++i) {
                    
                    if (!f15.x(this.get(i), other.get(i))) {
                        return false;
                    }
                }
                return true;
            } else {
                Iterator itr1 = this.iterator();
    
                Iterator<?> itr2 = other.iterator();
                do {
                    if (!itr1.hasNext()) {
                        return !itr2.hasNext();
                    }
    
                    if (!itr2.hasNext()) {
                        return false;
                    }
    
                    Object o1 = itr1.next();
    
                    Object o2 = itr2.next();
                    if (!f15.x(o1, o2)) {
                        return false;
                    }
                } while (true);
            }
        }
    }
    
    @Override
    public int h(Object[] dest, int offset) {
        int size = this.size();
    
        for (int i = 0; i < size; ++i) {
            dest[offset + i] = this.get(i);
        }
        return offset + size;
    }
    
    @Override
    public final int hashCode() {
        byte seed = 1;
        int i = this.size();
        int j = seed;
    
        for (int z = 0; z < i; ++z) {
            // Follows the List hash rule 31 * h + element hash from a seed of 1: element hashes 2
            // and 3 give 33, then 31 * 33 + 3 = 1026. A null element throws NullPointerException
            // here.
            j = ~~(31 * j + this.get(z).hashCode());
        }
        return j;
    }
    
    @Override
    public final int indexOf(@CheckForNull Object object) {
        // A null argument returns -1 at once, since the search calls equals on the argument;
        // contains inherits this, so contains(null) is false.
        if (object == null) {
            return -1;
        } else {
            int n = this.size();
            for (int i = 0; i < n; ++i) {
                if (object.equals(this.get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }
    
    @Override
    public final int lastIndexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        } else {
            int i = this.size();
            
            // Starts at the last index and walks down, so the highest matching index is returned.
            --i;
    
            while (i >= 0) {
                
                if (!object.equals(this.get(i))) {
                    --i;
                } else {
                    return i;
                }
            }
            return -1;
        }
    }
    
    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }
    
    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    @CanIgnoreReturnValue
    @DoNotCall("Always throws UnsupportedOperationException")
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean contains(@CheckForNull Object object) {
        
        return this.indexOf(object) >= 0;
    }
    
    @Override
    @Deprecated
    @InlineMe(
            replacement = "this"
    )
    public final ImmutableList2<E> e() {
        return this;
    }
    
    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }
    
    @Override
    @Deprecated
    @CanIgnoreReturnValue
    @DoNotCall("Always throws UnsupportedOperationException")
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    @CanIgnoreReturnValue
    @DoNotCall("Always throws UnsupportedOperationException")
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final qd4<E> x_2() {
        return this.listIterator(0);
    }
    
    
    public static <E> ImmutableList2<E> ofOne(E element) {
        return of(element);
    }
    
    public static <E> ImmutableList2<E> ofFive(E element1, E element2, E element3, E element4, E element5) {
        return of(element1, element2, element3, element4, element5);
    }
    
    public static final class ListItr<E> extends a0<E> {
        public final ImmutableList2<E> list;
        
        public ListItr(ImmutableList2<E> list, int index) {
            super(list.size(), index);
            this.list = list;
        }
    }
    
    /**
     * View of a slice of the enclosing list: offset is where the slice starts there and length is
     * how many elements it covers.
     */
    public final class SubList extends ImmutableList2<E> {
        public final transient int offset;
        public final transient int length;
        
        public SubList(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
        
        @Override
        public final ImmutableList2<E> subList(int fromIndex, int toIndex) {
            p81.j(fromIndex, toIndex, this.length);
            // Delegates with shifted bounds rather than wrapping this view again, so views never
            // nest: offset 2 and subList(1, 3) become the enclosing list's subList(3, 5).
            ImmutableList2<E> result = ImmutableList2.this.subList(fromIndex + this.offset, toIndex + this.offset);
            return result;
        }
        
        @Override
        public final E get(int index) {
            p81.g(index, this.length);
            // Maps a view index into the enclosing list by adding offset, after p81.g is called
            // with index and length.
            E element = ImmutableList2.this.get(index + offset);
            return element;
        }
        
        @Override
        public final ListIterator listIterator() {
            return this.listIterator(0);
        }
        
        @Override
        @CheckForNull
        public final Object[] i() {
            return ImmutableList2.this.i();
        }
        
        @Override
        public final Iterator iterator() {
            return this.listIterator(0);
        }
        
        @Override
        public final int n() {
            // Adds offset and length to the enclosing list's t(), so this view's n() minus its t()
            // equals length.
            return ImmutableList2.this.t() + offset + length;
        }
        
        @Override
        public final int size() {
            return this.length;
        }
        
        @Override
        public final int t() {
            return ImmutableList2.this.t() + offset;
        }
        
        @Override
        public final boolean v() {
            // Always true, which makes copyOf copy a SubList into a new list instead of returning
            // the view.
            return true;
        }
    }
    
    public static final class Builder<E> extends wh1.a<E> {
        @CanIgnoreReturnValue
        public final ImmutableList2.Builder<E> add2(E element) {
            Objects.requireNonNull(element);
            // b is called with the count after this add; only then is the element written at index
            // b_3 and the count advanced.
            this.b(this.b_3 + 1);
            this.a[this.b_3++] = element;
            return this;
        }
        
        @CanIgnoreReturnValue
        public final ImmutableList2.Builder<E> addAll2(Iterable<? extends E> elements) {
            int count;
            if (elements instanceof Collection) {
                count = this.b_3;
                Collection<?> collection = (Collection<?>) elements;
                // For a Collection, b is called once with the final count. A wh1 then copies
                // straight into a through h, and any other collection still goes element by
                // element through add2.
                this.b(count + collection.size());
                if (collection instanceof wh1) {
                    this.b_3 = ((wh1) collection).h(this.a, this.b_3);
                    return this;
                }
            }
            for (E element : elements) {
                add2(element);
            }

            return this;
        }
        
        public final ImmutableList2<E> build() {
            // Sets c before wrapping a and b_3 into the result.
            this.c = true;
            return ImmutableList2.wrapArray(this.a, this.b_3);
        }
    }
}
