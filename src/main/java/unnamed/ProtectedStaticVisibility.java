package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        // The true argument marks this visibility as part of the public API.
        super("protected_static", true);
    }

    @Override // unnamed.Visibility
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override // unnamed.Visibility
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
