/*
 * Lazy initializer that resolves the String bound under qualifier "FLAVOR_TYPE" in the global Koin
 * container. If no Koin application has been started it throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;

public final class FlavorTypeFetcher extends Lambda implements Function0 {
    public static final FlavorTypeFetcher INSTANCE = new FlavorTypeFetcher();

    @Override
    public final Object invoke() {
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        StringQualifier qualifier = new StringQualifier("FLAVOR_TYPE");
        // If nothing is bound for this qualifier and type, Koin's get throws rather than returning
        // null.
        return (String) koinApplication.getKoin().get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    }

    public FlavorTypeFetcher() {
        super(0);
    }
}
