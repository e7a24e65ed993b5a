package unnamed;

import java.util.Collection;
import java.util.Objects;

public interface ItemProvider {

    public static final class DefaultsHelper {
        /**
         * Mask 1 in i replaces query with Query.DEFAULT, and mask 2 replaces contextFactory with
         * the default factory. obj is ignored. With i = 3 both are replaced.
         */
        public static Collection getItems2(ItemProvider itemProvider, Query query, ContextFactory contextFactory, int i, Object obj) {
            if ((i & 1) != 0) {
                query = Query.DEFAULT;
            }
            if ((i & 2) != 0) {
                Objects.requireNonNull(ContextFactories.INSTANCE);
                contextFactory = ContextFactories.Defaults.defaultFactory;
            }
            return itemProvider.getItems(query, contextFactory);
        }
    }

    Collection<Declaration> getItems(Query query, ContextFactory<? super Name, Boolean> contextFactory);

    ConfigContext findItem(Name name, Lookup lookup);
}
