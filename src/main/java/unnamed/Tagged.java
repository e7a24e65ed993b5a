/*
 * Marker interface with a type parameter R and no members.
 */
package unnamed;

public interface Tagged<R> {
}
