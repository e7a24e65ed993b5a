package unnamed;

import android.app.Service;

public final class ServiceScopeLazy extends Lambda implements Function0 {
    public final Service service;

    public ServiceScopeLazy(Service service) {
        super(0);
        this.service = service;
    }

    @Override
    public final Object invoke() {
        Service current = this.service;
        Intrinsics.e(current, "<this>");
        // Reuses the scope keyed by this service's description, and creates it, qualified by the
        // service class, only when none exists yet.
        OwnerScope scope = ToolbarBindingAdapters.getContainer(current).getScopeOrNull(CompatHelpers.describeObject(current));
        if (scope == null) {
            Service owner = this.service;
            Intrinsics.e(owner, "<this>");
            scope = ToolbarBindingAdapters.getContainer(owner).createScope(CompatHelpers.describeObject(owner), new ClassQualifier(ClassReferences.getKotlinClass(owner.getClass())), null);
        }
        return scope;
    }
}
