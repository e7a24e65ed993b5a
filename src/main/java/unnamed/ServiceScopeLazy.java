/*
 * Supplies the Koin scope tied to a service. It looks the scope up by the service's scope id and
 * creates it under that id when none exists yet. Because lookup and creation use the same id, a
 * later call finds the scope created here instead of making another.
 */
package unnamed;

import android.app.Service;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

public final class ServiceScopeLazy extends Lambda implements Function0 {
    public final Service service;

    public ServiceScopeLazy(Service service) {
        super(0);
        this.service = service;
    }

    @Override
    public final Object invoke() {
        Service current = this.service;
        Intrinsics.checkNotNullParameter(current, "<this>");
        Scope scope = ComponentCallbackExtKt.getKoin(current).getScopeOrNull(KoinScopeComponentKt.getScopeId(current));
        if (scope == null) {
            Service owner = this.service;
            Intrinsics.checkNotNullParameter(owner, "<this>");
            // The qualifier comes from the service's runtime class, so a subclass is qualified by
            // its own class rather than a parent's.
            scope = ComponentCallbackExtKt.getKoin(owner).createScope(KoinScopeComponentKt.getScopeId(owner), new TypeQualifier(JvmClassMappingKt.getKotlinClass(owner.getClass())), null);
        }
        return scope;
    }
}
