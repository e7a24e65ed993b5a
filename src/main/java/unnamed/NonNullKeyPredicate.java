/*
 * Guava predicate singleton that accepts map entries whose key is not null; any input that is not
 * a Map.Entry throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullKeyPredicate implements Predicate {
    public static final NonNullKeyPredicate INSTANCE = new NonNullKeyPredicate();

    @Override
    public final boolean apply(final Object o) {
        return ((Map.Entry<?, ?>)o).getKey() != null;
    }
}
