/*
 * Holds a key and two conflicting values, and builds the error reported when the same key is
 * supplied twice.
 */
package unnamed;

public final class DuplicateKeyTriple
{
    public final Object first;
    public final Object second;
    public final Object third;
    
    public final IllegalArgumentException duplicateKeyException() {
        // The message repeats first as the key of both entries. For example, ("k", 1, 2) gives
        // "Multiple entries with same key: k=1 and k=2".
        return new IllegalArgumentException("Multiple entries with same key: " + this.first + '=' + this.second + " and " + this.first + '=' + this.third);
    }
    
    public DuplicateKeyTriple(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
