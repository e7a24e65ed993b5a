/*
 * Interface with one method, get, returning a value of type V.
 */
package unnamed;

public interface Supplier<V> {
   V get();
}
