/*
 * An immutable int and float pair with value equality; the only constructor yields 0 and 0.0f.
 */
package unnamed;

public final class ValuePair {
    public final int count;
    public final float weight;

    public ValuePair() {
        this.count = 0;
        this.weight = 0.0f;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (o == null || ValuePair.class != o.getClass()) {
            b = false;
        }
        else {
            final ValuePair valuePair = (ValuePair)o;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches floatToIntBits in hashCode().
            if (this.count != valuePair.count || Float.compare(valuePair.weight, this.weight) != 0) {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // For the default pair: (527 + 0) * 31 + 0 = 16337.
        return ((527 + this.count) * 31 + Float.floatToIntBits(this.weight));
    }
}
