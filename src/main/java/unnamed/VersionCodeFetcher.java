package unnamed;

/**
 * Looks up VERSION_CODE as an Integer from the Koin root scope.
 */
public final class VersionCodeFetcher extends Lambda implements Function0 {
    public static final VersionCodeFetcher INSTANCE = new VersionCodeFetcher();

    @Override
    public final Object invoke() {
        KoinApplication koinApplication = BindingAdapters2.koinApplication;
        if (koinApplication == null) {
            // Throws if called before Koin has started.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        StringQualifier qualifier = new StringQualifier("VERSION_CODE");
        return (Integer) koinApplication.koin.rootScope.lookup(Reflection.getOrCreateKotlinClass(Integer.class), qualifier, null);
    }

    public VersionCodeFetcher() {
        super(0);
    }
}
