/*
 * Builds an ApiService for a Koin definition: invoked with the current Scope and parameters, it
 * gets the Retrofit instance from that scope and passes it with ApiService.class to
 * ThemeColorUtils.createService, returning the result. The parameters are null-checked but
 * otherwise unused, and the single INSTANCE is shared.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class ServiceResolver2 extends Lambda implements Function2 {
    public static final ServiceResolver2 INSTANCE;

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope scope = (Scope) o;
        final ParametersHolder params = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // A null qualifier and null parameters ask for the default Retrofit binding; Koin's get
        // throws when no Retrofit definition is found.
        ApiService playApiServiceProxy = (ApiService) ThemeColorUtils.createService(
                (Retrofit) scope.get(
                        Reflection.getOrCreateKotlinClass(
                                Retrofit.class),
                        null,
                        null
                ), ApiService.class);
        return playApiServiceProxy;
    }

    public ServiceResolver2() {
        super(2);
    }

    static {
        INSTANCE = new ServiceResolver2();
    }
}
