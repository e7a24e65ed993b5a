/*
 * Koin definition lambda that builds a single ArticlePageRepository. From the given scope it
 * resolves an ArticleService, ignores the parameters, and passes the service to the repository
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ObFactory extends Lambda implements Function2 {

    public static final ObFactory INSTANCE = new ObFactory();

    public ObFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "");
        // The service is looked up by class with no qualifier and no parameters, so an
        // ArticleService definition must be registered in the scope or the lookup fails.
        return new ArticlePageRepository((ArticleService) scope.get(Reflection.getOrCreateKotlinClass(ArticleService.class), null, null));
    }
}
