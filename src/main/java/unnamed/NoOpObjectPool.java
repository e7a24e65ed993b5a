/*
 * A single shared BaseAdapter2 instance; the subclass adds no members.
 */
package unnamed;

public final class NoOpObjectPool extends BaseAdapter2<Object> {
    public static final NoOpObjectPool INSTANCE = new NoOpObjectPool();
}
