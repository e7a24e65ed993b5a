/*
 * Wraps a backing iterator of map entries, passing it straight to TransformingIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator extends TransformingIterator<Map.Entry<Object, Object>, Object> {
  public MapEntryIterator(Iterator backingIterator) {
    super(backingIterator);
  }
}
