/*
 * A Koin single-definition lambda that returns the shared search-result Moshi JsonAdapter.Factory.
 * invoke() checks that the scope receiver and the parameters are non-null. It then reads
 * searchResultAdapterFactory through getValue(), checks that the value is non-null, and casts it.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchModuleDefinition extends Lambda implements Function2 {
    public static final SearchModuleDefinition instance;

    static {
        instance = new SearchModuleDefinition();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ParametersHolder mediaArgs = (ParametersHolder)o2;
        // Both arguments are only null-checked; the returned factory does not depend on either of
        // them.
        Intrinsics.checkNotNullParameter((Scope)o, "$this$single");
        Intrinsics.checkNotNullParameter(mediaArgs, "it");
        final Object value = SearchResultAdapters.searchResultAdapterFactory.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-searchResultAdapterFactory>(...)");
        return (JsonAdapter.Factory) value;
    }

    public SearchModuleDefinition() {
        super(2);
    }
}
