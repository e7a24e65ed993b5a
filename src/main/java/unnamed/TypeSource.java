/*
 * Supplies type information and source information.
 */
package unnamed;

public interface TypeSource {
    TypeInfo getTypeInfo();

    SourceInfo getSourceInfo();
}
