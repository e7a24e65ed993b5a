/*
 * A read-only view over a LazyStringList. Each read goes straight to the delegate, so changes made
 * through the delegate show up here. Every mutator declared in this class throws
 * UnsupportedOperationException, and AbstractList's own add, set and remove throw as well. The
 * iterators are wrapped so they cannot change the list, and the byte-array and ByteString views
 * are wrapped with Collections.unmodifiableList.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.LazyStringList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements LazyStringList, RandomAccess {

    /**
     * The wrapped list. It is read on every call and is never changed through this class.
     */
    public final LazyStringList delegate;

    public UnmodifiableStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public ByteString getByteString(int index) {
        return delegate.getByteString(index);
    }

    @Override
    public List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        // The iterator is wrapped because the delegate's iterator remove() would change the
        // underlying list.
        return new UnmodifiableStringIterator(delegate.iterator());
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new UnmodifiableStringListIterator(delegate.listIterator(index));
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void add(final ByteString item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public byte[] getByteArray(int index) {
        return delegate.getByteArray(index);
    }

    @Override
    public void add(byte[] item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(int index, ByteString item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(int index, byte[] item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAllByteString(Collection<? extends ByteString> items) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAllByteArray(Collection<byte[]> items) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void mergeFrom(LazyStringList other) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<byte[]> asByteArrayList() {
        return Collections.unmodifiableList(delegate.asByteArrayList());
    }

    @Override
    public List<ByteString> asByteStringList() {
        return Collections.unmodifiableList(delegate.asByteStringList());
    }

    /**
     * Passes hasNext and next to the delegate. remove always throws.
     */
    private static class UnmodifiableStringIterator implements Iterator<String> {

        private final Iterator<String> delegate;

        private UnmodifiableStringIterator(Iterator<String> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public String next() {
            return delegate.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Passes navigation and index calls to the delegate. remove, set and add always throw.
     */
    private static class UnmodifiableStringListIterator implements ListIterator<String> {

        private final ListIterator<String> delegate;

        private UnmodifiableStringListIterator(ListIterator<String> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public String next() {
            return delegate.next();
        }

        @Override
        public boolean hasPrevious() {
            return delegate.hasPrevious();
        }

        @Override
        public String previous() {
            return delegate.previous();
        }

        @Override
        public int nextIndex() {
            return delegate.nextIndex();
        }

        @Override
        public int previousIndex() {
            return delegate.previousIndex();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(String s) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(String s) {
            throw new UnsupportedOperationException();
        }
    }
}
