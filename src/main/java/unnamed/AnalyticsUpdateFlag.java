/*
 * Exposes a boolean flag, off by default and built once when the class loads; isEnabled reads its
 * current value on each call.
 */
package unnamed;

public final class AnalyticsUpdateFlag implements Flag {
    public static final FlagValue syntheticFlag = (FlagValue) new FlagFactory(FlagContext.getInstance(), false).getBooleanFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override // unnamed.Flag
    public final boolean isEnabled() {
        return (Boolean) syntheticFlag.getValue();
    }
}
