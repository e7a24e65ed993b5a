package unnamed;

import java.util.Map;

public final class NonNullKeyPredicate implements ObjectPredicate {
    public static final NonNullKeyPredicate INSTANCE = new NonNullKeyPredicate();

    @Override
    public final boolean apply(final Object o) {
        return ((Map.Entry<?, ?>)o).getKey() != null;
    }
}
