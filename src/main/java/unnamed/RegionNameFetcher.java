package unnamed;

/**
 * Looks up REGION_NAME from the Koin root scope with lookup, not resolve.
 */
public final class RegionNameFetcher extends Lambda implements Function0 {
    public static final RegionNameFetcher INSTANCE = new RegionNameFetcher();

    @Override
    public final Object invoke() {
        KoinApplication koinApplication = BindingAdapters2.koinApplication;
        if (koinApplication == null) {
            // Throws if called before Koin has started.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        StringQualifier qualifier = new StringQualifier("REGION_NAME");
        return (String) koinApplication.koin.rootScope.lookup(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    }

    public RegionNameFetcher() {
        super(0);
    }
}
