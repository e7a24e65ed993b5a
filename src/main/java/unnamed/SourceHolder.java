/*
 * Holds one LongKeyAvlMap in a final field; EMPTY wraps LongKeyAvlMap.EMPTY.
 */
package unnamed;

public final class SourceHolder<V> {
   public final LongKeyAvlMap<V> source;
   public static final SourceHolder<Object> EMPTY = new SourceHolder<>(LongKeyAvlMap.EMPTY);

   public SourceHolder(LongKeyAvlMap<V> source) {
      this.source = source;
   }
}
