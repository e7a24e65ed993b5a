/*
 * Singleton supplier that returns the current value read from FlagSource.instance on each get
 * call.
 */
package unnamed;

public final class ConfigValueSupplier implements ValueSupplier {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = AnalyticsKeys.LONG_FLAG;
        return FlagSource.instance.get().value();
    }
}
