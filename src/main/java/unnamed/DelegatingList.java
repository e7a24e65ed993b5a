/*
 * Presents a RawElementList as a read-only java.util.List. size, raw and underlyingElements
 * forward to the wrapped delegate, iterators are built over this wrapper, and unmodifiableView
 * returns the wrapper itself. Since AbstractList's add, set and remove are not overridden, they
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class DelegatingList extends AbstractList implements RandomAccess, RawElementList {
    public final RawElementList delegate;

    public DelegatingList(RawElementList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final RawElementList unmodifiableView() {
        return this;
    }

    @Override
    public final List underlyingElements() {
        return this.delegate.underlyingElements();
    }

    @Override
    public final Object get(int i) {
        // Needs the delegate to be a RawElementArrayList; any other RawElementList fails this cast
        // with ClassCastException.
        return ((RawElementArrayList) this.delegate).get(i);
    }

    @Override
    public final Iterator iterator() {
        return new DelegatingIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new DelegatingListIterator(this, i);
    }

    @Override
    public final Object raw(int i) {
        return this.delegate.raw(i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
