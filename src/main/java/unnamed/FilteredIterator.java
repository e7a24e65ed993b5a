package unnamed;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class FilteredIterator extends BaseIterator<Object> {
    public final Iterator iterator;
    public final FilterPredicate predicate;

    public FilteredIterator(Iterator iterator, FilterPredicate predicate) {
        super();
        this.iterator = iterator;
        this.predicate = predicate;
    }

    /**
     * Skips elements the predicate rejects and returns the first it accepts.
     */
    @Override 
    @CheckForNull
    public final Object computeNext() {
        while (this.iterator.hasNext()) {
            Object mediaDataUnionRaw = this.iterator.next();
            if (this.predicate.apply(mediaDataUnionRaw)) {
                return mediaDataUnionRaw;
            }
        }
        // State 3 marks the source as used up; the null returned then is not an element.
        this.state = 3;
        return null;
    }
}
