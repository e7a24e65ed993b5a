/*
 * Exposes a boolean flag, off by default and built once when the class loads; isEnabled reads its
 * current value on each call.
 */
package unnamed;

public final class SyntheticDataMitigationFlag implements Flag {
    public static final FlagValue syntheticDataFlag = (FlagValue) new FlagFactory(FlagContext.getInstance(), false).getBooleanFlag("measurement.collection.synthetic_data_mitigation", false);

    @Override // unnamed.Flag
    public final boolean isEnabled() {
        return (Boolean) syntheticDataFlag.getValue();
    }
}
