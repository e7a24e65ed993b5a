/*
 * A single shared supplier whose get asks AnalyticsHolder.INSTANCE for its current value again on
 * every call.
 */
package unnamed;

public final class LazyValueProvider implements ValueSupplier {
    public static final LazyValueProvider INSTANCE = new LazyValueProvider();

    @Override
    public final Object get() {
        AnalyticsKey<Long> analyticsKey = AnalyticsKeys.longKey;
        return AnalyticsHolder.INSTANCE.get().get();
    }
}
