/*
 * Combines several package-fragment providers into one by asking each provider in list order and
 * merging what they return. Fragment queries append every provider's results, so duplicates
 * survive, while sub-package queries are merged into a set. Emptiness holds only when no provider
 * has content. The provider list and debug name are fixed at construction, and debugName also
 * serves as toString.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositePackageProvider implements PackageFragmentProviderOptimized {
    public final String debugName;
    public final List<PackageFragmentProvider> providers;

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list change which
     * providers are queried.
     */
    public CompositePackageProvider(List<? extends PackageFragmentProvider> providers, String debugName) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        this.providers = (List<PackageFragmentProvider>) providers;
        this.debugName = debugName;
        // Results are unused.
        providers.size();
        CollectionsKt.toSet(providers).size();
    }

    @Override
    public final void collectPackageFragments(FqName fqName, Collection<PackageFragmentDescriptor> packageFragments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            PackageFragmentProvider provider = (PackageFragmentProvider)iterator.next();
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(provider, fqName, (Collection<PackageFragmentDescriptor>) packageFragments);
        }
    }

    @Override
    public final List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList<PackageFragmentDescriptor> list = new ArrayList<>();
        for (PackageFragmentProvider provider : this.providers) {
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(provider, fqName, list);
        }
        return CollectionsKt.toList(list);
    }

    @Override
    public final boolean isEmpty(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        for (PackageFragmentProvider provider : this.providers) {
            if (!PackageFragmentProviderKt.isEmpty(provider, fqName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        final HashSet<FqName> result = new HashSet();
        for (PackageFragmentProvider packageFragmentProvider : this.providers) {
            result.addAll(packageFragmentProvider.getSubPackagesOf(fqName, nameFilter));
        }
        return result;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
