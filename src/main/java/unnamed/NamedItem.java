/*
 * Extends SourceInfo with a getName accessor that returns a string.
 */
package unnamed;

public interface NamedItem extends SourceInfo {
    String getName();
}
