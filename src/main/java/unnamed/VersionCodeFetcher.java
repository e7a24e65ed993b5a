/*
 * Lazy initializer that resolves the Integer bound under qualifier "VERSION_CODE" in the global
 * Koin container. If no Koin application has been started it throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;

public final class VersionCodeFetcher extends Lambda implements Function0 {
    public static final VersionCodeFetcher INSTANCE = new VersionCodeFetcher();

    @Override
    public final Object invoke() {
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        StringQualifier qualifier = new StringQualifier("VERSION_CODE");
        // Unlike the string fetchers, this one asks Koin for Integer, so the binding must be
        // stored under that type.
        return (Integer) koinApplication.getKoin().get(Reflection.getOrCreateKotlinClass(Integer.class), qualifier, null);
    }

    public VersionCodeFetcher() {
        super(0);
    }
}
