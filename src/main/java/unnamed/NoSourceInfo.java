/*
 * A placeholder for values with no source: report does nothing, and toString gives NO_SOURCE.
 */
package unnamed;

public final class NoSourceInfo implements SourceInfo {
    @Override
    public final void report() {}

    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
