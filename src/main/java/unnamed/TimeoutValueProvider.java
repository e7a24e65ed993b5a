/*
 * Singleton supplier that returns the seconds() of LazyProvider's value, cast to int and boxed as
 * an Integer. The cast keeps only the low 32 bits.
 */
package unnamed;

public final class TimeoutValueProvider implements ValueSupplier {
    public static final TimeoutValueProvider instance = new TimeoutValueProvider();

    @Override
    public final Object get() {
        AnalyticsKey<Long> timeoutKey = AnalyticsKeys.timeout;
        LazyProvider remoteConfig = LazyProvider.INSTANCE;
        return (int) remoteConfig.get().seconds();
    }
}
