/*
 * Holds only an empty nested marker class with no members or behaviour.
 */
package unnamed;

public final class EmptyHolder {
    public static final class EmptyMarker {
    }
}
