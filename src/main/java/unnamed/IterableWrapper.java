package unnamed;

import java.util.Iterator;

/**
 * Exposes an ItemSequence as an Iterable; each iterator comes straight from the sequence.
 */
public final class IterableWrapper implements Iterable<Object>, MappedMarker {
    public final ItemSequence source;

    public IterableWrapper(ItemSequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
