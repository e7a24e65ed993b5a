/*
 * Builds a string by interleaving fixed text segments with arguments, each chosen per slot by a
 * type code.
 */
package unnamed;

import java.util.Locale;

public final class PluralFormatter {
    public final String[] textSegments;
    public final int[] argumentTypes;
    public final String[] arguments;
    public final int numSegments;

    public PluralFormatter(String[] textSegments, int[] argumentTypes, String[] arguments, int numSegments) {
        this.textSegments = textSegments;
        this.argumentTypes = argumentTypes;
        this.arguments = arguments;
        this.numSegments = numSegments;
    }

    /**
     * textSegments must hold numSegments + 1 entries, and argumentTypes and arguments must hold at
     * least numSegments. Type 1 appends value as is. Types 2, 3 and 4 format count, intVal or
     * longVal with that slot's pattern, and any other code appends nothing. Example: segments
     * {"Found ", " items"}, types {2}, arguments {"%d"}, numSegments 1 and count 3 give "Found 3
     * items".
     */
    public final String format(String value, long count, int intVal, long longVal) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        while (true) {
            int segments = this.numSegments;
            if (index >= segments) {
                sb.append(this.textSegments[segments]);
                return sb.toString();
            }
            sb.append(this.textSegments[index]);
            int[] types = this.argumentTypes;
            if (types[index] == 1) {
                sb.append(value);
            } else if (types[index] == 2) {
                // Locale.US keeps number formatting the same whatever the device locale is.
                sb.append(String.format(Locale.US, this.arguments[index], Long.valueOf(count)));
            } else if (this.argumentTypes[index] == 3) {
                sb.append(String.format(Locale.US, this.arguments[index], Integer.valueOf(intVal)));
            } else if (this.argumentTypes[index] == 4) {
                sb.append(String.format(Locale.US, this.arguments[index], Long.valueOf(longVal)));
            }
            index++;
        }
    }
}
