package unnamed;

public final class Patterns {
    /**
     * Matches any single character that is neither a Unicode letter nor a digit.
     */
    public static final TextPattern NON_ALPHANUMERIC = new TextPattern("[^\\p{L}\\p{Digit}]");
}
