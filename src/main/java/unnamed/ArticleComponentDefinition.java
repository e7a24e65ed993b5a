/*
 * A Koin single definition for ArticleService. When it runs, it resolves the Retrofit instance
 * from the scope by class and has Retrofit create the service interface. The parameters are
 * checked for null but never used, and INSTANCE is the one shared definition object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

/**
 * Koin definition of the article service, on the app's Retrofit.
 */
public final class ArticleComponentDefinition extends Lambda implements Function2 {
    public static final ArticleComponentDefinition INSTANCE = new ArticleComponentDefinition();

    public ArticleComponentDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ArticleService.class);
    }
}
