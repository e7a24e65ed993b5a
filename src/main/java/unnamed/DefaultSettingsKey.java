/*
 * Options key for which every DefaultSettingsKey counts as equal and shares one hash code.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultSettingsKey
        implements ServiceApi.Options {
    public static final DefaultSettingsKey INSTANCE = new DefaultSettingsKey();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSettingsKey)) {
            return false;
        }
        // Any instance that passes the instanceof check gets the same fixed set of comparisons, so
        // the result never depends on the instance.
        return Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public int hashCode() {
        // The hashed array is fixed, so every instance returns the same value.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
