/*
 * Supplies values by kind: kind 0 yields a fresh DefaultValue on every call, and any other kind
 * yields a new random identifier string.
 */
package unnamed;

import android.util.Base64;

public final class ValueSupplier2 implements ValueSupplier {
    public final int kind;

    public static final ValueSupplier2 DEFAULT_SUPPLIER = new ValueSupplier2(0);
    public static final ValueSupplier2 RANDOM_ID_SUPPLIER = new ValueSupplier2(1);

    public ValueSupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Any kind other than 0, not just 1, takes the random branch.
        switch (this.kind) {
            case 0:
                return new DefaultValue();
            default:
                // 12 random bytes as URL-safe Base64 without line wrapping
                byte[] bytes = new byte[12];
                RandomSource.random.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
        }
    }
}
