/*
 * Lists declarations filtered by kind and by a name predicate, and finds a classifier by name at a
 * lookup location. DefaultsHelper fills in default arguments from a bit mask before delegating to
 * getItems.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import java.util.Collection;
import java.util.Objects;

public interface ItemProvider {

    public static final class DefaultsHelper {
        /**
         * Bit 1 replaces the filter with DescriptorKindFilter.ALL and bit 2 replaces the predicate
         * with MemberScope's all-name filter. For example, mask 3 uses both defaults and mask 0
         * passes both arguments through. obj is ignored.
         */
        public static Collection getItems2(ItemProvider itemProvider, DescriptorKindFilter query, Function1 contextFactory, int i, Object obj) {
            if ((i & 1) != 0) {
                query = DescriptorKindFilter.ALL;
            }
            if ((i & 2) != 0) {
                Objects.requireNonNull(MemberScope.Companion);
                contextFactory = MemberScope.Companion.getALL_NAME_FILTER();
            }
            return itemProvider.getItems(query, contextFactory);
        }
    }

    Collection<DeclarationDescriptor> getItems(DescriptorKindFilter query, Function1<? super Name, Boolean> contextFactory);

    ClassifierDescriptor findItem(Name name, LookupLocation lookup);
}
