/*
 * Reads a point given as two percentages and scales it by a factor, and supplies an int default
 * read from LazyProvider.
 */
package unnamed;

import java.io.IOException;

public final class PercentagePointAdapter implements ValueParser, ValueSupplier {
    public static final PercentagePointAdapter INSTANCE = new PercentagePointAdapter();
    public static final PercentagePointAdapter ALTERNATE_INSTANCE = new PercentagePointAdapter();

    @Override // unnamed.ValueParser
    public final Object readValue(JsonReader3 jsonReader3, float f) throws IOException {
        int i = 1;
        // When peek reports 1 the pair is read between beginArray and endArray; values after the
        // first two numbers are skipped.
        if (jsonReader3.peek() != 1) {
            i = 0;
        }
        if (i != 0) {
            jsonReader3.beginArray();
        }
        float xPercent = (float) jsonReader3.nextDouble();
        float yPercent = (float) jsonReader3.nextDouble();
        while (jsonReader3.hasNext()) {
            jsonReader3.skipValue();
        }
        if (i != 0) {
            jsonReader3.endArray();
        }
        // Each percentage is divided by 100 and multiplied by f: 50 and 25 with f = 2 give (1.0,
        // 0.5).
        return new ScalePair((xPercent / 100.0f) * f, (yPercent / 100.0f) * f);
    }

    @Override // unnamed.ValueSupplier
    public final Object getDefaultValue() {
        AnalyticsKey<Long> analyticsKey = AnalyticsKeys.LONG_KEY;
        // The cast keeps only the long's low 32 bits.
        return (int) LazyProvider.INSTANCE.get().readLong();
    }
}
