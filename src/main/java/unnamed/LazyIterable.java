/*
 * Iterable that pairs each element with its index by wrapping the factory's iterator in Kotlin's
 * IndexingIterator. The factory runs afresh on every iterator() call, so each iteration starts a
 * new underlying iterator at index 0.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

@SuppressWarnings("unchecked")
public final class LazyIterable<T> implements Iterable<IndexedValue<? extends T>>, KMappedMarker {
    public final Function0<Iterator<T>> iteratorFactory;

    public LazyIterable(final Function0<? extends Iterator<? extends T>> iteratorFactory) {
        // The unchecked cast only widens the generic type; the factory is stored as given.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }

    @Override
    public final Iterator<IndexedValue<? extends T>> iterator() {
        return (Iterator<IndexedValue<? extends T>>) (Iterator<?>) new IndexingIterator<>(this.iteratorFactory.invoke());
    }
}
