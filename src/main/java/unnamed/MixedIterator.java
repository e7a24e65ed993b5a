/*
 * Iterator over two sources that wraps each element in a yz4.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the numbers of the first iterator, then the strings of the second
public final class MixedIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public MixedIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The first iterator is asked again on every call, so any elements it gains are still
        // returned before the second.
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.first.hasNext()) {
            // Elements must be Integer and become their decimal text; first [1, 2] and second
            // ["a"] yield yz4("1"), yz4("2"), yz4("a").
            return new yz4(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            // A non-String element here throws ClassCastException.
            return new yz4((String) this.second.next());
        }
        // Reached only once both iterators are exhausted.
        throw new NoSuchElementException();
    }
}
