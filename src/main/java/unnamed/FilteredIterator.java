/*
 * Iterator that yields only the source elements the predicate accepts. It pulls lazily: each
 * computeNext call advances the source until an element passes or the source runs out.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class FilteredIterator extends AbstractIterator<Object> {
    public final Iterator iterator;
    public final Predicate predicate;

    public FilteredIterator(Iterator iterator, Predicate predicate) {
        super();
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override 
    @CheckForNull
    public final Object computeNext() {
        while (this.iterator.hasNext()) {
            Object mediaDataUnionRaw = this.iterator.next();
            if (this.predicate.apply(mediaDataUnionRaw)) {
                return mediaDataUnionRaw;
            }
        }
        // Signals exhaustion to AbstractIterator, which ignores the null returned after it.
        endOfData();
        return null;
    }
}
