/*
 * Sorts SearchResult.Prioritized items before all others; items in the same group compare as
 * equal, so a stable sort keeps their order.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object it1, Object it2) {
        int a = !(it1 instanceof SearchResult.Prioritized) ? 1 : 0;
        
        int b = !(it2 instanceof SearchResult.Prioritized) ? 1 : 0;
        
        int result = kotlin.jvm.internal.Intrinsics.compare(a, b);
        return result;
    }
}
