/*
 * Models Java package-private visibility for Kotlin's reflection descriptors as a single shared
 * instance that reports its display name, normalizes to protected and ranks itself against other
 * visibilities.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override // unnamed.VisibilityBase
    public final String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override // unnamed.VisibilityBase
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override // unnamed.VisibilityBase
    public final Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        Visibilities visibilityKinds = Visibilities.INSTANCE;
        // Package visibility ranks above private and private-to-this (1) and below every other
        // distinct visibility (-1), e.g. comparing with public gives -1.
        return (visibility == Visibilities.Private.INSTANCE || visibility == Visibilities.PrivateToThis.INSTANCE) ? 1 : -1;
    }
}
