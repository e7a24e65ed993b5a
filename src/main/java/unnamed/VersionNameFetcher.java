package unnamed;

/**
 * Looks up VERSION_NAME from the Koin root scope.
 */
public final class VersionNameFetcher extends Lambda implements Function0 {
    public static final VersionNameFetcher INSTANCE = new VersionNameFetcher();

    @Override
    public final Object invoke() {
        KoinApplication koinApplication = BindingAdapters2.koinApplication;
        if (koinApplication == null) {
            // Throws if called before Koin has started.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        StringQualifier qualifier = new StringQualifier("VERSION_NAME");
        return (String) koinApplication.koin.rootScope.lookup(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    }

    public VersionNameFetcher() {
        super(0);
    }
}
