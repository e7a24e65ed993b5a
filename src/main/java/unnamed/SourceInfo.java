/*
 * The contract for source info, with one shared NO_SOURCE constant for values that have no source.
 */
package unnamed;

public interface SourceInfo {
    NoSourceInfo NO_SOURCE = new NoSourceInfo();

    void report();
}
