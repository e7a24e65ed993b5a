package unnamed;

/**
 * Resolves the FLAVOR_TYPE string from the Koin root scope.
 */
public final class FlavorTypeFetcher extends Lambda implements Function0 {
    public static final FlavorTypeFetcher INSTANCE = new FlavorTypeFetcher();

    @Override
    public final Object invoke() {
        KoinApplication koinApplication = BindingAdapters2.koinApplication;
        if (koinApplication == null) {
            // Throws if called before Koin has started.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        StringQualifier qualifier = new StringQualifier("FLAVOR_TYPE");
        return (String) koinApplication.koin.rootScope.resolve(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    }

    public FlavorTypeFetcher() {
        super(0);
    }
}
