/*
 * Generic contract that tests a value with accepts and exposes an item of the same type.
 */
package unnamed;

public interface Filter<T> {
    boolean accepts(T value);

    T getItem();
}
