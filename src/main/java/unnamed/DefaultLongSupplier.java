/*
 * Singleton supplier whose get returns the value held by the object from LazyProvider.INSTANCE.
 */
package unnamed;

public final class DefaultLongSupplier implements ValueSupplier {
    public static final DefaultLongSupplier INSTANCE = new DefaultLongSupplier();

    @Override
    public final Object get() {
        AnalyticsKey<Long> analyticsKey = AnalyticsKeys.longKey;
        return LazyProvider.INSTANCE.get().getValue();
    }
}
