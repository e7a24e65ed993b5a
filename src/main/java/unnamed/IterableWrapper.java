/*
 * Exposes a Kotlin Sequence as a Java Iterable so it works in for-each loops; each iterator() call
 * asks the sequence for a fresh iterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IterableWrapper implements Iterable<Object>, KMappedMarker {
    public final Sequence source;

    public IterableWrapper(Sequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
