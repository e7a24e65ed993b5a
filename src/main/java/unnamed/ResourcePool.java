/*
 * Declares a pool that hands out, takes back and clears resources of type T.
 */
package unnamed;

public interface ResourcePool<T> {
    void clear();
    T acquire() throws Exception;
    boolean isEmpty();
    boolean release(T resource);
}
