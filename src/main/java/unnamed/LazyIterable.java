package unnamed;

import java.util.Iterator;

@SuppressWarnings("unchecked")
public final class LazyIterable<T> implements Iterable<IndexedItem<? extends T>>, CollectionMarker {
    public final Producer<Iterator<T>> iteratorFactory;

    public LazyIterable(final Producer<? extends Iterator<? extends T>> iteratorFactory) {
        this.iteratorFactory = (Producer<Iterator<T>>) (Producer) iteratorFactory;
    }

    /**
     * The factory runs on every call, so each traversal gets a fresh underlying iterator wrapped
     * as IndexedItems.
     */
    @Override
    public final Iterator<IndexedItem<? extends T>> iterator() {
        return (Iterator<IndexedItem<? extends T>>) (Iterator<?>) new IndexedItemIterator<>(this.iteratorFactory.invoke());
    }
}
