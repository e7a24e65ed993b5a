package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * An abstract {@link IteratorBase} base class that provides a
 * standard read-only {@link ListIterator} implementation bound to a fixed
 * collection size and a moveable cursor position.
 */
public abstract class FixedListIterator extends IteratorBase implements ListIterator {

    /** The size of the collection to iterate over (snapshot at creation time). */
    public final int size;

    /** The current cursor position within the collection bounds. */
    public int cursor;

    /**
     * Constructs a new {@code FixedListIterator} with the specified size
     * and starting cursor index.
     *
     * @param size   the fixed number of elements in the underlying collection to iterate over
     * @param cursor the initial cursor position (must be in range {@code 0..size})
     */
    public FixedListIterator(int size, int cursor) {
        super(0);
        WidgetHelpers.checkIndex(cursor, size);
        this.size = size;
        this.cursor = cursor;
    }


    // ── ListIterator implementation ──────────────────────────────────

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return ((IndexedListIterator) this).list.get(cursor++);
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return ((IndexedListIterator) this).list.get(--cursor);
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }


    // ── Unsupported mutation ─────────────────────────────────────────

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

}
