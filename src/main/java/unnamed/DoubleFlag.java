/*
 * Reads the double-valued flag named measurement.test.double_flag from its string form, returning
 * null and logging an error when the text does not parse.
 */
package unnamed;

import android.util.Log;

/**
 * A flag holding a double value.
 */
public final class DoubleFlag extends ContentCounter {
    public DoubleFlag(FlagFactory factory, Double defaultValue) {
        super(factory, "measurement.test.double_flag", defaultValue);
    }

    @Override
    public final Object parseValue(Object v) {
        String str = (String) v;
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            String name = getFlagName();
            // The 27 extra characters cover the fixed text "Invalid double value for " (25) plus
            // ": " (2).
            Log.e("PhenotypeFlag", new StringBuilder(str.length() + 27 + String.valueOf(name).length()).append("Invalid double value for ").append(name).append(": ").append(str).toString());
            return null;
        }
    }
}
