/*
 * Holds a regex matching any one character that is neither a Unicode letter nor a digit.
 */
package unnamed;

import kotlin.text.Regex;

public final class Patterns {
    public static final Regex NON_ALPHANUMERIC = new Regex("[^\\p{L}\\p{Digit}]");
}
