/*
 * Koin definition function that builds the RemoteService. It takes the Retrofit instance from the
 * scope and passes it, with RemoteService.class, to ThemeColorUtils.createService, then casts the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class ServiceLambda extends Lambda implements Function2 {
    public static final ServiceLambda INSTANCE;

    public ServiceLambda() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope ownerScope = (Scope)o;
        final ParametersHolder parameters = (ParametersHolder)o2;
        Intrinsics.checkNotNullParameter(ownerScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "");
        // The Retrofit lookup uses no qualifier, so it throws if the scope has no unqualified
        // Retrofit definition.
        return (RemoteService) ThemeColorUtils.createService((Retrofit) ownerScope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), RemoteService.class);
    }

    static {
        INSTANCE = new ServiceLambda();
    }
}
