package unnamed;

/**
 * Resolves the BUILD_TYPE string from the Koin root scope.
 */
public final class BuildTypeFetcher extends Lambda implements Function0 {
    public static final BuildTypeFetcher INSTANCE = new BuildTypeFetcher();

    @Override
    public final Object invoke() {
        KoinApplication koinApplication = BindingAdapters2.koinApplication;
        if (koinApplication == null) {
            // Throws if called before Koin has started.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        StringQualifier qualifier = new StringQualifier("BUILD_TYPE");
        return (String) koinApplication.koin.rootScope.resolve(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    }

    public BuildTypeFetcher() {
        super(0);
    }
}
